/*
 * Holder base whose setData fills views from data at position.
 */
package com.selrerel.zhengcaitong.base;

public abstract class BaseHolder<T> {

    public abstract void setData(int position, T data);
}
