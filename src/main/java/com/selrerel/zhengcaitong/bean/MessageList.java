/*
 * Holds one page of MessageItem entries together with paging numbers (total, num_pages, page), a
 * code and message pair, and two int counts. Values go in and come out through setter and getter
 * pairs with no checks or conversion. Unset ints read 0 and the unset data list reads null.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

public class MessageList {

    /**
     * None of total, num_pages and page is checked against the others or against data's size. Each
     * holds exactly what its setter was given.
     */
    private int total;
    private int code;
    private String message;
    private int quarterMsgNum;
    private int quarterReplyNum;
    private int num_pages;
    private int page;
    /**
     * Null until setData is called; the getter returns the stored list object itself, not a copy.
     */
    private List<MessageItem> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getQuarterMsgNum() {
        return quarterMsgNum;
    }

    public void setQuarterMsgNum(int quarterMsgNum) {
        this.quarterMsgNum = quarterMsgNum;
    }

    public int getQuarterReplyNum() {
        return quarterReplyNum;
    }

    public void setQuarterReplyNum(int quarterReplyNum) {
        this.quarterReplyNum = quarterReplyNum;
    }

    public int getNum_pages() {
        return num_pages;
    }

    public void setNum_pages(int num_pages) {
        this.num_pages = num_pages;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<MessageItem> getData() {
        return data;
    }

    public void setData(List<MessageItem> data) {
        this.data = data;
    }

    /**
     * Static nested class, so items can be built on their own, for example when filling a list
     * before passing it to setData.
     */
    public static class MessageItem {

        private int mb_id;
        private String mb_mail;
        private String mb_content;
        /**
         * Both times are plain ints that read 0 when never set, so a message with no reply yet
         * cannot be told apart from a reply time of 0.
         */
        private int mb_add_time;
        private int mb_reply_time;
        private String mb_phone;
        private String mb_contacts;
        private String mb_reply_content;
        /**
         * Unlike the String fields, mb_state is a primitive int, so it defaults to 0 rather than
         * null when absent.
         */
        private int mb_state;

        /**
         * Accessor pairs appear in a different order from the field declarations; the order has no
         * effect on behaviour.
         */
        public String getMb_phone() {
            return mb_phone;
        }

        public void setMb_phone(String mb_phone) {
            this.mb_phone = mb_phone;
        }

        public String getMb_contacts() {
            return mb_contacts;
        }

        public void setMb_contacts(String mb_contacts) {
            this.mb_contacts = mb_contacts;
        }

        public String getMb_reply_content() {
            return mb_reply_content;
        }

        public void setMb_reply_content(String mb_reply_content) {
            this.mb_reply_content = mb_reply_content;
        }

        public int getMb_state() {
            return mb_state;
        }

        public void setMb_state(int mb_state) {
            this.mb_state = mb_state;
        }

        public int getMb_id() {
            return mb_id;
        }

        public void setMb_id(int mb_id) {
            this.mb_id = mb_id;
        }

        public String getMb_mail() {
            return mb_mail;
        }

        public void setMb_mail(String mb_mail) {
            this.mb_mail = mb_mail;
        }

        public String getMb_content() {
            return mb_content;
        }

        public void setMb_content(String mb_content) {
            this.mb_content = mb_content;
        }

        public int getMb_add_time() {
            return mb_add_time;
        }

        public void setMb_add_time(int mb_add_time) {
            this.mb_add_time = mb_add_time;
        }

        public int getMb_reply_time() {
            return mb_reply_time;
        }

        public void setMb_reply_time(int mb_reply_time) {
            this.mb_reply_time = mb_reply_time;
        }
    }
}
