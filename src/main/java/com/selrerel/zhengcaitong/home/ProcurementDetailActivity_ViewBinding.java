/*
 * Binds ProcurementDetailActivity's fields to views found in source, and routes both the retry
 * button and the back view to the activity's single onClick, which tells them apart by id. Each
 * click passes through a debouncing listener. The retry view is bound both as the mBtnJiazai field
 * and as a click source, while the back view is only a click source. unbind nulls every field,
 * detaches both listeners and throws if called a second time.
 */
package com.selrerel.zhengcaitong.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProcurementDetailActivity_ViewBinding<T extends ProcurementDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the retry view so unbind can detach its listener.
   */
  private View view2131230799;

  /**
   * Keeps the back view for the same reason.
   */
  private View view2131230911;

  public ProcurementDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the listener, and castView then checks that the view is
    // a Button.
    View view = finder.findRequiredView(source, R.id.btn_jiazai, "field 'mBtnJiazai' and method 'onClick'");
    target.mBtnJiazai = finder.castView(view, R.id.btn_jiazai, "field 'mBtnJiazai'", Button.class);
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mWebview = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.list_fujian = finder.findRequiredViewAsType(source, R.id.list_fujian, "field 'list_fujian'", ListView.class);
    target.fujian = finder.findRequiredViewAsType(source, R.id.fujian, "field 'fujian'", AutoLinearLayout.class);
    target.mScrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    // The back view gets a click listener but no field.
    view = finder.findRequiredView(source, R.id.head_left, "method 'onClick'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mBtnJiazai = null;
    target.mRlyviNonetwork = null;
    target.mTitle = null;
    target.mTvUser = null;
    target.mTvTime = null;
    target.mWebview = null;
    target.list_fujian = null;
    target.fujian = null;
    target.mScrollview = null;
    target.mLoading = null;

    // The detached listeners hold target, so clearing them drops the views' references to the
    // activity.
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;

    this.target = null;
  }
}
