/*
 * Fills the fragment's four view fields from the layout, routes clicks on the reload button to
 * target.onClick, and undoes both in unbind.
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

public class YiJianXiangFragment_ViewBinding<T extends YiJianXiangFragment> implements Unbinder {
  protected T target;

  /**
   * The button is kept here and not on the fragment, so unbind can detach its listener.
   */
  private View btnJiazai;

  public YiJianXiangFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    View view;
    // The quoted method name appears in the error if the button id is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    btnJiazai = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // one tap starts one request.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlyvinonetwork = null;
    target.mListview = null;
    target.mAbPullToRefreshView = null;
    target.mLoading = null;

    // Removing the listener releases the anonymous listener's captured reference to the fragment.
    btnJiazai.setOnClickListener(null);
    btnJiazai = null;

    this.target = null;
  }
}
