/*
 * Nests the answer as data, then a list, then one ListBean per device. Callers such as
 * ChooseDeivceActivity read getData().getList() after checking the code.
 */
package com.kl.operations.ui.device_allot.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class MyDeviceCount {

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

    /**
     * A missing data object leaves this null, so getList callers need the code check first.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One device: the equipment id used as its key in the allocation table, the equipment type
         * and a residence time, all strings.
         */
        public static class ListBean {

            private String equipmentId;
            private String residenceTime;
            private String equipmentType;

            public String getEquipmentId() {
                return equipmentId;
            }

            public void setEquipmentId(String equipmentId) {
                this.equipmentId = equipmentId;
            }

            public String getResidenceTime() {
                return residenceTime;
            }

            public void setResidenceTime(String residenceTime) {
                this.residenceTime = residenceTime;
            }

            public String getEquipmentType() {
                return equipmentType;
            }

            public void setEquipmentType(String equipmentType) {
                this.equipmentType = equipmentType;
            }
        }
    }
}
