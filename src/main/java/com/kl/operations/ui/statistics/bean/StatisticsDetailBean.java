/*
 * Holds a backend answer three levels deep: data wraps a list of stores, and each store carries
 * its address, name, contact person, phone and its own deviceList. Each device has the same
 * deviceId, deviceType and param strings as NotDeployBean's rows. It is a separate type, though,
 * so code converting between the two has to copy field by field.
 */
package com.kl.operations.ui.statistics.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class StatisticsDetailBean {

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
             * Per-store device list. It stays null when the store's JSON object has no deviceList
             * key.
             */
            private List<DeviceListBean> deviceList;
            private String storeAddress;
            private String storeName;
            private String storePersonName;
            private String storePhone;

            public List<DeviceListBean> getDeviceList() {
                return deviceList;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getStorePersonName() {
                return storePersonName;
            }

            public String getStorePhone() {
                return storePhone;
            }

            /**
             * Only deviceId and deviceType have setters; param cannot be changed after parsing.
             */
            public static class DeviceListBean {

                private String deviceId;
                private String deviceType;
                private String param;

                public String getDeviceId() {
                    return deviceId;
                }

                public void setDeviceId(String deviceId) {
                    this.deviceId = deviceId;
                }

                public String getDeviceType() {
                    return deviceType;
                }

                public void setDeviceType(String deviceType) {
                    this.deviceType = deviceType;
                }

                public String getParam() {
                    return param;
                }
            }
        }
    }
}
