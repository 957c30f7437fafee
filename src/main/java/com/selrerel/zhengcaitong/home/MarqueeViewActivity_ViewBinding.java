/*
 * Connects MarqueeViewActivity's annotated fields to the views in its layout and routes the two
 * clickable views to its onClick. The constructor fills each field from the given source and keeps
 * the clickable views so their listeners can be detached later. unbind clears every field set here
 * and may be called only once.
 */
package com.selrerel.zhengcaitong.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.view.MyListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MarqueeViewActivity_ViewBinding<T extends MarqueeViewActivity> implements Unbinder {
  protected T target;

  /**
   * Reload button view, kept so unbind can remove its listener.
   */
  private View view2131230799;

  /**
   * Back (head_left) view, kept for the same reason.
   */
  private View view2131230911;

  public MarqueeViewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // btn_jiazai is both a field and a click target, so it is found once and then cast for the
    // field.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "field 'mBtnJiazai' and method 'onClick'");
    target.mBtnJiazai = finder.castView(view, R.id.btn_jiazai, "field 'mBtnJiazai'", Button.class);
    view2131230799 = view;
    // The debouncing listener lets only one of several rapid taps reach target.onClick.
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
    target.mScrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    target.list_fujian = finder.findRequiredViewAsType(source, R.id.list_fujian, "field 'list_fujian'", MyListView.class);
    target.fujian = finder.findRequiredViewAsType(source, R.id.fujian, "field 'fujian'", AutoLinearLayout.class);
    // head_left has no field binding, only the click handler.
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
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mBtnJiazai = null;
    target.mRlyviNonetwork = null;
    target.mTitle = null;
    target.mTvUser = null;
    target.mTvTime = null;
    target.mWebview = null;
    target.mScrollview = null;
    target.mLoading = null;
    target.list_fujian = null;
    target.fujian = null;

    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;

    this.target = null;
  }
}
