/*
 * Holds the answer that StatisticsActivity loads: code and msg carry the status, and data is a
 * flat list of tiles, each with a count, a title and a type. The activity copies data into its
 * grid, and when a tile is clicked it passes that tile's title and type on.
 */
package com.kl.operations.ui.statistics.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class StatisticsBean {

    private String code;
    private String msg;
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

        private String count;
        private String title;
        private String type;

        public String getCount() {
            return count;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
