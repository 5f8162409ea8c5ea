/*
 * Holds one parsed backend reply whose data wraps a list of entries. Each entry holds an old unit
 * price and price type beside the values they change to, with applicant and audit details. Gson
 * fills every field from the JSON key of the same name, and the entries offer getters only, so
 * they keep what was parsed.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class AutiPriceBean {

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
         * Null when the data object has no list key; the getter hands back this same list, not a
         * copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String applyContactPhone;
            private String applyDate;
            /**
             * Key matching is exact and case-sensitive: this reads applyUserName, while
             * auditUsername below reads a key with a lower-case n, so each must match the reply's
             * spelling.
             */
            private String applyUserName;
            private String auditContactPhone;
            private String auditUsername;
            private String changePriceType;
            private String changeToUnitPrice;
            private String oldUnitPrice;
            /**
             * Read from the key oldpriceType exactly as spelled, not oldPriceType; renaming the
             * field would leave it null.
             */
            private String oldpriceType;
            private String reason;
            private String storeName;
            private String applyId;

            public String getApplyContactPhone() {
                return applyContactPhone;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public String getApplyUserName() {
                return applyUserName;
            }

            public String getAuditContactPhone() {
                return auditContactPhone;
            }

            public String getAuditUsername() {
                return auditUsername;
            }

            public String getChangePriceType() {
                return changePriceType;
            }

            public String getChangeToUnitPrice() {
                return changeToUnitPrice;
            }

            public String getOldUnitPrice() {
                return oldUnitPrice;
            }

            public String getOldpriceType() {
                return oldpriceType;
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
