/*
 * Reads a reply whose data is one plain string rather than an object; a JSON object in that place
 * makes Gson fail to parse the reply.
 */
package com.kl.operations.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class LoginCodeBean {

    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
