/*
 * Carries a reply whose data is a list of device rows, each with a deviceId, a deviceType and four
 * counts. Only deviceId and deviceType have setters, so the counts stay as parsed.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class MyStoreChildrenListBean {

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
         * The four counts are all text, so arithmetic on them needs parsing first. For example,
         * Integer.parseInt("5") gives 5, and a null count makes it throw.
         */
        private String createOrderCount;
        private String deviceId;
        private String deviceType;
        private String scanCount;
        private String successOrderCount;
        private String terminalCount;

        public String getCreateOrderCount() {
            return createOrderCount;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getScanCount() {
            return scanCount;
        }

        public String getSuccessOrderCount() {
            return successOrderCount;
        }

        public String getTerminalCount() {
            return terminalCount;
        }
    }
}
