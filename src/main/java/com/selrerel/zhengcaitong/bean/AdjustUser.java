/*
 * Holds the user's chosen categories in data. Each DataBean carries the category's fields, a
 * checked flag, and a position and childPosition that place it in the category tree. Only type_id,
 * type_img and type_name have getters.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * The user's chosen categories; position and childPosition locate an item in the category tree.
 */
public class AdjustUser {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type_id;
        private String type_img;
        private String type_name;
        private String type_sort;
        private String type_parent_id;
        private String type_addtime;
        private String type_state;
        private boolean checked;
        /**
         * The group index in the category tree.
         */
        private int position;
        /**
         * The child index within that group.
         */
        private int childPosition;

        /**
         * Sets every field in one call, including the checked flag and the tree position; the
         * arguments follow field order.
         */
        public DataBean(String type_id, String type_img, String type_name, String type_sort, String type_parent_id, String type_addtime, String type_state, boolean checked, int position, int childPosition) {
            this.type_id = type_id;
            this.type_img = type_img;
            this.type_name = type_name;
            this.type_sort = type_sort;
            this.type_parent_id = type_parent_id;
            this.type_addtime = type_addtime;
            this.type_state = type_state;
            this.checked = checked;
            this.position = position;
            this.childPosition = childPosition;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_img() {
            return type_img;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
