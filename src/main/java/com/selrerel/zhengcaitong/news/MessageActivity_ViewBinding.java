/*
 * Connects MessageActivity to its layout. The constructor fills each view field from the source
 * and routes btn_jiazai clicks to the activity's onClick, which takes no argument. unbind clears
 * all of these and throws if it is called a second time.
 */
package com.selrerel.zhengcaitong.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * The only click view wired here; head_left and add_message get their listeners in initView
   * instead.
   */
  private View jiazaiView;

  public MessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mHeadLeft = finder.findRequiredViewAsType(source, R.id.head_left, "field 'mHeadLeft'", AutoRelativeLayout.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AutoRelativeLayout.class);
    target.add_message = finder.findRequiredViewAsType(source, R.id.add_message, "field 'add_message'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    jiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadLeft = null;
    target.mTvTitle = null;
    target.rlyvinonetwork = null;
    target.mListview = null;
    target.mAbPullToRefreshView = null;
    target.loading = null;
    target.add_message = null;

    // The listener is removed before the reference is dropped, so the button no longer points back
    // to the activity.
    jiazaiView.setOnClickListener(null);
    jiazaiView = null;

    this.target = null;
  }
}
