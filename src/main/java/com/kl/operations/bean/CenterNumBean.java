/*
 * Holds one parsed backend reply whose data is a single object of six counts, each read by Gson as
 * a string from the key of the same name.
 */
package com.kl.operations.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class CenterNumBean {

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

        /**
         * Counts stay as text, so a caller that shows or sums them must parse each one and handle
         * null when a key is left out.
         */
        private String changeBusinessNum;
        private String changeMaxPriceNum;
        private String changePriceNum;
        private String deviceAppNum;
        private String deviceLoseNum;
        private String deviceReturnNum;

        public String getChangeBusinessNum() {
            return changeBusinessNum;
        }

        public String getChangeMaxPriceNum() {
            return changeMaxPriceNum;
        }

        public String getChangePriceNum() {
            return changePriceNum;
        }

        public String getDeviceAppNum() {
            return deviceAppNum;
        }

        public String getDeviceLoseNum() {
            return deviceLoseNum;
        }

        public String getDeviceReturnNum() {
            return deviceReturnNum;
        }
    }
}
