/*
 * Wraps the user agreement; its HTML body is data.an_content.
 */
package com.selrerel.zhengcaitong.bean;

/**
 * User agreement (HTML).
 */
public class Agreement {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String an_content;

        public String getAn_content() {
            return an_content;
        }
    }
}
