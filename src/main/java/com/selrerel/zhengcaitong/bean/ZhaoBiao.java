/*
 * Holds a response with an int status, a String info and a list of DataBean summary records. Each
 * record has news identifiers, a title, description, thumbnail, creation time, type fields and
 * three counters as Strings, plus one boolean, read_ok. There is no logic beyond storing and
 * returning values. Unset Strings and the list read null, status reads 0 and read_ok reads false.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

public class ZhaoBiao {

    private int status;
    private String info;
    /**
     * Null until setData is called, so iterating getData() directly needs a null check.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Shares all eleven of its String field names with MarqueeView.DataBean, but the two types
     * have no common supertype besides Object. Moving values between them means copying each field
     * through its getter and setter.
     */
    public static class DataBean {

        private String NEWS_ID;
        private String NT_ID;
        private String NEWS_TITLE;
        private String NEWS_DESCRIPTION;
        private String NEWS_THUMBNALL;
        private String NEWS_CREAT_TIME;
        private String typename;
        private String typeid;
        /**
         * Like the matching MarqueeView fields, these counters are Strings, so they need parsing
         * before any arithmetic or numeric sort.
         */
        private String read_number;
        private String zan_number;
        private String share_cumber;
        /**
         * The only boolean field; a primitive, so it reads false until setRead_ok(true) is called.
         */
        private boolean read_ok;

        public String getNEWS_ID() {
            return NEWS_ID;
        }

        public void setNEWS_ID(String NEWS_ID) {
            this.NEWS_ID = NEWS_ID;
        }

        public String getNT_ID() {
            return NT_ID;
        }

        public void setNT_ID(String NT_ID) {
            this.NT_ID = NT_ID;
        }

        public String getNEWS_TITLE() {
            return NEWS_TITLE;
        }

        public void setNEWS_TITLE(String NEWS_TITLE) {
            this.NEWS_TITLE = NEWS_TITLE;
        }

        public String getNEWS_DESCRIPTION() {
            return NEWS_DESCRIPTION;
        }

        public void setNEWS_DESCRIPTION(String NEWS_DESCRIPTION) {
            this.NEWS_DESCRIPTION = NEWS_DESCRIPTION;
        }

        public String getNEWS_THUMBNALL() {
            return NEWS_THUMBNALL;
        }

        public void setNEWS_THUMBNALL(String NEWS_THUMBNALL) {
            this.NEWS_THUMBNALL = NEWS_THUMBNALL;
        }

        public String getNEWS_CREAT_TIME() {
            return NEWS_CREAT_TIME;
        }

        public void setNEWS_CREAT_TIME(String NEWS_CREAT_TIME) {
            this.NEWS_CREAT_TIME = NEWS_CREAT_TIME;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getRead_number() {
            return read_number;
        }

        public void setRead_number(String read_number) {
            this.read_number = read_number;
        }

        public String getZan_number() {
            return zan_number;
        }

        public void setZan_number(String zan_number) {
            this.zan_number = zan_number;
        }

        public String getShare_cumber() {
            return share_cumber;
        }

        public void setShare_cumber(String share_cumber) {
            this.share_cumber = share_cumber;
        }

        /**
         * Uses the is-prefix that Java bean naming gives boolean getters, unlike the get-prefixed
         * accessors above.
         */
        public boolean isRead_ok() {
            return read_ok;
        }

        public void setRead_ok(boolean read_ok) {
            this.read_ok = read_ok;
        }
    }
}
