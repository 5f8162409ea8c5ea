/*
 * Holds a list reply: code, msg, and a data object whose list has one entry per request record.
 * Each entry holds counts per numbered device type plus accessory and terminal counts, the
 * applicant's name, phone and date, a reason, and a nested target. The counts are int, so a count
 * absent from the JSON reads as 0, while absent strings and objects read as null.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class ApplyDeviceApplyBean {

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

            /**
             * There is one count per numbered type, apply3 through apply12. Gson matches each
             * field to the JSON key of exactly the same name, so renaming a field breaks its
             * mapping.
             */
            private int apply10DeviceCount;
            private int apply11DeviceCount;
            private int apply12DeviceCount;
            private int apply3DeviceCount;
            private int apply4DeviceCount;
            private int apply5DeviceCount;
            private int apply6DeviceCount;
            private int apply7DeviceCount;
            private int apply8DeviceCount;
            private int apply9DeviceCount;
            /**
             * The charging-line, power and terminal counts follow the same rule: int, and 0 when
             * absent.
             */
            private int applyChargingLineCount;
            private String applyContactPhone;
            /**
             * Date and id are kept as the strings sent; nothing here parses or checks them.
             */
            private String applyDate;
            private String applyId;
            private int applyPowerLwACount;
            private int applyPowerLwBOne;
            private int applyPowerLwBTwo;
            private int applyTerminalCount;
            /**
             * Gson fills this only from a JSON key spelt applyUserame exactly. Any other spelling
             * leaves it null.
             */
            private String applyUserame;
            private String reason;
            /**
             * Null when the entry has no target object.
             */
            private TargetBean target;

            /**
             * The getters return the parsed values unchanged. No field is checked or given a
             * default beyond Java's own 0 and null.
             */
            public int getApply10DeviceCount() {
                return apply10DeviceCount;
            }

            public int getApply11DeviceCount() {
                return apply11DeviceCount;
            }

            public int getApply12DeviceCount() {
                return apply12DeviceCount;
            }

            public int getApply3DeviceCount() {
                return apply3DeviceCount;
            }

            public int getApply4DeviceCount() {
                return apply4DeviceCount;
            }

            public int getApply5DeviceCount() {
                return apply5DeviceCount;
            }

            public int getApply6DeviceCount() {
                return apply6DeviceCount;
            }

            public int getApply7DeviceCount() {
                return apply7DeviceCount;
            }

            public int getApply8DeviceCount() {
                return apply8DeviceCount;
            }

            public int getApply9DeviceCount() {
                return apply9DeviceCount;
            }

            public int getApplyChargingLineCount() {
                return applyChargingLineCount;
            }

            public String getApplyContactPhone() {
                return applyContactPhone;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public String getApplyId() {
                return applyId;
            }

            public int getApplyPowerLwACount() {
                return applyPowerLwACount;
            }

            public int getApplyPowerLwBOne() {
                return applyPowerLwBOne;
            }

            public int getApplyPowerLwBTwo() {
                return applyPowerLwBTwo;
            }

            public int getApplyTerminalCount() {
                return applyTerminalCount;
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
             * Within TargetBean only name has a setter, so it is the only field that code can
             * change after parsing.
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
