/*
 * Carries a reply whose data wraps a list of store rows. Each row holds a store id, name, level
 * and storeSate, a userId and userName, and device, scan, order and payment figures. Every figure
 * is text. ListBean has getters only, so a row cannot be changed field by field, but the whole
 * list can still be swapped through DataBean.setList.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class MyStoreListBean {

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

            /**
             * Counts and amounts are kept as text: a JSON 7 arrives as "7", and a row missing one
             * of them gives null from its getter rather than zero.
             */
            private String createOrderCount;
            private String deviceCount;
            private String offlineDeviceCount;
            private String scanCount;
            private String storeId;
            private String storeLevel;
            private String storeName;
            /**
             * The JSON key is also storeSate, since Gson matches this field by its exact name;
             * renaming the field would leave it null.
             */
            private String storeSate;
            private String successOrderCount;
            private String successRealPay;
            private String terminalCount;
            private String userId;
            private String userName;

            public String getCreateOrderCount() {
                return createOrderCount;
            }

            public String getDeviceCount() {
                return deviceCount;
            }

            public String getOfflineDeviceCount() {
                return offlineDeviceCount;
            }

            public String getScanCount() {
                return scanCount;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getStoreLevel() {
                return storeLevel;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getStoreSate() {
                return storeSate;
            }

            public String getSuccessOrderCount() {
                return successOrderCount;
            }

            public String getSuccessRealPay() {
                return successRealPay;
            }

            public String getTerminalCount() {
                return terminalCount;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
