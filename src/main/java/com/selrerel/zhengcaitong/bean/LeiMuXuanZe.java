/*
 * A two-level category tree: data lists the groups, each with a type_name and its ziji children.
 * Each child has ids, an image path, a name, a parent id and a checked flag. KindAdapter reads the
 * names and checked flags to draw its grid.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * Category tree; checked is a local flag.
 */
public class LeiMuXuanZe {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type_name;
        private List<ZijiBean> ziji;

        public String getType_name() {
            return type_name;
        }

        public List<ZijiBean> getZiji() {
            return ziji;
        }

        /**
         * Replaces a group's child list.
         */
        public void setZiji(List<ZijiBean> ziji) {
            this.ziji = ziji;
        }

        public static class ZijiBean {

            private String type_id;
            private String type_img;
            private String type_name;
            /**
             * Holds the id of the group the child belongs to.
             */
            private String type_parent_id;
            /**
             * Changed through setChecked; KindAdapter shows iv_check from it.
             */
            private boolean checked;

            public String getType_id() {
                return type_id;
            }

            public String getType_img() {
                return type_img;
            }

            public String getType_name() {
                return type_name;
            }

            public String getType_parent_id() {
                return type_parent_id;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
