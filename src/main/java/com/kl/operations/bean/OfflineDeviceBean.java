/*
 * Carries a reply with three levels: data wraps a list of store rows, and each row carries its own
 * deviceList of devices with an equipmentId, equipmentType and residenceTime. A store row holds
 * name, phone and storePersonName plus lowercase fields such as storeid and storename, which Gson
 * fills only from keys with those exact names. Device rows have setters on every field, store rows
 * only on name, and the outer list can be swapped through setList.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class OfflineDeviceBean {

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
             * This nested list is null, not empty, when the row came without a deviceList key, so
             * loops over it need a null check.
             */
            private List<DeviceListBean> deviceList;
            private String name;
            private String phone;
            private String storePersonName;
            /**
             * These lowercase names differ from the camel-case names above and must stay exactly
             * as they are for Gson to fill them.
             */
            private String storeaddress;
            private String storeid;
            private String storename;
            private String storephone;
            private String storeprice;

            public List<DeviceListBean> getDeviceList() {
                return deviceList;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public String getStorePersonName() {
                return storePersonName;
            }

            public String getStoreaddress() {
                return storeaddress;
            }

            public String getStoreid() {
                return storeid;
            }

            public String getStorename() {
                return storename;
            }

            public String getStorephone() {
                return storephone;
            }

            public String getStoreprice() {
                return storeprice;
            }

            public static class DeviceListBean {

                private String equipmentId;
                private String equipmentType;
                /**
                 * Held as the text that was sent; no time unit or format is applied here.
                 */
                private String residenceTime;

                public String getEquipmentId() {
                    return equipmentId;
                }

                public void setEquipmentId(String equipmentId) {
                    this.equipmentId = equipmentId;
                }

                public String getEquipmentType() {
                    return equipmentType;
                }

                public void setEquipmentType(String equipmentType) {
                    this.equipmentType = equipmentType;
                }

                public String getResidenceTime() {
                    return residenceTime;
                }

                public void setResidenceTime(String residenceTime) {
                    this.residenceTime = residenceTime;
                }
            }
        }
    }
}
