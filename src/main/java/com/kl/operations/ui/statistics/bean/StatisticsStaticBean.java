/*
 * Holds a backend answer whose data is a list of stock rows, one per device type. Each row carries
 * received total, allocated, installed and waiting-to-deploy counts, all as Strings. Nothing here
 * checks that the parts add up to receiveTotal, and only deviceType can be set after parsing.
 */
package com.kl.operations.ui.statistics.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class StatisticsStaticBean {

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

        /**
         * The counts are kept as Strings. A caller doing arithmetic must parse them and handle a
         * null or non-numeric value.
         */
        private String allocatedCount;
        private String deviceType;
        private String installedCount;
        private String receiveTotal;
        private String waitDeployCount;

        public String getAllocatedCount() {
            return allocatedCount;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getInstalledCount() {
            return installedCount;
        }

        public String getReceiveTotal() {
            return receiveTotal;
        }

        public String getWaitDeployCount() {
            return waitDeployCount;
        }
    }
}
