/*
 * Directory response: status and info describe the result, and data groups companies under a
 * type_name, each group holding a userlist of entries with an id, a full name and an image.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * Company directory grouped by category; open is a local expand flag.
 */
public class TongXunLu {

    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type_name;
        private List<UserlistBean> userlist;
        /**
         * Expand state kept on the group object itself; it defaults to false, so every group
         * starts closed until setOpen(true) is called on it.
         */
        private boolean open;

        public String getType_name() {
            return type_name;
        }

        /**
         * Null unless filled; a group can be present with no userlist, so check before iterating.
         */
        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public static class UserlistBean {

            private String txl_id;
            private String txl_full_name;
            private String txl_image;

            public String getTxl_id() {
                return txl_id;
            }

            public String getTxl_full_name() {
                return txl_full_name;
            }

            public String getTxl_image() {
                return txl_image;
            }
        }
    }
}
