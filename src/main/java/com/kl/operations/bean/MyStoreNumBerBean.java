/*
 * Holds an outer object and a DataBean of fourteen string counts and figures, storing and
 * returning each value exactly as given. Here taking is an int, whereas the other outer beans in
 * this package hold taking as a String. An unset taking therefore reads as 0, and moving it
 * between these beans needs a conversion. No relation among the DataBean strings is enforced:
 * idleDeviceCount and offlineDeviceCount are not checked against deviceCount, and todayAddDevice
 * is not added into deviceCount.
 */
package com.kl.operations.bean;

public class MyStoreNumBerBean {

    private String code;
    private DataBean data;
    private String et;
    private String msg;
    private String st;
    /**
     * Primitive int, so it defaults to 0 and can never be null, unlike code, et, msg and st.
     */
    private int taking;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public int getTaking() {
        return taking;
    }

    public void setTaking(int taking) {
        this.taking = taking;
    }

    /**
     * Counts are strings, so a caller wanting numbers must parse them first. To show deviceCount
     * minus idleDeviceCount, for example, both need Integer.parseInt, which throws
     * NumberFormatException on null or on text such as "12.0".
     */
    public static class DataBean {

        private String deviceCount;
        private String idleDeviceCount;
        private String offlineDeviceCount;
        private String orderCount;
        private String storeCount;
        private String successCount;
        private String todayAddDevice;
        private String todayAddStore;
        /**
         * Today and yesterday figures are separate strings, and nothing here moves today's values
         * into yesterday's.
         */
        private String todayRefund;
        private String todayRelPay;
        private String todaySuccessOrder;
        private String yesterdayRefund;
        private String yesterdayRelPay;
        private String yesterdaySuccessOrder;

        public String getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(String deviceCount) {
            this.deviceCount = deviceCount;
        }

        public String getIdleDeviceCount() {
            return idleDeviceCount;
        }

        public void setIdleDeviceCount(String idleDeviceCount) {
            this.idleDeviceCount = idleDeviceCount;
        }

        public String getOfflineDeviceCount() {
            return offlineDeviceCount;
        }

        public void setOfflineDeviceCount(String offlineDeviceCount) {
            this.offlineDeviceCount = offlineDeviceCount;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getStoreCount() {
            return storeCount;
        }

        public void setStoreCount(String storeCount) {
            this.storeCount = storeCount;
        }

        public String getSuccessCount() {
            return successCount;
        }

        public void setSuccessCount(String successCount) {
            this.successCount = successCount;
        }

        public String getTodayAddDevice() {
            return todayAddDevice;
        }

        public void setTodayAddDevice(String todayAddDevice) {
            this.todayAddDevice = todayAddDevice;
        }

        public String getTodayAddStore() {
            return todayAddStore;
        }

        public void setTodayAddStore(String todayAddStore) {
            this.todayAddStore = todayAddStore;
        }

        public String getTodayRefund() {
            return todayRefund;
        }

        public void setTodayRefund(String todayRefund) {
            this.todayRefund = todayRefund;
        }

        public String getTodayRelPay() {
            return todayRelPay;
        }

        public void setTodayRelPay(String todayRelPay) {
            this.todayRelPay = todayRelPay;
        }

        public String getTodaySuccessOrder() {
            return todaySuccessOrder;
        }

        public void setTodaySuccessOrder(String todaySuccessOrder) {
            this.todaySuccessOrder = todaySuccessOrder;
        }

        public String getYesterdayRefund() {
            return yesterdayRefund;
        }

        public void setYesterdayRefund(String yesterdayRefund) {
            this.yesterdayRefund = yesterdayRefund;
        }

        public String getYesterdayRelPay() {
            return yesterdayRelPay;
        }

        public void setYesterdayRelPay(String yesterdayRelPay) {
            this.yesterdayRelPay = yesterdayRelPay;
        }

        public String getYesterdaySuccessOrder() {
            return yesterdaySuccessOrder;
        }

        public void setYesterdaySuccessOrder(String yesterdaySuccessOrder) {
            this.yesterdaySuccessOrder = yesterdaySuccessOrder;
        }
    }
}
