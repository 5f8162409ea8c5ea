/*
 * Holds one parsed backend reply whose data is a single device object with store, business and
 * contact details, plus two nested lists: one of bag entries and one of slot entries. Gson builds
 * each list element from the matching JSON array item, using the same key names as the fields.
 * Callers reach the lists through getData, then getDeviceBagVos or getSlotInfoVos, and either list
 * is null if its key is absent.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class DeviceManageDeviceBean {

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

        private String address;
        private String businessName;
        private String concatPhone;
        /**
         * Each element carries its own deviceId and typeCode, separate from the deviceId of this
         * object; changing one never changes the other.
         */
        private List<DeviceBagVosBean> deviceBagVos;
        private String deviceId;
        private String deviceType;
        private String mobile;
        private String regionCodeStr;
        private String screenId;
        /**
         * The getter returns this list itself, so a caller that edits an element's statusCode
         * changes what later readers see.
         */
        private List<SlotInfoVosBean> slotInfoVos;
        /**
         * A plain string status. Its values are not checked here, and it has no setter, so it
         * stays as parsed.
         */
        private String status;
        private String storeId;
        private String storeName;

        public String getAddress() {
            return address;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getConcatPhone() {
            return concatPhone;
        }

        public List<DeviceBagVosBean> getDeviceBagVos() {
            return deviceBagVos;
        }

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

        public String getMobile() {
            return mobile;
        }

        public String getRegionCodeStr() {
            return regionCodeStr;
        }

        public String getScreenId() {
            return screenId;
        }

        public List<SlotInfoVosBean> getSlotInfoVos() {
            return slotInfoVos;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public static class DeviceBagVosBean {

            private String deviceId;
            private String typeCode;

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }
        }

        /**
         * Has the same two keys as DestoryDeviceScanBean.DataBean but is a separate type, so a
         * change to one class does not affect the other.
         */
        public static class SlotInfoVosBean {

            private String slot;
            private String statusCode;

            public String getSlot() {
                return slot;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }
        }
    }
}
