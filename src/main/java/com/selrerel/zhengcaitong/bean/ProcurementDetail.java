/*
 * Models one procurement item as nested read-only objects: data carries the title, add time and
 * content, plus a list of attached files, each with a URL and a name.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * One agreement procurement item with its files.
 */
public class ProcurementDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String add_time;
        private String content;
        private List<FilesBean> files;

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        /**
         * Null unless the field was filled from outside the class, so check it before iterating.
         */
        public List<FilesBean> getFiles() {
            return files;
        }

        public static class FilesBean {

            private String file_url;
            private String file_name;

            public String getFile_url() {
                return file_url;
            }

            public String getFile_name() {
                return file_name;
            }
        }
    }
}
