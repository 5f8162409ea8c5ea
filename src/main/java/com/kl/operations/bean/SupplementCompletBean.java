/*
 * Holds a backend answer whose data is a plain list of strings beside code and msg; Gson fills all
 * three fields.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class SupplementCompletBean {

    private String code;
    private String msg;
    private List<String> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
