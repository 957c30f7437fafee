/*
 * Wraps a list of categories, each a type_name plus a checked flag that starts false and changes
 * only through setChecked, so selection state lives on the item objects themselves.
 */
package com.selrerel.zhengcaitong.bean;

import java.util.List;

/**
 * Agreement procurement categories; checked is a local flag.
 */
public class ProcurementKind {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type_name;
        private boolean checked;

        public String getType_name() {
            return type_name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
