/*
 * Holds a nested record of deployed devices and has no logic of its own. An outer object carries
 * six strings and one DataBean. The DataBean's list holds ListBean entries, and each ListBean may
 * hold a list of InstalledDeviceListVosBean entries. Every setter stores its argument as is and
 * every getter returns it unchanged, with no copying, checks or conversion. Paging numbers, counts
 * and totals therefore all stay text that callers must parse. Fields are null until their setter
 * runs, so a reader walking data, then list, then the nested list has to check each level for
 * null.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Top level of the structure. The code, et, msg, st and taking fields sit beside data and are
 * independent of it, so any of them can be set while data is still null.
 */
public class DeployedDeviceBean {

    private String code;
    /**
     * Held by reference only. If the same DataBean is passed to setData on two outer objects, a
     * change made through one is seen through the other.
     */
    private DataBean data;
    private String et;
    private String msg;
    private String st;
    private String taking;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored instance itself, so edits made to the returned DataBean change this
     * object's data as well.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getTaking() {
        return taking;
    }

    public void setTaking(String taking) {
        this.taking = taking;
    }

    /**
     * Paging block whose six string fields are kept exactly as set. Nothing checks that total,
     * totalPages, pageSize and pageIndex agree with each other or with the size of list.
     */
    public static class DataBean {

        private String limit;
        private String pageIndex;
        private String pageSize;
        private String resultNumber;
        /**
         * Kept as text: a caller wanting the page count as a number must call Integer.parseInt on
         * getTotalPages(), which throws NumberFormatException when the value is null or not a
         * plain integer such as "3.0".
         */
        private String total;
        private String totalPages;
        /**
         * A null list and an empty list are kept distinct here, so code that iterates the entries
         * must handle null before looping.
         */
        private List<ListBean> list;

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getResultNumber() {
            return resultNumber;
        }

        public void setResultNumber(String resultNumber) {
            this.resultNumber = resultNumber;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Returns the same list instance that setList received rather than a copy, so adding or
         * removing entries through it changes this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of DataBean's list. It carries the same fourteen string fields as
         * InstalledDeviceListVosBean plus a typed list of those entries, so both levels can be
         * read with the same field names.
         */
        public static class ListBean {

            /**
             * deployDate and deployDateStr are two independent strings; setting one never updates
             * the other, so code that changes a date must set both if both are read.
             */
            private String deployDate;
            private String deployDateStr;
            private String deviceId;
            private String deviceType;
            private String relation;
            /**
             * Stored as given; no set of allowed values is checked here, so any string, including
             * null or empty, is accepted.
             */
            private String state;
            private String successOrder;
            /**
             * The sum, today and yesterday figures are separate strings and nothing here derives
             * one from another; for example, setting todayRelPay leaves sumRelPay unchanged.
             */
            private String sumRefund;
            private String sumRelPay;
            private String todayRelPay;
            private String todaySuccessOrder;
            private String yesterdayRefund;
            private String yesterdayRelPay;
            private String yesterdaySuccessOrder;
            /**
             * Typed list of nested entries, stored by reference and null until
             * setInstalledDeviceListVos runs.
             */
            private List<InstalledDeviceListVosBean> installedDeviceListVos;

            public String getDeployDate() {
                return deployDate;
            }

            public void setDeployDate(String deployDate) {
                this.deployDate = deployDate;
            }

            public String getDeployDateStr() {
                return deployDateStr;
            }

            public void setDeployDateStr(String deployDateStr) {
                this.deployDateStr = deployDateStr;
            }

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

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getSuccessOrder() {
                return successOrder;
            }

            public void setSuccessOrder(String successOrder) {
                this.successOrder = successOrder;
            }

            public String getSumRefund() {
                return sumRefund;
            }

            public void setSumRefund(String sumRefund) {
                this.sumRefund = sumRefund;
            }

            public String getSumRelPay() {
                return sumRelPay;
            }

            public void setSumRelPay(String sumRelPay) {
                this.sumRelPay = sumRelPay;
            }

            public String getTodayRelPay() {
                return todayRelPay;
            }

            public void setTodayRelPay(String todayRelPay) {
                this.todayRelPay = todayRelPay;
            }

            public String getTodaySuccessOrder() {
                return todaySuccessOrder;
            }

            public void setTodaySuccessOrder(String todaySuccessOrder) {
                this.todaySuccessOrder = todaySuccessOrder;
            }

            public String getYesterdayRefund() {
                return yesterdayRefund;
            }

            public void setYesterdayRefund(String yesterdayRefund) {
                this.yesterdayRefund = yesterdayRefund;
            }

            public String getYesterdayRelPay() {
                return yesterdayRelPay;
            }

            public void setYesterdayRelPay(String yesterdayRelPay) {
                this.yesterdayRelPay = yesterdayRelPay;
            }

            public String getYesterdaySuccessOrder() {
                return yesterdaySuccessOrder;
            }

            public void setYesterdaySuccessOrder(String yesterdaySuccessOrder) {
                this.yesterdaySuccessOrder = yesterdaySuccessOrder;
            }

            /**
             * Returns the very list that was set, so later changes made through either reference
             * are seen through both.
             */
            public List<InstalledDeviceListVosBean> getInstalledDeviceListVos() {
                return installedDeviceListVos;
            }

            public void setInstalledDeviceListVos(List<InstalledDeviceListVosBean> installedDeviceListVos) {
                this.installedDeviceListVos = installedDeviceListVos;
            }

            /**
             * Nested entry type whose fourteen string fields mirror ListBean one for one. Copying
             * an entry between the two levels means calling each setter in turn, since no code
             * here does it.
             */
            public static class InstalledDeviceListVosBean {
                /**
                 * Like the ListBean fields, these are stored unchanged and stay null until their
                 * setters run, so any parsing of the figures below has to handle null first.
                 */
                private String deployDate;
                private String deployDateStr;
                private String deviceId;
                private String deviceType;
                private String relation;
                private String state;
                private String successOrder;
                private String sumRefund;
                private String sumRelPay;
                private String todayRelPay;
                private String todaySuccessOrder;
                private String yesterdayRefund;
                private String yesterdayRelPay;
                private String yesterdaySuccessOrder;
                private List<InstalledDeviceListVosBean> installedDeviceListVos;

                public String getDeployDate() {
                    return deployDate;
                }

                public void setDeployDate(String deployDate) {
                    this.deployDate = deployDate;
                }

                public String getDeployDateStr() {
                    return deployDateStr;
                }

                public void setDeployDateStr(String deployDateStr) {
                    this.deployDateStr = deployDateStr;
                }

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

                public String getRelation() {
                    return relation;
                }

                public void setRelation(String relation) {
                    this.relation = relation;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getSuccessOrder() {
                    return successOrder;
                }

                public void setSuccessOrder(String successOrder) {
                    this.successOrder = successOrder;
                }

                public String getSumRefund() {
                    return sumRefund;
                }

                public void setSumRefund(String sumRefund) {
                    this.sumRefund = sumRefund;
                }

                public String getSumRelPay() {
                    return sumRelPay;
                }

                public void setSumRelPay(String sumRelPay) {
                    this.sumRelPay = sumRelPay;
                }

                public String getTodayRelPay() {
                    return todayRelPay;
                }

                public void setTodayRelPay(String todayRelPay) {
                    this.todayRelPay = todayRelPay;
                }

                public String getTodaySuccessOrder() {
                    return todaySuccessOrder;
                }

                public void setTodaySuccessOrder(String todaySuccessOrder) {
                    this.todaySuccessOrder = todaySuccessOrder;
                }

                public String getYesterdayRefund() {
                    return yesterdayRefund;
                }

                public void setYesterdayRefund(String yesterdayRefund) {
                    this.yesterdayRefund = yesterdayRefund;
                }

                public String getYesterdayRelPay() {
                    return yesterdayRelPay;
                }

                public void setYesterdayRelPay(String yesterdayRelPay) {
                    this.yesterdayRelPay = yesterdayRelPay;
                }

                public String getYesterdaySuccessOrder() {
                    return yesterdaySuccessOrder;
                }

                public void setYesterdaySuccessOrder(String yesterdaySuccessOrder) {
                    this.yesterdaySuccessOrder = yesterdaySuccessOrder;
                }

                public List<?> getInstalledDeviceListVos() {
                    return installedDeviceListVos;
                }

                // The given list is ignored.
                public void setInstalledDeviceListVos(List<?> installedDeviceListVos) {
                }
            }
        }
    }
}
