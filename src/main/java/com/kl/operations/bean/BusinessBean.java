/*
 * Holds one parsed backend reply whose data is a single object of string business details plus one
 * int, all set by Gson from the same-named JSON keys.
 */
package com.kl.operations.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class BusinessBean {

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

        private String businessId;
        private String businessCode;
        private String businessName;
        private String businessPhone;
        /**
         * The only int here. A missing or null key leaves it at 0, a numeric string such as "2" is
         * read as 2, and non-numeric text makes Gson throw.
         */
        private int businessSharedType;
        private String subjectName;

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public int getBusinessSharedType() {
            return businessSharedType;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
