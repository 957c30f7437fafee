package com.selrerel.zhengcaitong.bean;

/**
 * Result of an image upload; data is the relative path of the stored file.
 */
public class Image {

    /**
     * Null when the response carries no data.
     */
    private String data;

    public String getData() {
        return data;
    }
}
