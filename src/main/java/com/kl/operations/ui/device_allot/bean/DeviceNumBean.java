/*
 * Holds a code, a message and a list of per-type entries; a null list means the JSON had no data
 * array.
 */
package com.kl.operations.ui.device_allot.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class DeviceNumBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One device type per entry: its code, its name and its count, all kept as strings, so any
     * arithmetic needs parsing first.
     */
    public static class DataBean {

        private String deviceCount;
        private String deviceTypeCode;
        private String deviceTypeName;

        public String getDeviceCount() {
            return deviceCount;
        }

        public String getDeviceTypeCode() {
            return deviceTypeCode;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }
    }
}
