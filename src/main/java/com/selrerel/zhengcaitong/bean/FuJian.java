/*
 * An attachment built from a URL and a display name; FuJianAdapter shows only the name.
 */
package com.selrerel.zhengcaitong.bean;

/**
 * One attachment, built in code.
 */
public class FuJian {

    private String url;
    private String name;

    public FuJian(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
