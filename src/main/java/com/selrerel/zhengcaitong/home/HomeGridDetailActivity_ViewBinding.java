/*
 * Binds HomeGridDetailActivity's views. The constructor looks up every required view by id and
 * stores it in the matching activity field, then routes clicks on the reload button and the header
 * back view to the activity's onClick through debouncing listeners. unbind undoes all of this: it
 * nulls each bound field, removes both click listeners and clears target, so a second call throws.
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

public class HomeGridDetailActivity_ViewBinding<T extends HomeGridDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept only so that unbind can detach their listeners.
   */
  private View view2131230799;

  private View view2131230911;

  public HomeGridDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This view is both a field and a click target, so it is looked up once without a type and
    // then cast for the field.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "field 'mBtnJiazai' and method 'onClick'");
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
    target.mScrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    target.list_fujian = finder.findRequiredViewAsType(source, R.id.list_fujian, "field 'list_fujian'", MyListView.class);
    target.fujian = finder.findRequiredViewAsType(source, R.id.fujian, "field 'fujian'", AutoLinearLayout.class);
    // Needed only as a click target, so no activity field receives it.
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
    // A null target means unbind has already run.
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
