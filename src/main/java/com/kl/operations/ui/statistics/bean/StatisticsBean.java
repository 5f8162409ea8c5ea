package com.kl.operations.ui.statistics.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class StatisticsBean {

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

        private String count;
        private String title;

        public String getCount() {
            return count;
        }

        public String getTitle() {
            return title;
        }
    }
}
