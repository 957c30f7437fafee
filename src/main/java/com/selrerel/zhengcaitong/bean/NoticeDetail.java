/*
 * One important notice under data: title, time and HTML content.
 */
package com.selrerel.zhengcaitong.bean;

/**
 * One important notice (HTML).
 */
public class NoticeDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String in_title;
        private String in_addtime;
        /**
         * The HTML body.
         */
        private String in_content;

        public String getIn_title() {
            return in_title;
        }

        public String getIn_addtime() {
            return in_addtime;
        }

        public String getIn_content() {
            return in_content;
        }
    }
}
