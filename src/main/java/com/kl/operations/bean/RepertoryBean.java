/*
 * Carries a reply whose data wraps a list of rows, each with an equipmentName, equipmentType and
 * unitPrice. The list can be swapped through setList, and each row's equipmentType through its
 * setter.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class RepertoryBean {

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

            private String equipmentName;
            private String equipmentType;
            /**
             * The price is kept as text, so a JSON 12.5 arrives as "12.5" and needs parsing, for
             * example with new BigDecimal, before any arithmetic.
             */
            private String unitPrice;

            public String getEquipmentName() {
                return equipmentName;
            }

            public String getEquipmentType() {
                return equipmentType;
            }

            public void setEquipmentType(String equipmentType) {
                this.equipmentType = equipmentType;
            }

            public String getUnitPrice() {
                return unitPrice;
            }
        }
    }
}
