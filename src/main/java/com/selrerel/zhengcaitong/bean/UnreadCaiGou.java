/*
 * Holds a fen list of per-column entries, each a name and a count; count is kept as a String, so
 * any numeric use needs parsing.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * Unread counts per procurement column.
 */
public class UnreadCaiGou {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<FenBean> fen;

        public List<FenBean> getFen() {
            return fen;
        }

        public static class FenBean {

            private String name;
            private String count;
        }
    }
}
