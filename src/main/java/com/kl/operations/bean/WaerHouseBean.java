/*
 * Holds a backend answer with code, msg and a list of storages, each carrying a storageId and a
 * storageName. Gson fills the private fields, and the class exposes them through getters alone.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class WaerHouseBean {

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

    public static class DataBean {

        private String storageId;
        private String storageName;

        public String getStorageId() {
            return storageId;
        }

        public String getStorageName() {
            return storageName;
        }
    }
}
