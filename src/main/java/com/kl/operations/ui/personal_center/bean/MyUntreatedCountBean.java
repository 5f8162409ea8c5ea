/*
 * Holds a reply with a code, a message and a nested DataBean of two counts. It has only getters,
 * so values can only come from deserialization.
 */
package com.kl.operations.ui.personal_center.bean;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class MyUntreatedCountBean {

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
         * Both counts stay 0 when the reply leaves them out, since int fields keep their default.
         */
        private int applyCount;
        private int auditCount;

        public int getApplyCount() {
            return applyCount;
        }

        public int getAuditCount() {
            return auditCount;
        }
    }
}
