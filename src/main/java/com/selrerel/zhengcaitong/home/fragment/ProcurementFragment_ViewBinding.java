/*
 * Copies six required views from a source into a ProcurementFragment's fields when constructed,
 * and nulls them again on unbind. No listeners are attached, so unbind only clears fields; target
 * shows whether the bindings are still live.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProcurementFragment_ViewBinding<T extends ProcurementFragment> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType call throws if its id is missing or holds a different view type,
   * so the fragment cannot be bound from a layout without all six.
   */
  public ProcurementFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLisxtview = finder.findRequiredViewAsType(source, R.id.lisxtview, "field 'mLisxtview'", RecyclerView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.mLv = finder.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", RecyclerView.class);
    target.mAutoll = finder.findRequiredViewAsType(source, R.id.autoll, "field 'mAutoll'", AutoLinearLayout.class);
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLisxtview = null;
    target.mAbPullToRefreshView = null;
    target.mLv = null;
    target.mAutoll = null;
    target.rlyvinonetwork = null;
    target.mLoading = null;

    this.target = null;
  }
}
