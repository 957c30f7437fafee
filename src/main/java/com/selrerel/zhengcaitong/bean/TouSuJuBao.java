/*
 * Complaint screen data: shuju is the list of entries, each with an id, a title, a creation time
 * and two boolean flags, and telephone wraps one hotline number in its own object, so reading it
 * takes getData().getTelephone().getTelephone().
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * Complaint list with the complaint hotline.
 */
public class TouSuJuBao {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ShujuBean> shuju;
        private TelephoneBean telephone;

        public List<ShujuBean> getShuju() {
            return shuju;
        }

        public TelephoneBean getTelephone() {
            return telephone;
        }

        public static class ShujuBean {

            private String NEWS_ID;
            private String NEWS_TITLE;
            private String NEWS_CREAT_TIME;
            /**
             * Primitive booleans, so a value that was never set reads as false rather than null.
             */
            private boolean is_new;
            private boolean read_ok;

            public String getNEWS_ID() {
                return NEWS_ID;
            }

            public String getNEWS_TITLE() {
                return NEWS_TITLE;
            }

            public String getNEWS_CREAT_TIME() {
                return NEWS_CREAT_TIME;
            }

            public boolean isIs_new() {
                return is_new;
            }

            public boolean isRead_ok() {
                return read_ok;
            }
        }

        /**
         * Wrapper with a single field; a null TelephoneBean and a null number inside it are
         * separate cases for callers.
         */
        public static class TelephoneBean {

            private String telephone;

            public String getTelephone() {
                return telephone;
            }
        }
    }
}
