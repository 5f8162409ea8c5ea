package com.kl.operations.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class CodeLoginBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
