/*
 * Holds one parsed backend reply whose data is a single object tying a device, by deviceId and
 * deviceType, to a business and a store, with two time values. Gson sets each field from the
 * same-named JSON key, and only deviceId and deviceType can be changed afterwards.
 */
package com.kl.operations.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class DeployDeviceBean {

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

        private String businessId;
        private String businessName;
        private String businessPhone;
        /**
         * Times arrive as strings in whatever form the reply uses; nothing here parses or checks
         * them.
         */
        private String deviceGetTime;
        private String deviceId;
        private String deviceType;
        /**
         * Like deviceGetTime, this is kept as text, so any date arithmetic is left to callers.
         */
        private String retentionTime;
        private String storeAddress;
        private String storeName;
        private String storeRegionStr;

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public String getDeviceGetTime() {
            return deviceGetTime;
        }

        public String getDeviceId() {
            return deviceId;
        }

        /**
         * Replaces the parsed value in this object only; getDeviceId then returns the new value.
         */
        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getRetentionTime() {
            return retentionTime;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreRegionStr() {
            return storeRegionStr;
        }
    }
}
