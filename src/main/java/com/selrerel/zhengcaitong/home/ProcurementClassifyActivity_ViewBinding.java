/*
 * Binds ProcurementClassifyActivity's annotated fields to views found in source, and routes back
 * and retry clicks through debouncing listeners to onBackClick and onRetryClick. The constructor
 * does every lookup at once, and each findRequired call fails when its view is missing or has the
 * wrong type. unbind undoes this by nulling the fields and detaching both listeners, and it may
 * run only once.
 */
package com.selrerel.zhengcaitong.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProcurementClassifyActivity_ViewBinding<T extends ProcurementClassifyActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can detach its listener.
   */
  private View view2131230911;

  /**
   * Keeps the retry view for the same reason.
   */
  private View view2131230799;

  public ProcurementClassifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or of another
    // type.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mLisxtview = finder.findRequiredViewAsType(source, R.id.lisxtview, "field 'mLisxtview'", RecyclerView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    View view = finder.findRequiredView(source, R.id.head_left, "method 'onBackClick'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // The retry button calls onRetryClick, which reloads without resetting the page.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onRetryClick'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.mLisxtview = null;
    target.mAbPullToRefreshView = null;
    target.rlyvinonetwork = null;
    target.mLoading = null;

    // The detached listeners hold target, so clearing them drops the views' references to the
    // activity.
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;

    this.target = null;
  }
}
