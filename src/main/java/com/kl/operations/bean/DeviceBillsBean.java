/*
 * Holds one parsed backend reply whose data wraps a list of device entries, each with an id, a
 * type, a date and a nested target object. Gson builds the nested objects from nested JSON objects
 * with the same key names. Callers therefore go through getData, getList, then getTarget for each
 * entry.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class DeviceBillsBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String deviceId;
            private String deviceType;
            private String reciveDate;
            /**
             * Null when an entry has no target key, so callers must check it before reading the
             * name or phone.
             */
            private TargetBean target;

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

            public String getReciveDate() {
                return reciveDate;
            }

            public TargetBean getTarget() {
                return target;
            }

            /**
             * Static, so Gson can build it without an enclosing entry. Its name can be changed
             * after parsing; the other two values cannot.
             */
            public static class TargetBean {

                private String applyTargetType;
                private String name;
                /**
                 * Read from the key concatPhone exactly as spelled.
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
