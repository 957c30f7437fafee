/*
 * Holds one response envelope whose data part is a list of short records, each with eleven text
 * fields and two boolean flags. For every field both declare, each record uses the same name and
 * type as the record in HomeDetail, so values can be copied between them field for field; the two
 * flags exist only here. Nothing validates or copies: setters store their arguments and getters
 * return them as they are.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

public class HomeGrid {

    private int status;
    private String info;
    /**
     * This list is null until setData runs, and an empty list and a missing list are different
     * states that a caller must handle separately.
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

    /**
     * Returns the stored list itself, not a copy, so sorting or filtering it in place changes the
     * data that every other holder of this envelope sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This class is static nested, so it is created without an enclosing HomeGrid instance.
     * Without equals or hashCode, duplicate records stay distinct in any collection.
     */
    public static class DataBean {

        private String NEWS_ID;
        private String NT_ID;
        private String NEWS_TITLE;
        private String NEWS_DESCRIPTION;
        private String NEWS_THUMBNALL;
        private String NEWS_CREAT_TIME;
        private String typeid;
        private String typename;
        private String read_number;
        private String zan_number;
        private String share_cumber;
        /**
         * Primitive booleans start as false, so a record whose flags were never set reads false
         * for both.
         */
        private boolean is_new;
        private boolean read_ok;

        public boolean isIs_new() {
            return is_new;
        }

        public void setIs_new(boolean is_new) {
            this.is_new = is_new;
        }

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

        public boolean isRead_ok() {
            return read_ok;
        }

        /**
         * Changes only this object; nothing here passes the new value on, so the flag is lost if
         * the list is replaced by a fresh one.
         */
        public void setRead_ok(boolean read_ok) {
            this.read_ok = read_ok;
        }
    }
}
