/*
 * Holds one parsed backend reply whose data wraps a list of entries, each with a code, name,
 * phone, ids, share and store counts and a status. Gson fills the fields by name, and callers
 * reach an entry through getData, then getList. Name, statusCode and typeCode have setters, so a
 * caller can change those in an entry after parsing.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class BusinessListBean {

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
         * Null when the data object has no list key; the getter returns this very list, not a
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

            private String code;
            private String contactPhone;
            private String id;
            private String name;
            private String shareRatio;
            private String shareStoreCount;
            /**
             * Held as a string; this class does not check its values, and any meaning they carry
             * is decided by the callers.
             */
            private String statusCode;
            private String storeCount;
            /**
             * Changing it through setTypeCode alters only this object, never the reply text it
             * came from.
             */
            private String typeCode;
            private String userId;

            public String getCode() {
                return code;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShareRatio() {
                return shareRatio;
            }

            public String getShareStoreCount() {
                return shareStoreCount;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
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

            public String getUserId() {
                return userId;
            }
        }
    }
}
