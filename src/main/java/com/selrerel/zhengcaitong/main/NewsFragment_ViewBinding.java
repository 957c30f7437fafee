/*
 * Binds NewsFragment's annotated view fields and its retry click to views found in the given
 * source, and clears them again. The constructor looks up each view by resource ID and casts it to
 * the field's type. A view that cannot be found makes the lookup throw, with the quoted field
 * description in the message. The retry button is kept in btnJiazaiView so that unbind can detach
 * its listener. unbind nulls every bound field and then the target, so a second call throws.
 */
package com.selrerel.zhengcaitong.main;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewsFragment_ViewBinding<T extends NewsFragment> implements Unbinder {
  protected T target;

  private View btnJiazaiView;

  public NewsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mHeadLeft = finder.findRequiredViewAsType(source, R.id.head_left, "field 'mHeadLeft'", AutoRelativeLayout.class);
    target.layvi_titlebar = finder.findRequiredViewAsType(source, R.id.layvi_titlebar, "field 'layvi_titlebar'", AutoLinearLayout.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tv_head_right = finder.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tv_head_right'", TextView.class);
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AutoRelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    btnJiazaiView = view;
    // The debouncing listener drops further clicks that arrive right after one has been handled,
    // so a quick double tap triggers one retry, not two.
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
    // target is set to null only at the end of unbind, so this check makes any second unbind fail
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mHeadLeft = null;
    target.layvi_titlebar = null;
    target.mTvTitle = null;
    target.tv_head_right = null;
    target.rlyvinonetwork = null;
    target.mListview = null;
    target.mAbPullToRefreshView = null;
    target.loading = null;

    // The listener is removed as well as the reference, because the anonymous listener holds the
    // target and would otherwise keep the fragment reachable through the view.
    btnJiazaiView.setOnClickListener(null);
    btnJiazaiView = null;

    this.target = null;
  }
}
