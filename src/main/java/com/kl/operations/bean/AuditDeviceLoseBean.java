/*
 * Holds one parsed backend reply: a data object wrapping a list of entries, each tying an
 * applicant and a reason to a deviceId and a store. Gson fills the fields by name, and callers
 * read data, then list, then each entry. After parsing, only list, deviceId and typeCode can be
 * changed through setters.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class AuditDeviceLoseBean {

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
         * Null when the data object lacks a list key, and empty when the reply sends an empty
         * array; callers must handle both.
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
            private String applyUsername;
            private String deviceId;
            private String reason;
            private String storeCode;
            private String storeName;
            private String typeCode;
            /**
             * Declared last, but Gson matches fields by name, not position, so its place among the
             * fields has no effect on parsing.
             */
            private String applyId;

            public String getApplyContactPhone() {
                return applyContactPhone;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public String getApplyUsername() {
                return applyUsername;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getReason() {
                return reason;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getApplyId() {
                return applyId;
            }
        }
    }
}
