/*
 * Wraps an update record: the outer object has the same String fields code, et, msg, st and taking
 * as the store-details wrapper plus a reference to its own nested DataBean, which holds an APK
 * file URL, a version string, an MD5 string, a size string, a date string, an update log, a
 * version type, an int id and a boolean cons. Every field is read and written only through plain
 * accessors, with no checks or conversions.
 */
package com.kl.operations.bean;

public class UpdateBean {

    private String code;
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
     * Returns the held DataBean itself, so changes made through it are seen by this wrapper; it is
     * null until setData runs.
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

    public static class DataBean {

        private String apkFileUrl;
        /**
         * A boolean, so its getter follows the is-form (isCons) and an unset value reads as false.
         */
        private boolean cons;
        private int id;
        /**
         * Held as text only; nothing here computes a digest or compares it against a file.
         */
        private String newMd5;
        private String newVersion;
        /**
         * A String, not a number, so any size arithmetic needs the caller to parse it first.
         */
        private String targetSize;
        private String udate;
        private String updateLog;
        private String versionType;

        public String getApkFileUrl() {
            return apkFileUrl;
        }

        public void setApkFileUrl(String apkFileUrl) {
            this.apkFileUrl = apkFileUrl;
        }

        public boolean isCons() {
            return cons;
        }

        public void setCons(boolean cons) {
            this.cons = cons;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNewMd5() {
            return newMd5;
        }

        public void setNewMd5(String newMd5) {
            this.newMd5 = newMd5;
        }

        public String getNewVersion() {
            return newVersion;
        }

        public void setNewVersion(String newVersion) {
            this.newVersion = newVersion;
        }

        public String getTargetSize() {
            return targetSize;
        }

        public void setTargetSize(String targetSize) {
            this.targetSize = targetSize;
        }

        public String getUdate() {
            return udate;
        }

        public void setUdate(String udate) {
            this.udate = udate;
        }

        public String getUpdateLog() {
            return updateLog;
        }

        public void setUpdateLog(String updateLog) {
            this.updateLog = updateLog;
        }

        public String getVersionType() {
            return versionType;
        }

        public void setVersionType(String versionType) {
            this.versionType = versionType;
        }
    }
}
