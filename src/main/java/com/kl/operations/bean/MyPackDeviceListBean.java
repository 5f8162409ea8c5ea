/*
 * Carries a reply whose data holds a total and a list of devices, each with a deviceId, typeCode,
 * receiveTime and differDay. The list can be replaced through setList after parsing, and so can
 * the deviceId and typeCode of each row.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class MyPackDeviceListBean {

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
         * Kept as text and separate from the list, so its value need not equal list.size(); a JSON
         * 40 is read in as "40".
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        /**
         * Returns the held list itself, so changes made through it show in this bean; it is null
         * when the key was absent.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String deviceId;
            private String typeCode;
            private String receiveTime;
            private String differDay;

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public String getDifferDay() {
                return differDay;
            }
        }
    }
}
