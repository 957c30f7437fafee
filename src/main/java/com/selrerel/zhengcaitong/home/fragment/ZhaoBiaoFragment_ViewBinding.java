/*
 * Binds the single RecyclerView lisxtview into the fragment's mLisxtview field and clears it on
 * unbind; with no click listeners, target need not be final and no views are kept here.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;

public class ZhaoBiaoFragment_ViewBinding<T extends ZhaoBiaoFragment> implements Unbinder {
  protected T target;

  public ZhaoBiaoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLisxtview = finder.findRequiredViewAsType(source, R.id.lisxtview, "field 'mLisxtview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLisxtview = null;

    this.target = null;
  }
}
