/*
 * Holds a backend answer: code and msg carry the status, and data holds a total count string plus
 * a list of agents, each with name, id, count and phone. Counts stay Strings as they arrive, and
 * nothing here parses or checks them. Only the list and an agent's name have setters.
 */
package com.kl.operations.ui.statistics.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class StatisticsAgentBean {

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
        /**
         * A String kept apart from the per-agent counts; nothing here ties it to the sum of the
         * list.
         */
        private String count;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getCount() {
            return count;
        }

        public static class ListBean {

            private String name;
            private String id;
            private String count;
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getCount() {
                return count;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
