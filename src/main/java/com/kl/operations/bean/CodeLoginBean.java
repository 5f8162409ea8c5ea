/*
 * Holds one parsed backend reply whose data is a single object with a token, user id, username,
 * phone, bdid and user type, all read as strings.
 */
package com.kl.operations.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class CodeLoginBean {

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
         * Null when the reply leaves the key out; there is no setter, so it changes only when a
         * new reply is parsed.
         */
        private String token;
        private String userId;
        private String username;
        private String tel;
        private String bdid;
        private String userType;

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getTel() {
            return tel;
        }

        public String getBdid() {
            return bdid;
        }

        public String getUserType() {
            return userType;
        }
    }
}
