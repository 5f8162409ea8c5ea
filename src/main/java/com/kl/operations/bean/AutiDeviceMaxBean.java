/*
 * Holds one parsed backend reply whose data wraps a list of entries, each pairing an oldMaxPrice
 * with a changeMaxPrice for a store, along with audit details and a reason. Gson reads all values,
 * prices included, as strings keyed by field name.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class AutiDeviceMaxBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String applyDate;
            private String auditContactPhone;
            private String auditUsername;
            /**
             * Kept as text as sent, so comparing it with oldMaxPrice needs callers to parse both
             * and cope with null or bad input.
             */
            private String changeMaxPrice;
            private String oldMaxPrice;
            private String reason;
            private String storeName;
            /**
             * No entry field has a setter, so entries keep exactly what Gson filled in.
             */
            private String applyId;

            public String getApplyDate() {
                return applyDate;
            }

            public String getAuditContactPhone() {
                return auditContactPhone;
            }

            public String getAuditUsername() {
                return auditUsername;
            }

            public String getChangeMaxPrice() {
                return changeMaxPrice;
            }

            public String getOldMaxPrice() {
                return oldMaxPrice;
            }

            public String getReason() {
                return reason;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getApplyId() {
                return applyId;
            }
        }
    }
}
