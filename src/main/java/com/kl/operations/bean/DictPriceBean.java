/*
 * Holds the code, msg and data of one reply, with data read into the nested DataBean; each getter
 * returns its field as parsed, which is null when the key was absent.
 */
package com.kl.operations.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class DictPriceBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {


        public static class DictsBean {
        }
    }
}
