/*
 * Holds one parsed backend reply whose data is a list of entries, each with a name, a phone and
 * two ids, all read as strings by Gson.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class BDBean {

    private String code;
    private String msg;
    /**
     * A list, not an object: the JSON data value must be an array, or Gson throws while parsing.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String bdName;
        private String bdPhone;
        private String userId;
        private String bdId;

        public String getBdName() {
            return bdName;
        }

        public String getBdPhone() {
            return bdPhone;
        }

        public String getUserId() {
            return userId;
        }

        public String getBdId() {
            return bdId;
        }
    }
}
