/*
 * Models a page of three parts read through data: a banner string, a msg object whose xydb_content
 * holds the introduction, and a back list of entries that each carry an id, a title and an image.
 * Every field is private with a getter only, so apart from what the class comment names, each
 * value stays null until it is set from outside the class; callers must null-check msg and back
 * before reaching into them.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * Financing guarantee page: banner, introduction and the guarantee companies.
 */
public class Reputation {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String banner;
        private MsgBean msg;
        private List<BackBean> back;

        public String getBanner() {
            return banner;
        }

        public MsgBean getMsg() {
            return msg;
        }

        public List<BackBean> getBack() {
            return back;
        }

        public static class MsgBean {

            private String xydb_content;

            public String getXydb_content() {
                return xydb_content;
            }
        }

        public static class BackBean {

            private String xydb_id;
            private String xydb_title;
            private String xydb_image;

            public String getXydb_id() {
                return xydb_id;
            }

            public String getXydb_title() {
                return xydb_title;
            }

            public String getXydb_image() {
                return xydb_image;
            }
        }
    }
}
