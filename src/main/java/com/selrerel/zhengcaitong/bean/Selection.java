/*
 * Two-level category tree: each top entry has a type_name and a ziji list of children, and each
 * child carries its own type_id, type_name and a checked flag.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * Category tree for choosing categories; checked is a local flag.
 */
public class Selection {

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

        public static class ZijiBean {

            private String type_id;
            private String type_name;
            private boolean checked;

            public String getType_id() {
                return type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * The only mutable member of the tree; checked starts false on every child and changes
             * only here, so a freshly filled tree has nothing selected.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
