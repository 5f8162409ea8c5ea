/*
 * Reads a reply whose data may be any JSON value. Because data is typed as Object, Gson turns it
 * into a map, list, String, Double or Boolean, so a JSON 5 becomes 5.0.
 */
package com.kl.operations.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class OperationBean {

    private String code;
    private String msg;
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
