/*
 * One system message under data: title, time and HTML content.
 */
package com.selrerel.zhengcaitong.bean;

/**
 * One system message (HTML).
 */
public class NewsDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String msg_title;
        private String msg_addtime;
        /**
         * The HTML body.
         */
        private String msg_content;

        public String getMsg_title() {
            return msg_title;
        }

        public String getMsg_addtime() {
            return msg_addtime;
        }

        public String getMsg_content() {
            return msg_content;
        }
    }
}
