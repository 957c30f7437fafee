/*
 * Fills the two TextView fields of a MyHolder by looking up required views by id in the given
 * source, and clears those fields again on unbind.
 */
package com.selrerel.zhengcaitong.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;

public class ZhongYaoXinWenAdapter$MyHolder_ViewBinding<T extends ZhongYaoXinWenAdapter.MyHolder> implements Unbinder {
  protected T target;

  public ZhongYaoXinWenAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.item_time = finder.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_name = finder.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_time = null;
    target.item_name = null;

    this.target = null;
  }
}
