/*
 * Describes one company: contact fields, address and image sit directly on data, and supList is a
 * tree of SupList nodes. Each node has an id, a name and a list of child nodes of the same type,
 * so the depth of the tree is set by the data, not by the types. Status and info describe the
 * result of the request.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * One company of the directory, with its supply tree (company, classify, brand).
 */
public class TongXunLuDesc {

    private int status;
    private String info;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private String company_name;
        private String company_phone;
        private String contact_phone;
        private String contact_name;
        private String address;
        private String company_image;
        private List<SupList> supList;

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getAddress() {
            return address;
        }

        public String getCompany_image() {
            return company_image;
        }

        public List<SupList> getSupList() {
            return supList;
        }

        public static class SupList {

            private String id;
            private String name;
            /**
             * Self-referencing child list; a recursive walk should stop when it is null or empty,
             * since a leaf node carries no children to descend into.
             */
            private List<SupList> list;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<SupList> getList() {
                return list;
            }
        }
    }
}
