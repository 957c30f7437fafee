/*
 * Finds the fragment's list, refresh layout, no-network panel and loading overlay in source and
 * assigns them to its fields. Clicks on the retry button are routed to onClick, and unbind clears
 * all of these.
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

public class ZhengCeFaGuiFragment_ViewBinding<T extends ZhengCeFaGuiFragment> implements Unbinder {
  /**
   * Null after unbind, which lets a second unbind be detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View btnJiazaiView;

  public ZhengCeFaGuiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from source.
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    View view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    btnJiazaiView = view;
    // The debouncing listener drops clicks that follow another too quickly.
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
    // Calling unbind twice throws here.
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
