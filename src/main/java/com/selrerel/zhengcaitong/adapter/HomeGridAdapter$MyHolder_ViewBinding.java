/*
 * Fills MyHolder's name text and icon image fields from the source view at construction; a lookup
 * fails if either id is missing or names a view of another type. unbind clears both fields and
 * drops the target, so a second call throws IllegalStateException.
 */
package com.selrerel.zhengcaitong.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;

public class HomeGridAdapter$MyHolder_ViewBinding<T extends HomeGridAdapter.MyHolder> implements Unbinder {
  protected T target;

  public HomeGridAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.type_item_name = finder.findRequiredViewAsType(source, R.id.type_item_name, "field 'type_item_name'", TextView.class);
    target.type_iv = finder.findRequiredViewAsType(source, R.id.type_iv, "field 'type_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.type_item_name = null;
    target.type_iv = null;

    this.target = null;
  }
}
