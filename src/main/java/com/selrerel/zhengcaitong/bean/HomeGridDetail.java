/*
 * Holds one response envelope with status, info and a single detail record, declared field for
 * field like HomeDetail but as separate classes. Because the nested DataBean and NEWSFILEBean
 * types are distinct from those in HomeDetail, an instance of one cannot be passed where the other
 * is expected. Moving content between them means copying each of the 33 record fields by hand. As
 * with the other beans, setters store and getters return exactly what was given, with no checks.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so status stays 0 and info and data stay null
 * until their setters run.
 */
public class HomeGridDetail {

    /**
     * Being a primitive int, status reads 0 both when it was set to 0 and when it was never set.
     */
    private int status;
    private String info;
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

    /**
     * Replaces the whole record by reference, so the previous DataBean is no longer reachable from
     * this envelope.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This class is static nested, so it needs no enclosing HomeGridDetail instance to be created.
     * Equality is identity, since equals and hashCode are not overridden, so two records with the
     * same NEWS_ID are still distinct in a Set or as Map keys.
     */
    public static class DataBean {

        private String ID;
        private String NEWS_ID;
        private String NT_ID;
        private String NEWS_SERIAL;
        private String NEWS_TITLE;
        private String NEWS_DESCRIPTION;
        private String NEWS_CONTENT;
        private String NEWS_THUMBNALL;
        /**
         * The time fields are stored as unparsed text, so any date arithmetic or comparison needs
         * a parse step that knows the layout the values arrive in.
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
        private String NEWS_IS_DATAFILE;
        private String NEWS_DISPLAYHOME;
        private String NEWS_SCROLL;
        private String NEWS_TOP;
        private String NEWS_TCK;
        /**
         * NEWS_STATE and checkname are typed Object, so the stored value keeps whatever runtime
         * type it was given. Check it with instanceof before casting, or use String.valueOf, which
         * yields "null" for a null value.
         */
        private Object NEWS_STATE;
        private String typename;
        private String typeid;
        private String checktime;
        private Object checkname;
        private String addtime;
        /**
         * read_number, zan_number and share_cumber are text, so parse them before comparing counts
         * numerically. As strings, "9" sorts after "10" because '9' is greater than '1'.
         */
        private String read_number;
        private String zan_number;
        private String share_cumber;
        /**
         * Stays null until setNEWS_FILE runs, which is distinct from an empty list.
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

        public Object getNEWS_STATE() {
            return NEWS_STATE;
        }

        public void setNEWS_STATE(Object NEWS_STATE) {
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

        public Object getCheckname() {
            return checkname;
        }

        public void setCheckname(Object checkname) {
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
         * Returns the stored list reference, so a caller appending to it changes this record
         * directly.
         */
        public List<NEWSFILEBean> getNEWS_FILE() {
            return NEWS_FILE;
        }

        public void setNEWS_FILE(List<NEWSFILEBean> NEWS_FILE) {
            this.NEWS_FILE = NEWS_FILE;
        }

        /**
         * Each entry is a name/url pair. Because this is a separate class from HomeDetail's
         * NEWSFILEBean and generics are invariant, a List of one cannot be assigned to a field
         * typed as a List of the other.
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

            public String getUrl() {
                return url;
            }

            /**
             * Stores the text as given, including null or empty, so a consumer must check it
             * before using it as a link.
             */
            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
