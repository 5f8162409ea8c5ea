/*
 * Holds one parsed backend reply whose data is a list of slot entries, each with a slot and a
 * statusCode read as strings.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class DestoryDeviceScanBean {

    private String code;
    private String msg;
    /**
     * The JSON data value must be an array; an object there makes Gson throw, and a missing key
     * leaves this null.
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

        private String slot;
        private String statusCode;

        public String getSlot() {
            return slot;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }
    }
}
