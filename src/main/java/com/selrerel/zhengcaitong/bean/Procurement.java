/*
 * The procurement list of one category. data holds the category name fenlei and the sources items.
 * Each source has an id, title, time, a new flag and read_ok, which setRead_ok can change.
 * HomeGongShiAdapter shows the items through the shared title row.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * Agreement procurement list of one category.
 */
public class Procurement {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The name of the category this list belongs to.
         */
        private String fenlei;
        private List<SourcesBean> sources;

        public String getFenlei() {
            return fenlei;
        }

        public List<SourcesBean> getSources() {
            return sources;
        }

        public static class SourcesBean {

            private String id;
            private String title;
            private String add_time;
            /**
             * When true, HomeGongShiAdapter greys the row's title.
             */
            private boolean read_ok;
            private boolean is_new;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAdd_time() {
                return add_time;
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
}
