/*
 * Holds a list reply shaped like the device-apply reply: code, msg, and a data object whose list
 * holds one record per entry, with per-type counts, applicant details, a reason and a target. Only
 * the string details and the target have getters. The counts and applyId are reachable only by
 * reading the fields directly, as Gson does.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class ApplyDeviceBackBean {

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
         * This is null, not an empty list, when the JSON has no list field.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            // the returned counts and the id, handed on as JSON to the details (DetailsApprovalActivity)
            private int apply10DeviceCount;
            /**
             * As int fields, the counts read as 0 when their keys are absent from the JSON.
             */
            private int apply11DeviceCount;
            private int apply12DeviceCount;
            private int apply3DeviceCount;
            private int apply4DeviceCount;
            private int apply5DeviceCount;
            private int apply6DeviceCount;
            private int apply7DeviceCount;
            private int apply8DeviceCount;
            private int apply9DeviceCount;
            private int applyChargingLineCount;
            private String applyId;
            private int applyPowerLwACount;
            private int applyPowerLwBOne;
            private int applyPowerLwBTwo;
            private int applyTerminalCount;
            /**
             * Gson writes every field when it serialises an entry, counts included, because it
             * reads fields and ignores getters.
             */
            private String applyContactPhone;
            private String applyDate;
            /**
             * Gson fills this only from a JSON key spelt applyUserame exactly.
             */
            private String applyUserame;
            private String reason;
            private TargetBean target;

            public String getApplyContactPhone() {
                return applyContactPhone;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public String getApplyUserame() {
                return applyUserame;
            }

            public String getReason() {
                return reason;
            }

            public TargetBean getTarget() {
                return target;
            }

            /**
             * Within TargetBean only name has a setter; the other two fields keep their parsed
             * values.
             */
            public static class TargetBean {

                private String applyTargetType;
                private String name;
                /**
                 * Filled from the JSON key concatPhone exactly.
                 */
                private String concatPhone;

                public String getApplyTargetType() {
                    return applyTargetType;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getConcatPhone() {
                    return concatPhone;
                }
            }
        }
    }
}
