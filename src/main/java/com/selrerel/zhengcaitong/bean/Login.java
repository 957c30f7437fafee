/*
 * The member record under data: user id, name, full name, image, type ids, department and job, all
 * as strings. Only getters are provided.
 */
package com.selrerel.zhengcaitong.bean;

/**
 * Result of login and of reading the member record.
 */
public class Login {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String user_id;
        private String user_name;
        private String user_type_id;
        private String user_full_name;
        private String user_image;
        private String user_admin_type_id;
        private String user_department;
        private String user_job;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_type_id() {
            return user_type_id;
        }

        public String getUser_full_name() {
            return user_full_name;
        }

        public String getUser_image() {
            return user_image;
        }

        public String getUser_admin_type_id() {
            return user_admin_type_id;
        }

        public String getUser_department() {
            return user_department;
        }

        public String getUser_job() {
            return user_job;
        }
    }
}
