/*
 * Holds a store record in two layers: an outer object with the String fields code, et, msg, st and
 * taking plus a DataBean reference, and the nested DataBean with the store's own attributes. Every
 * field is private and reached only through its public getter and setter, so an instance is filled
 * by setters in any order and read back by getters. No method checks, converts or derives a value;
 * each getter returns what the last matching setter stored, or the Java default when none ran. The
 * two layers are joined only through setData and getData.
 */
package com.kl.operations.bean;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every String field
 * and data at null; nothing here requires any field to be set before the getters are called.
 */
public class StoreSeachDetailsBean {

    /**
     * Kept as a String exactly as set; this class never compares or parses it.
     */
    private String code;
    /**
     * Stays null until setData is called, so reading getData().getStoreName() on a fresh instance
     * throws a NullPointerException.
     */
    private DataBean data;
    /**
     * Like st and taking, a plain String with no logic attached; the class neither reads nor
     * changes it apart from its accessors.
     */
    private String et;
    private String msg;
    private String st;
    private String taking;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the held DataBean itself, not a copy, so setters called on the returned object
     * change the data this wrapper holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the held reference outright; passing null is accepted and makes later getData calls
     * return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getTaking() {
        return taking;
    }

    public void setTaking(String taking) {
        this.taking = taking;
    }

    /**
     * Declared static, so it can be created with new StoreSeachDetailsBean.DataBean() without an
     * outer instance; it shares its simple name with UpdateBean.DataBean, so code using both must
     * qualify the name.
     */
    public static class DataBean {

        /**
         * The int fields in this class default to 0 and cannot hold an absent value, so an id of 0
         * looks the same as one never set.
         */
        private int businessId;
        private String businessName;
        private String businessPhone;
        private int businessReward;
        /**
         * Times and dates here are Strings kept as given; nothing parses them or checks their
         * format, so ordering or arithmetic on them is left to the caller.
         */
        private String createTime;
        private String createUser;
        private String delFlag;
        private String deployTime;
        private String deviceTypeStr;
        /**
         * Although it reads like a flag, it is a String, which is why its getter is getIsChain
         * rather than a boolean is-style accessor.
         */
        private String isChain;
        private int licenseType;
        private String name;
        private String phone;
        private String shareStatus;
        private String shareTypeCode;
        private String storeAddress;
        private String storeBindState;
        private String storeCode;
        private String storeEndDate;
        private int storeExpense;
        private String storeId;
        private String storeImage;
        /**
         * Latitude and longitude default to 0.0, which is itself a valid coordinate, so an unset
         * position cannot be told apart from one at 0.0, 0.0.
         */
        private double storeLatitude;
        /**
         * Stored independently of storeLevelStr: setStoreLevel(3) leaves storeLevelStr unchanged,
         * so the number and the text only agree if both setters are called.
         */
        private int storeLevel;
        private double storeLongitude;
        /**
         * No relation between storeMaxPrice and storePrice is checked; for example
         * setStorePrice(500) while storeMaxPrice is still 0 leaves both values exactly as set.
         */
        private int storeMaxPrice;
        private String storeName;
        /**
         * storePerson, storePersonName and storePersonStr are three separate Strings; setting one
         * does not fill or clear the others.
         */
        private String storePerson;
        private String storePersonName;
        private String storePersonStr;
        private String storePhone;
        private int storePrice;
        /**
         * storePriceType and storePriceTypeStr, like storeTypeCode with storeTypeStr and
         * storeRegionCode with storeRegionStr, are separate fields with no code keeping them in
         * step.
         */
        private String storePriceType;
        private String storePriceTypeStr;
        private String storeRegionCode;
        private String storeRegionStr;
        private int storeReward;
        /**
         * The field and its accessors are spelled storeSate, so any reference to this value by
         * name must use that exact spelling.
         */
        private String storeSate;
        /**
         * storeStartDate and storeEndDate are never compared, so an end earlier than the start is
         * stored as given.
         */
        private String storeStartDate;
        private String storeTypeCode;
        private String storeTypeStr;
        private String subjectName;
        private String updateTime;
        private String updateUser;
        private int userId;
        private String userType;
        /**
         * Declared last while its accessors come first below; the order of fields and methods has
         * no effect on behaviour.
         */
        private String storeLevelStr;

        public String getStoreLevelStr() {
            return storeLevelStr;
        }

