/*
 * Carries a reply whose data is a list of DataBean entries. Each entry has a dictTypeId and a
 * dicts list, and each item in dicts wraps a payload holding a code and a name. Reading a name
 * takes three hops, from data to dicts to payload, and any of these may be null when the JSON left
 * it out.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class DictTypeBean {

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

        private List<DictsBean> dicts;
        private String dictTypeId;

        public List<DictsBean> getDicts() {
            return dicts;
        }

        public String getDictTypeId() {
            return dictTypeId;
        }

        public static class DictsBean {

            private PayloadBean payload;

            public PayloadBean getPayload() {
                return payload;
            }

            public static class PayloadBean {

                private String code;
                private String name;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                /**
                 * This is the only setter in the tree, so name is the one payload value that can
                 * be replaced after parsing.
                 */
                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
