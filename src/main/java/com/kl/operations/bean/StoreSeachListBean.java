/*
 * Holds a backend answer with code, msg and a data object carrying a total and a list of store
 * rows. Each row has id, name, address, storeSate and name. Gson fills the fields, and setList and
 * setName are the only setters, so callers can replace the row list or a row's name after parsing.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class StoreSeachListBean {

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
         * Kept as a string rather than a number, so callers convert it themselves.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Replaces the held list; getList then returns this same list object.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String storeId;
            private String storeName;
            private String storeAddress;
            private String storeSate;
            private String name;

            public String getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public String getStoreSate() {
                return storeSate;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
