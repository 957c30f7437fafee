/*
 * Fills the fragment's two bound view fields from the inflated layout and sets them back to null
 * on unbind.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class UsedExplainFragment_ViewBinding<T extends UsedExplainFragment> implements Unbinder {
  protected T target;

  public UsedExplainFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and it names
    // the quoted field in the error.
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    target.home_usedexplain = finder.findRequiredViewAsType(source, R.id.home_usedexplain, "field 'home_usedexplain'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlyviNonetwork = null;
    target.home_usedexplain = null;

    this.target = null;
  }
}
