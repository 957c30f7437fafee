/*
 * Connects a ReputationFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's matching field, and routes the retry button to the fragment's
 * onClick. unbind undoes this: it nulls every field and detaches the click listener, which is why
 * the fragment's callbacks check view fields for null. unbind works once, and a second call
 * throws.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ReputationFragment_ViewBinding<T extends ReputationFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the retry button so that unbind can remove its click listener.
   */
  private View view2131230799;

  public ReputationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the given field
    // name goes into the message.
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    target.mIv = finder.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mGridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", GridView.class);
    target.mWebview = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mReputation = finder.findRequiredViewAsType(source, R.id.reputation, "field 'mReputation'", AutoLinearLayout.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    View view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    view2131230799 = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap queues one request.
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
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRlyviNonetwork = null;
    target.mLoading = null;
    target.mIv = null;
    target.mGridview = null;
    target.mWebview = null;
    target.mReputation = null;
    target.mAbPullToRefreshView = null;

    // Detaching the listener drops its reference to the fragment.
    view2131230799.setOnClickListener(null);
    view2131230799 = null;

    this.target = null;
  }
}
