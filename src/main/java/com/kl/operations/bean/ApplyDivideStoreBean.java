/*
 * Holds a list reply: code, msg, and a data object whose list holds store records. Each record
 * holds a person's name and phone and the store's address, code, name, state and type text. Only
 * name has a setter; everything else keeps what Gson parsed.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class ApplyDivideStoreBean {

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

            private String name;
            private String phone;
            private String storeAddress;
            private String storeCode;
            private String storeName;
            /**
             * Filled only from a JSON key spelt storeSate exactly. Any other spelling leaves it
             * null.
             */
            private String storeSate;
            private String storeTypeStr;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getStoreSate() {
                return storeSate;
            }

            public String getStoreTypeStr() {
                return storeTypeStr;
            }
        }
    }
}
