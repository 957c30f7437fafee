/*
 * A home column entry with a name and a select flag; only the name has a getter.
 */
package com.selrerel.zhengcaitong.bean;

/**
 * One home column, built in code.
 */
public class LanMu {

    private String typeName;
    private boolean select;

    public LanMu(String typeName, boolean select) {
        this.typeName = typeName;
        this.select = select;
    }

    public String getTypeName() {
        return typeName;
    }
}
