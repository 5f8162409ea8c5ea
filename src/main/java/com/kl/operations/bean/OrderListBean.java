/*
 * Carries a reply whose data wraps a list of order rows, each a flat set of text fields, many
 * grouped by prefixes such as rent, return and store. ListBean has getters only, so rows stay as
 * parsed, while DataBean.setList can replace the whole list. Gson fills fields by exact name, so
 * the mixed casing of keys such as deviceid, orderid, rentaddress and termianid must be kept when
 * editing.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class OrderListBean {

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
            // Returns the held list, so changes made through it reach this bean; it is null when
            // the data object had no list key.
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String businessname;
            private String charginglineDuration;
            private String charginglineMeal;
            private String deviceid;
            /**
             * Money values such as discountprice, realPayment, refundMoney, rentprice and
             * storePrice are text. A JSON 3.5 arrives as "3.5" and must be parsed, for example
             * with new BigDecimal, before any sum.
             */
            private String discountprice;
            private String orderid;
            private String orderstate;
            /**
             * Fields ending in Str sit beside fields with the same stem, such as renttime and
             * renttimeStr. Each pair is two separate keys, and Gson fills them independently.
             */
            private String overTimeStr;
            private String payTime;
            private String realPayment;
            private String refundMoney;
            private String rentHour;
            /**
             * rentSlot and returnSlot are separate keys, so either may be null without the other.
             */
            private String rentSlot;
            private String rentaddress;
            private String rentprice;
            private String renttime;
            private String renttimeStr;
            private String rentunboxid;
            private String returnBusinessname;
            private String returnSlot;
            private String returnStoreName;
            private String returnaddress;
            private String storeName;
            private String storePrice;
            private String storePriceType;
            /**
             * Spelled termianid to match the JSON key; Gson does not adjust names, so any other
             * spelling leaves this field null.
             */
            private String termianid;
            private String updatetime;

            public String getBusinessname() {
                return businessname;
            }

            public String getCharginglineDuration() {
                return charginglineDuration;
            }

            public String getCharginglineMeal() {
                return charginglineMeal;
            }

            public String getDeviceid() {
                return deviceid;
            }

            public String getDiscountprice() {
                return discountprice;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getOrderstate() {
                return orderstate;
            }

            public String getOverTimeStr() {
                return overTimeStr;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getRealPayment() {
                return realPayment;
            }

            public String getRefundMoney() {
                return refundMoney;
            }

            public String getRentHour() {
                return rentHour;
            }

            public String getRentSlot() {
                return rentSlot;
            }

            public String getRentaddress() {
                return rentaddress;
            }

            public String getRentprice() {
                return rentprice;
            }

            public String getRenttime() {
                return renttime;
            }

            public String getRenttimeStr() {
                return renttimeStr;
            }

            public String getRentunboxid() {
                return rentunboxid;
            }

            public String getReturnBusinessname() {
                return returnBusinessname;
            }

            public String getReturnSlot() {
                return returnSlot;
            }

            public String getReturnStoreName() {
                return returnStoreName;
            }

            public String getReturnaddress() {
                return returnaddress;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getStorePrice() {
                return storePrice;
            }

            public String getStorePriceType() {
                return storePriceType;
            }

            public String getTermianid() {
                return termianid;
            }

            public String getUpdatetime() {
                return updatetime;
            }
        }
    }
}
