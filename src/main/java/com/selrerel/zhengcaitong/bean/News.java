/*
 * A system message list. Each entry has an id, title, time, a new flag and read_ok, which
 * setRead_ok can change so that NewsAdapter greys the row.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * System message list; read_ok is also set locally.
 */
public class News {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String msg_id;
        private String msg_title;
        private String msg_addtime;
        /**
         * When true, NewsAdapter draws the title in the readed colour.
         */
        private boolean read_ok;
        /**
         * Decides the new mark on the title through setTitleRow.
         */
        private boolean is_new;

        public String getMsg_id() {
            return msg_id;
        }

        public String getMsg_title() {
            return msg_title;
        }

        public String getMsg_addtime() {
            return msg_addtime;
        }

        public boolean isRead_ok() {
            return read_ok;
        }

        public void setRead_ok(boolean read_ok) {
            this.read_ok = read_ok;
        }

        public boolean isIs_new() {
            return is_new;
        }
    }
}
