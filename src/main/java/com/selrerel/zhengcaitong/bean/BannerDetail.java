/*
 * Holds one detail response: a status, an info string and a DataBean with a single news item's
 * fields plus a NEWS_FILE list of name and url pairs. Each type just stores values through getters
 * and setters with no checks or conversion, so every field is null or 0 until set. Unlike Banner's
 * news entry, which has only a three-argument constructor, these types keep the default
 * no-argument constructor.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

public class BannerDetail {

    /**
     * This is a plain int, so an unset status reads as 0.
     */
    private int status;
    private String info;
    /**
     * This is null until setData is called.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every scalar field here is a String, including the time fields and the counts, so comparing
     * or sorting them by value needs parsing first.
     */
    public static class DataBean {

        /**
         * ID is stored separately from NEWS_ID, and nothing here links or checks the two.
         */
        private String ID;
        private String NEWS_ID;
        private String NT_ID;
        private String NEWS_SERIAL;
        private String NEWS_TITLE;
        private String NEWS_DESCRIPTION;
        private String NEWS_CONTENT;
        private String NEWS_THUMBNALL;
        /**
         * NEWS_CREAT_TIME, NEWS_END_TIME, NEWS_DOWN_ENDTIME and NEWS_AUDIT_TIME are kept as raw
         * strings. No code in this class parses or orders them.
         */
        private String NEWS_CREAT_TIME;
        private String NEWS_END_TIME;
        private String NEWS_DOWN_ENDTIME;
        private String NEWS_CREAT_FZR;
        private String NEWS_AUDIT_FZR;
        private String NEWS_AUDIT_TIME;
        private String NEWS_CGBH;
        private String NEWS_XMMC;
        private String NEWS_FILE_DOWN;
        private String NEWS_FILE_PWD;
        /**
         * Although NEWS_IS_DATAFILE reads like a flag, it is stored as a String, not a boolean.
         */
        private String NEWS_IS_DATAFILE;
        private String NEWS_DISPLAYHOME;
        private String NEWS_SCROLL;
        private String NEWS_TOP;
        private String NEWS_TCK;
        private String NEWS_STATE;
        /**
         * typename and typeid are stored beside NT_ID, and this class does not require them to
         * match.
         */
        private String typename;
        private String typeid;
        /**
         * checktime and addtime sit beside NEWS_AUDIT_TIME and NEWS_CREAT_TIME, and nothing here
         * keeps them equal.
         */
        private String checktime;
        private String checkname;
        private String addtime;
        /**
         * These are the same three string counts as in Banner's news entry, stored as text.
         */
        private String read_number;
        private String zan_number;
        private String share_cumber;
        /**
         * The attached files are null until set. setNEWS_FILE stores the given list reference, so
         * later changes to that list show through getNEWS_FILE.
         */
        private List<NEWSFILEBean> NEWS_FILE;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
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

        public String getNEWS_SERIAL() {
            return NEWS_SERIAL;
        }

        public void setNEWS_SERIAL(String NEWS_SERIAL) {
            this.NEWS_SERIAL = NEWS_SERIAL;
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

        /**
         * The content is returned exactly as stored, with no decoding or trimming here.
         */
        public String getNEWS_CONTENT() {
            return NEWS_CONTENT;
        }

        public void setNEWS_CONTENT(String NEWS_CONTENT) {
            this.NEWS_CONTENT = NEWS_CONTENT;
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

        public String getNEWS_END_TIME() {
            return NEWS_END_TIME;
        }

        public void setNEWS_END_TIME(String NEWS_END_TIME) {
            this.NEWS_END_TIME = NEWS_END_TIME;
        }

        public String getNEWS_DOWN_ENDTIME() {
            return NEWS_DOWN_ENDTIME;
        }

        public void setNEWS_DOWN_ENDTIME(String NEWS_DOWN_ENDTIME) {
            this.NEWS_DOWN_ENDTIME = NEWS_DOWN_ENDTIME;
        }

        public String getNEWS_CREAT_FZR() {
            return NEWS_CREAT_FZR;
        }

        public void setNEWS_CREAT_FZR(String NEWS_CREAT_FZR) {
            this.NEWS_CREAT_FZR = NEWS_CREAT_FZR;
        }

        public String getNEWS_AUDIT_FZR() {
            return NEWS_AUDIT_FZR;
        }

        public void setNEWS_AUDIT_FZR(String NEWS_AUDIT_FZR) {
            this.NEWS_AUDIT_FZR = NEWS_AUDIT_FZR;
        }

        public String getNEWS_AUDIT_TIME() {
            return NEWS_AUDIT_TIME;
        }

        public void setNEWS_AUDIT_TIME(String NEWS_AUDIT_TIME) {
            this.NEWS_AUDIT_TIME = NEWS_AUDIT_TIME;
        }

        public String getNEWS_CGBH() {
            return NEWS_CGBH;
        }

        public void setNEWS_CGBH(String NEWS_CGBH) {
            this.NEWS_CGBH = NEWS_CGBH;
        }

        public String getNEWS_XMMC() {
            return NEWS_XMMC;
        }

        public void setNEWS_XMMC(String NEWS_XMMC) {
            this.NEWS_XMMC = NEWS_XMMC;
        }

        public String getNEWS_FILE_DOWN() {
            return NEWS_FILE_DOWN;
        }

        public void setNEWS_FILE_DOWN(String NEWS_FILE_DOWN) {
            this.NEWS_FILE_DOWN = NEWS_FILE_DOWN;
        }

        public String getNEWS_FILE_PWD() {
            return NEWS_FILE_PWD;
        }

        public void setNEWS_FILE_PWD(String NEWS_FILE_PWD) {
            this.NEWS_FILE_PWD = NEWS_FILE_PWD;
        }

        public String getNEWS_IS_DATAFILE() {
            return NEWS_IS_DATAFILE;
        }

        public void setNEWS_IS_DATAFILE(String NEWS_IS_DATAFILE) {
            this.NEWS_IS_DATAFILE = NEWS_IS_DATAFILE;
        }

        public String getNEWS_DISPLAYHOME() {
            return NEWS_DISPLAYHOME;
        }

        public void setNEWS_DISPLAYHOME(String NEWS_DISPLAYHOME) {
            this.NEWS_DISPLAYHOME = NEWS_DISPLAYHOME;
        }

        public String getNEWS_SCROLL() {
            return NEWS_SCROLL;
        }

        public void setNEWS_SCROLL(String NEWS_SCROLL) {
            this.NEWS_SCROLL = NEWS_SCROLL;
        }

        public String getNEWS_TOP() {
            return NEWS_TOP;
        }

        public void setNEWS_TOP(String NEWS_TOP) {
            this.NEWS_TOP = NEWS_TOP;
        }

        public String getNEWS_TCK() {
            return NEWS_TCK;
        }

        public void setNEWS_TCK(String NEWS_TCK) {
            this.NEWS_TCK = NEWS_TCK;
        }

        public String getNEWS_STATE() {
            return NEWS_STATE;
        }

        public void setNEWS_STATE(String NEWS_STATE) {
            this.NEWS_STATE = NEWS_STATE;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getCheckname() {
            return checkname;
        }

        public void setCheckname(String checkname) {
            this.checkname = checkname;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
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
         * Returns the stored list itself or null, never an empty default.
         */
        public List<NEWSFILEBean> getNEWS_FILE() {
            return NEWS_FILE;
        }

        public void setNEWS_FILE(List<NEWSFILEBean> NEWS_FILE) {
            this.NEWS_FILE = NEWS_FILE;
        }

        /**
         * One attached file, made of a display name and a url, both strings with no checks.
         */
        public static class NEWSFILEBean {

            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the url string exactly as set, and nothing here validates or resolves it.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
