/*
 * Finds the fragment's required views by id in source, assigns them to its package-visible fields
 * and routes btn_jiazai clicks to the fragment's onClick through a debouncing listener. unbind
 * nulls those fields, detaches the listener and drops the target, which is why the fragment
 * null-checks views in late callbacks. A missing id or a mismatched view type makes the lookup
 * fail.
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

public class CaiGouYuSuanFragment_ViewBinding<T extends CaiGouYuSuanFragment>
    implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View btnJiazai;

  public CaiGouYuSuanFragment_ViewBinding(final T target,
      Finder finder, Object source) {
    this.target = target;

    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    btnJiazai = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlyvinonetwork = null;
    target.mListview = null;
    target.mAbPullToRefreshView = null;
    target.mLoading = null;

    btnJiazai.setOnClickListener(null);
    btnJiazai = null;

    this.target = null;
  }
}
