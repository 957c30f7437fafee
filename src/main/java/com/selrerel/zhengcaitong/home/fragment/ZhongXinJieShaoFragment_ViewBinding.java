/*
 * Resolves the four views ZhongXinJieShaoFragment uses from source and stores them in its fields,
 * and sends retry-button clicks to its onClick. unbind nulls those fields and detaches the button
 * listener.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ZhongXinJieShaoFragment_ViewBinding<T extends ZhongXinJieShaoFragment> implements Unbinder {
  /**
   * Set to null by unbind so a repeated unbind can be caught.
   */
  protected T target;

  /**
   * Held only so unbind can detach the listener set below.
   */
  private View btnJiazaiView;

  public ZhongXinJieShaoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails when source lacks the id.
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    View view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    btnJiazaiView = view;
    // The debouncing listener ignores a click arriving too soon after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlyvinonetwork = null;
    target.mListview = null;
    target.mAbPullToRefreshView = null;
    target.mLoading = null;

    btnJiazaiView.setOnClickListener(null);
    btnJiazaiView = null;

    this.target = null;
  }
}
