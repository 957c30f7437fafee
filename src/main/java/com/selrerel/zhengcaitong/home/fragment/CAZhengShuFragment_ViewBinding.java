/*
 * Binds four views of CAZhengShuFragment's layout to its fields and makes the retry button call
 * the fragment's no-argument onClick through a debouncing listener. unbind nulls those fields,
 * detaches the retry listener through the privately kept view, and throws if it is called a second
 * time.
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

public class CAZhengShuFragment_ViewBinding<T extends CAZhengShuFragment> implements Unbinder {
  protected T target;

  private View view2131230799;

  public CAZhengShuFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    // The retry button is bound only for its click, not to a field, so this private reference is
    // the only way unbind can reach it.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    view2131230799 = view;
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
    // A second unbind finds target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rlyvinonetwork = null;
    target.mListview = null;
    target.mAbPullToRefreshView = null;
    target.mLoading = null;

    view2131230799.setOnClickListener(null);
    view2131230799 = null;

    this.target = null;
  }
}
