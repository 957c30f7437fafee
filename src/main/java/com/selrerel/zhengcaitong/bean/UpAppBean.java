/*
 * Update check result: an int status plus data holding two Strings, banbenhao and url; nothing
 * here compares or parses them.
 */
package com.selrerel.zhengcaitong.bean;

/**
 * Latest app version and its download URL.
 */
public class UpAppBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String banbenhao;
        private String url;

        public String getBanbenhao() {
            return banbenhao;
        }

        public String getUrl() {
            return url;
        }
    }
}
