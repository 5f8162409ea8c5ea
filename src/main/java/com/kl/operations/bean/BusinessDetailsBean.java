/*
 * Holds one parsed backend reply whose data is a single object of string business details, such as
 * name, contact phone, share ratio, image URLs and two ids. Gson sets each field from the JSON key
 * with the same name. After parsing, only name and typeCode can be changed through setters; the
 * other values stay as the reply sent them.
 */
package com.kl.operations.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class BusinessDetailsBean {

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

        private String bdName;
        private String businessLicenseUrl;
        private String code;
        private String contactPhone;
        private String explain;
        /**
         * The keys id and businessId are read into two separate fields; nothing here ties one to
         * the other.
         */
        private String id;
        private String idCardFrontUrl;
        private String name;
        private String shareRatio;
        private String subjectName;
        private String typeCode;
        /**
         * Declared apart from idCardFrontUrl, but Gson matches by name, so field order has no
         * effect.
         */
        private String idCardCounterUrl;
        private String businessId;

        public String getBdName() {
            return bdName;
        }

        public String getBusinessLicenseUrl() {
            return businessLicenseUrl;
        }

        public String getCode() {
            return code;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getExplain() {
            return explain;
        }

        public String getId() {
            return id;
        }

        public String getIdCardFrontUrl() {
            return idCardFrontUrl;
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

        public String getSubjectName() {
            return subjectName;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getIdCardCounterUrl() {
            return idCardCounterUrl;
        }

        public String getBusinessId() {
            return businessId;
        }
    }
}
