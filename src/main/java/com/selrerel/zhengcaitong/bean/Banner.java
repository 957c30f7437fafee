/*
 * Holds one response made of a status, an info string and a DataBean that carries two lists:
 * banner entries and news entries. The types only store values through plain getters and setters
 * with no checks, so every field stays null, 0 or false until set. ZhongYaoXinWenAdapter reads a
 * news entry's title, its creation time and its is_new and read_ok flags.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

public class Banner {

    /**
     * This is a plain int, so an unset status reads as 0.
     */
    private int status;
    private String info;
    /**
     * This is null until setData is called, so callers that reach the lists through getData must
     * allow for that.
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

    public static class DataBean {
        private List<BannerBean> banner;
        /**
         * Same element type as ZhongYaoXinWenAdapter's list, which shows at most five entries.
         */
        private List<ZhongyaoxinwenBean> zhongyaoxinwen;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<ZhongyaoxinwenBean> getZhongyaoxinwen() {
            return zhongyaoxinwen;
        }

        public void setZhongyaoxinwen(List<ZhongyaoxinwenBean> zhongyaoxinwen) {
            this.zhongyaoxinwen = zhongyaoxinwen;
        }

        /**
         * Banner entry with only an id, a title and NEWS_THUMBNALL, all stored as strings.
         */
        public static class BannerBean {

            private String NEWS_ID;
            private String NEWS_TITLE;
            private String NEWS_THUMBNALL;

            public String getNEWS_ID() {
                return NEWS_ID;
            }

            public void setNEWS_ID(String NEWS_ID) {
                this.NEWS_ID = NEWS_ID;
            }

            public String getNEWS_TITLE() {
                return NEWS_TITLE;
            }

            public void setNEWS_TITLE(String NEWS_TITLE) {
                this.NEWS_TITLE = NEWS_TITLE;
            }

            public String getNEWS_THUMBNALL() {
                return NEWS_THUMBNALL;
            }

            public void setNEWS_THUMBNALL(String NEWS_THUMBNALL) {
                this.NEWS_THUMBNALL = NEWS_THUMBNALL;
            }
        }

        /**
         * News entry whose ids and counts are all kept as strings, not numbers.
         */
        public static class ZhongyaoxinwenBean {

            private String NEWS_ID;
            private String NT_ID;
            private String NEWS_TITLE;
            private String NEWS_DESCRIPTION;
            private String NEWS_THUMBNALL;
            /**
             * The creation time is kept as a string. ZhongYaoXinWenAdapter appends "000" to it
             * before formatting, so it is treated as a count that the adapter scales by 1000.
             */
            private String NEWS_CREAT_TIME;
            /**
             * ZhongYaoXinWenAdapter passes this flag to TextUtil.setNew together with the title.
             */
            private boolean is_new;
            /**
             * When true, ZhongYaoXinWenAdapter gives the title the readed colour instead of
             * app_title_color.
             */
            private boolean read_ok;
            /**
             * read_number, zan_number and share_cumber are strings, so any numeric use needs
             * parsing first.
             */
            private String read_number;
            private String zan_number;
            private String share_cumber;

            /**
             * This is the only constructor and takes the title, description and creation time. It
             * leaves the ids, NEWS_THUMBNALL and the counts null, and both flags false.
             */
            public ZhongyaoxinwenBean(String NEWS_TITLE, String NEWS_DESCRIPTION, String NEWS_CREAT_TIME) {
                this.NEWS_TITLE = NEWS_TITLE;
                this.NEWS_DESCRIPTION = NEWS_DESCRIPTION;
                this.NEWS_CREAT_TIME = NEWS_CREAT_TIME;
            }

            public boolean isIs_new() {
                return is_new;
            }

            public void setIs_new(boolean is_new) {
                this.is_new = is_new;
            }

            public boolean isRead_ok() {
                return read_ok;
            }

            public void setRead_ok(boolean read_ok) {
                this.read_ok = read_ok;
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
        }
    }
}
