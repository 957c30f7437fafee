/*
 * Fills MyHolder's itemName and line fields from views in source by id, and findRequiredView fails
 * if either view is missing. unbind clears both fields and the target, so calling unbind a second
 * time throws IllegalStateException.
 */
package com.selrerel.zhengcaitong.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;

public class SearchRecordAdapter$MyHolder_ViewBinding<T extends SearchRecordAdapter.MyHolder> implements Unbinder {
  protected T target;

  public SearchRecordAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemName = finder.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemName = null;
    target.line = null;

    this.target = null;
  }
}
