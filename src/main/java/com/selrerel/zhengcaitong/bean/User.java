/*
 * Result of the member update: data returns the full name, department, job and image, all Strings
 * that stay null unless filled from outside the class.
 */
package com.selrerel.zhengcaitong.bean;

/**
 * Result of updating the member record.
 */
public class User {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String user_full_name;
        private String user_department;
        private String user_job;
        private String user_image;

        public String getUser_full_name() {
            return user_full_name;
        }

        public String getUser_department() {
            return user_department;
        }

        public String getUser_job() {
            return user_job;
        }

        public String getUser_image() {
            return user_image;
        }
    }
}
