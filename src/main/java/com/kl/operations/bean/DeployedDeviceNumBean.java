/*
 * Holds an outer object of six strings plus one DataBean of eight string totals, storing and
 * returning each value as given with no logic of its own. The eight totals share their names with
 * the per-device figures in DeployedDeviceBean's list entries. Nothing here adds those up or links
 * the two records, so each total is a separate string. It stays null until set and must be parsed
 * by the caller, which fails on null or non-numeric text.
 */
package com.kl.operations.bean;

public class DeployedDeviceNumBean {

    private String code;
    /**
     * Single DataBean held by reference; getData returns that same instance, so edits made through
     * it change this object.
     */
    private DataBean data;
    private String et;
    private String msg;
    private String st;
    private String taking;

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

    public String getTaking() {
        return taking;
    }

    public void setTaking(String taking) {
        this.taking = taking;
    }

    /**
     * Totals block in which no field is derived from another; for example, setting yesterdayRefund
     * leaves sumRefund as it was.
     */
    public static class DataBean {

        private String successOrder;
        private String sumRefund;
        private String sumRelPay;
        private String todayRelPay;
        private String todaySuccessOrder;
        private String yesterdayRefund;
        private String yesterdayRelPay;
        private String yesterdaySuccessOrder;

        public String getSuccessOrder() {
            return successOrder;
        }

        public void setSuccessOrder(String successOrder) {
            this.successOrder = successOrder;
        }

        public String getSumRefund() {
            return sumRefund;
        }

        public void setSumRefund(String sumRefund) {
            this.sumRefund = sumRefund;
        }

        public String getSumRelPay() {
            return sumRelPay;
        }

        public void setSumRelPay(String sumRelPay) {
            this.sumRelPay = sumRelPay;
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
