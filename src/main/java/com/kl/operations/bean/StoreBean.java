/*
 * Holds one backend answer about a single store: a status code, a message and a DataBean with the
 * store's fields, all kept as strings. The screen that edits a store rebuilds a DataBean from JSON
 * passed to it and reads its getters to fill the form. From it, that screen takes the type,
 * region, address, contact, expense, price type, identifier and point. Apart from Gson filling the
 * fields, the only way to change a value is setName.
 */
package com.kl.operations.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class StoreBean {

    /**
     * A status string compared by callers, so it is kept as text and not parsed as a number.
     */
    private String code;
    private String msg;
    /**
     * Stays null when the JSON carries no data object, so a reader must check it before calling
     * the getters below.
     */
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

    /**
     * Every field is a String, numbers included, so amounts, dates and coordinates reach callers
     * unparsed and each caller converts what it needs.
     */
    public static class DataBean {

        private String createTime;
        private String isChain;
        private String name;
        private String phone;
        private String shareStatus;
        private String storeAddress;
        private String storeCode;
        private String storeEndDate;
        /**
         * Shown through BaseUtils.toYuan when a store is edited, and sent back after
         * BaseUtils.toFen, so this holds the unconverted figure.
         */
        private String storeExpense;
        private String storeImage;
        private String storeMaxPrice;
        private String storeName;
        private String storePersonName;
        private String storePersonStr;
        private String storePhone;
        private String storePrice;
        /**
         * Used as the visible text of the region field when a store is edited.
         */
        private String storeRegionStr;
        private String storeSate;
        private String storeStartDate;
        private String storeTypeStr;
        private String updateTime;
        private String userId;
        private String storePriceTypeStr;
        /**
         * Only text for display; no code is kept next to it here.
         */
        private String storeLevelStr;
        private String businessId;
        /**
         * The code behind storePriceTypeStr; the edit form keeps it as the price code it submits
         * unless a new price type is picked.
         */
        private String storePriceType;
        private String businessName;
        private String subjectName;
        private String licenseType;
        private String businessPhone;
        private String businessReward;
        private String deployTime;
        /**
         * Sent back as the storeId form part when an edited store is submitted, which is how an
         * update differs from a new store.
         */
        private String storeId;
        /**
         * Text, not a double: the edit form copies it directly into map extras and form parts
         * without parsing.
         */
        private String latitude;
        private String longitude;

        public String getCreateTime() {
            return createTime;
        }

        public String getIsChain() {
            return isChain;
        }

        public String getName() {
            return name;
        }

        /**
         * The only setter, so code that builds or changes a DataBean can set the name and nothing
         * else.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public String getShareStatus() {
            return shareStatus;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreEndDate() {
            return storeEndDate;
        }

        public String getStoreExpense() {
            return storeExpense;
        }

        public String getStoreImage() {
            return storeImage;
        }

        public String getStoreMaxPrice() {
            return storeMaxPrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStorePersonName() {
            return storePersonName;
        }

        public String getStorePersonStr() {
            return storePersonStr;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public String getStorePrice() {
            return storePrice;
        }

        public String getStoreRegionStr() {
            return storeRegionStr;
        }

        public String getStoreSate() {
            return storeSate;
        }

        public String getStoreStartDate() {
            return storeStartDate;
        }

        public String getStoreTypeStr() {
            return storeTypeStr;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getStorePriceTypeStr() {
            return storePriceTypeStr;
        }

        public String getStoreLevelStr() {
            return storeLevelStr;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getStorePriceType() {
            return storePriceType;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getLicenseType() {
            return licenseType;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public String getBusinessReward() {
            return businessReward;
        }

        public String getDeployTime() {
            return deployTime;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
