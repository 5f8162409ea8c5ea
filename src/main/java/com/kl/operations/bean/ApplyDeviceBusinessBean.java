/*
 * Holds a list reply: code, msg, and a data object whose list holds one request record per entry.
 * Each record carries the applicant's name and phone, a date and id, a name with its contact
 * phone, a reason, a share ratio, store counts and a type code. Every field is a string, so
 * nothing is converted during parsing.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class ApplyDeviceBusinessBean {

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
         * This is null, not an empty list, when the JSON has no list field.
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
            private String applyId;
            /**
             * Here the key is applyUsername, unlike the applyUserame of the device-apply replies.
             */
            private String applyUsername;
            private String contactPhone;
            private String name;
            private String reason;
            /**
             * The ratio and the counts arrive as text. Arithmetic on them needs parsing that can
             * handle null or non-numeric strings.
             */
            private String shareRatio;
            private String shareStoreCount;
            private String storeCount;
            /**
             * Only typeCode and name have setters, so they are the only fields code can change
             * after parsing.
             */
            private String typeCode;

            public String getApplyContactPhone() {
                return applyContactPhone;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public String getApplyId() {
                return applyId;
            }

            public String getApplyUsername() {
                return applyUsername;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReason() {
                return reason;
            }

            public String getShareRatio() {
                return shareRatio;
            }

            public String getShareStoreCount() {
                return shareStoreCount;
            }

            public String getStoreCount() {
                return storeCount;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }
        }
    }
}
