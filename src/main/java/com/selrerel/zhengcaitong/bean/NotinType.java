/*
 * Procurement categories for guests, with status and info beside data; NotinTypeAdapter shows each
 * ap_type_name.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * Agreement procurement categories for guests.
 */
public class NotinType {

    private int status;
    private String info;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ap_type_name;

        public String getAp_type_name() {
            return ap_type_name;
        }
    }
}