        public void setStoreLevelStr(String storeLevelStr) {
            this.storeLevelStr = storeLevelStr;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public void setBusinessPhone(String businessPhone) {
            this.businessPhone = businessPhone;
        }

        public int getBusinessReward() {
            return businessReward;
        }

        public void setBusinessReward(int businessReward) {
            this.businessReward = businessReward;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getDeployTime() {
            return deployTime;
        }

        public void setDeployTime(String deployTime) {
            this.deployTime = deployTime;
        }

        public String getDeviceTypeStr() {
            return deviceTypeStr;
        }

        public void setDeviceTypeStr(String deviceTypeStr) {
            this.deviceTypeStr = deviceTypeStr;
        }

        public String getIsChain() {
            return isChain;
        }

        public void setIsChain(String isChain) {
            this.isChain = isChain;
        }

        public int getLicenseType() {
            return licenseType;
        }

        public void setLicenseType(int licenseType) {
            this.licenseType = licenseType;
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

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getShareStatus() {
            return shareStatus;
        }

        public void setShareStatus(String shareStatus) {
            this.shareStatus = shareStatus;
        }

        public String getShareTypeCode() {
            return shareTypeCode;
        }

        public void setShareTypeCode(String shareTypeCode) {
            this.shareTypeCode = shareTypeCode;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreBindState() {
            return storeBindState;
        }

        public void setStoreBindState(String storeBindState) {
            this.storeBindState = storeBindState;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getStoreEndDate() {
            return storeEndDate;
        }

        public void setStoreEndDate(String storeEndDate) {
            this.storeEndDate = storeEndDate;
        }

        public int getStoreExpense() {
            return storeExpense;
        }

        public void setStoreExpense(int storeExpense) {
            this.storeExpense = storeExpense;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreImage() {
            return storeImage;
        }

        public void setStoreImage(String storeImage) {
            this.storeImage = storeImage;
        }

        public double getStoreLatitude() {
            return storeLatitude;
        }

        /**
         * Stores whatever double it is given, such as 95.0 or NaN, without any range check.
         */
        public void setStoreLatitude(double storeLatitude) {
            this.storeLatitude = storeLatitude;
        }

        public int getStoreLevel() {
            return storeLevel;
        }

        public void setStoreLevel(int storeLevel) {
            this.storeLevel = storeLevel;
        }

        public double getStoreLongitude() {
            return storeLongitude;
        }

        public void setStoreLongitude(double storeLongitude) {
            this.storeLongitude = storeLongitude;
        }

        public int getStoreMaxPrice() {
            return storeMaxPrice;
        }

        public void setStoreMaxPrice(int storeMaxPrice) {
            this.storeMaxPrice = storeMaxPrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStorePerson() {
            return storePerson;
        }

        public void setStorePerson(String storePerson) {
            this.storePerson = storePerson;
        }

        public String getStorePersonName() {
            return storePersonName;
        }

        public void setStorePersonName(String storePersonName) {
            this.storePersonName = storePersonName;
        }

        public String getStorePersonStr() {
            return storePersonStr;
        }

        public void setStorePersonStr(String storePersonStr) {
            this.storePersonStr = storePersonStr;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public int getStorePrice() {
            return storePrice;
        }

        /**
         * Takes an int, so a fractional amount cannot be stored here; a negative value is stored
         * as given.
         */
        public void setStorePrice(int storePrice) {
            this.storePrice = storePrice;
        }

        public String getStorePriceType() {
            return storePriceType;
        }

        public void setStorePriceType(String storePriceType) {
            this.storePriceType = storePriceType;
        }

        public String getStorePriceTypeStr() {
            return storePriceTypeStr;
        }

        public void setStorePriceTypeStr(String storePriceTypeStr) {
            this.storePriceTypeStr = storePriceTypeStr;
        }

        public String getStoreRegionCode() {
            return storeRegionCode;
        }

        public void setStoreRegionCode(String storeRegionCode) {
            this.storeRegionCode = storeRegionCode;
        }

        public String getStoreRegionStr() {
            return storeRegionStr;
        }

        public void setStoreRegionStr(String storeRegionStr) {
            this.storeRegionStr = storeRegionStr;
        }

        public int getStoreReward() {
            return storeReward;
        }

        public void setStoreReward(int storeReward) {
            this.storeReward = storeReward;
        }

        public String getStoreSate() {
            return storeSate;
        }

        public void setStoreSate(String storeSate) {
            this.storeSate = storeSate;
        }

        public String getStoreStartDate() {
            return storeStartDate;
        }

        public void setStoreStartDate(String storeStartDate) {
            this.storeStartDate = storeStartDate;
        }

        public String getStoreTypeCode() {
            return storeTypeCode;
        }

        public void setStoreTypeCode(String storeTypeCode) {
            this.storeTypeCode = storeTypeCode;
        }

        public String getStoreTypeStr() {
            return storeTypeStr;
        }

        public void setStoreTypeStr(String storeTypeStr) {
            this.storeTypeStr = storeTypeStr;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Overwrites the previous id; calling it with 0 returns the field to the same state as a
         * fresh DataBean.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}
