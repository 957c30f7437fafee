package com.selrerel.zhengcaitong.bean;

/**
 * Result of a password change.
 */
public class EditPass {

    /**
     * Stays 0 when the response has no status.
     */
    private int status;
    private String info;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }
}
