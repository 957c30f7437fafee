/*
 * Response for one guarantee company: a numeric status, an info message, and data whose
 * xydb_content holds the company's HTML text, each read only through its getter.
 */
package com.selrerel.zhengcaitong.bean;

/**
 * One guarantee company (HTML).
 */
public class ReputationDetail {

    private int status;
    private String info;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String xydb_content;

        public String getXydb_content() {
            return xydb_content;
        }
    }
}
