/*
 * Binds HomeDetailActivity's eleven view fields to its layout, and routes clicks on the retry
 * button and the back arrow into the activity's onClick. The constructor resolves each view by id
 * through the Finder and stores it on the activity. The two clickable views are also kept here, so
 * that unbind can remove their listeners. unbind reverses everything and may run only once, since
 * it clears the target last.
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

public class HomeDetailActivity_ViewBinding<T extends HomeDetailActivity> implements Unbinder {
  protected T target;

  private View view2131624167;

  private View view2131624137;

  public HomeDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // mBtnJiazai is both a field and a click source, so it is found once and then cast to Button;
    // the description names both uses in the error raised if the view is absent.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "field 'mBtnJiazai' and method 'onClick'");
    target.mBtnJiazai = finder.castView(view, R.id.btn_jiazai, "field 'mBtnJiazai'", Button.class);
    view2131624167 = view;
    // The debouncing wrapper suppresses rapid repeat clicks before forwarding to onClick, which
    // picks the action by view id.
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
    view = finder.findRequiredView(source, R.id.head_left, "method 'onClick'");
    view2131624137 = view;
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
    // A second call finds target null and fails here instead of touching views already released.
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

    // Listeners are detached so the views no longer reach the activity through the forwarding
    // callbacks.
    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624137.setOnClickListener(null);
    view2131624137 = null;

    this.target = null;
  }
}
