/*
 * Carries a reply whose data is one device record: device ids and type, store and business
 * details, contact numbers, status and signal, three flags, and a slotInfoVos list of slots. Only
 * deviceId, deviceType and name on the record, and statusCode on a slot, have setters; everything
 * else stays as parsed.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class RecoveDeviceDetailsBean {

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
        private String businessId;
        private String businessName;
        private String concatPhone;
        private String deviceId;
        private String deviceType;
        private String installTime;
        private String mobile;
        private String name;
        private String regionCodeStr;
        private String screenId;
        /**
         * Kept as the text that was sent, so a JSON number such as 4 arrives as "4".
         */
        private String signal;
        /**
         * Slots come in the order the JSON lists them. The list is null when the key is missing
         * and empty when it was sent as [].
         */
        private List<SlotInfoVosBean> slotInfoVos;
        private String status;
        private String storeName;
        private String userType;
        /**
         * The three flags are primitives, so a missing key leaves them false rather than null, and
         * the bean cannot tell an absent key from false.
         */
        private boolean deploy;
        /**
         * Gson matches the field name, so the JSON keys are isLose and isMyEquipment, while the
         * getters are named isIsLose and isIsMyEquipment.
         */
        private boolean isLose;
        private boolean isMyEquipment;
        /**
         * Declared after the flags, but Gson matches it by name like the other text fields, so its
         * place in the class has no effect on parsing.
         */
        private String storeId;

        public String getAddress() {
            return address;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getConcatPhone() {
            return concatPhone;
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

        public String getInstallTime() {
            return installTime;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegionCodeStr() {
            return regionCodeStr;
        }

        public String getScreenId() {
            return screenId;
        }

        public String getSignal() {
            return signal;
        }

        public List<SlotInfoVosBean> getSlotInfoVos() {
            return slotInfoVos;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getUserType() {
            return userType;
        }

        public boolean isDeploy() {
            return deploy;
        }

        public boolean isIsLose() {
            return isLose;
        }

        public boolean isIsMyEquipment() {
            return isMyEquipment;
        }

        public String getStoreId() {
            return storeId;
        }

        public static class SlotInfoVosBean {

            /**
             * Kept as text, so a value such as 80 arrives as "80" and must be parsed before any
             * comparison.
             */
            private String electricQuantity;
            private String slot;
            private String statusCode;
            private String terminalId;

            public String getElectricQuantity() {
                return electricQuantity;
            }

            public String getSlot() {
                return slot;
            }

            public String getStatusCode() {
                return statusCode;
            }

            /**
             * Lets a caller overwrite a slot's status after parsing; the change is made only in
             * this object.
             */
            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public String getTerminalId() {
                return terminalId;
            }
        }
    }
}
