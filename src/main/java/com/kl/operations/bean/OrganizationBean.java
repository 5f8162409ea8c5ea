/*
 * Reads a tree in which each DataBean node holds a deptVo with a deptId and deptName, a
 * childStaffList of staff ids and names, and a childDeptTreeList of further DataBean nodes, nested
 * as deep as the JSON goes. Walking the tree means recursing into childDeptTreeList and reading
 * childStaffList at each level.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class OrganizationBean {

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
         * This list has the same type as the enclosing node, which is what lets Gson read any
         * depth. A leaf has it null or empty, so recursion must stop in both cases.
         */
        private List<DataBean> childDeptTreeList;
        private List<ChildStaffListBean> childStaffList;
        private DeptVoBean deptVo;

        public List<DataBean> getChildDeptTreeList() {
            return childDeptTreeList;
        }

        public List<ChildStaffListBean> getChildStaffList() {
            return childStaffList;
        }

        public DeptVoBean getDeptVo() {
            return deptVo;
        }

        public static class ChildStaffListBean {

            private String staffId;
            private String staffName;

            public String getStaffId() {
                return staffId;
            }

            public String getStaffName() {
                return staffName;
            }
        }

        public static class DeptVoBean {

            private String deptId;
            private String deptName;

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }
        }
    }
}
