/*
 * Finds the fragment's required views by id in source and assigns them to its package-visible
 * fields, then routes btn_jiazai clicks to the fragment's onClick. unbind undoes all of this: it
 * nulls the fields, detaches the click listener and drops the target. The fragment's null checks
 * in its network callbacks exist because of that nulling. Each findRequired call fails if the
 * layout lacks the id or holds a view of another type.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CaiGouGongGaoFragment_ViewBinding<T extends CaiGouGongGaoFragment>
    implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View btnJiazai;

  public CaiGouGongGaoFragment_ViewBinding(final T target,
      Finder finder, Object source) {
    this.target = target;

    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AutoRelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    btnJiazai = view;
    // The debouncing listener suppresses rapid repeat clicks, so a burst of taps does not queue
    // several requests at once.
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
    target.gridview = null;
    target.mListview = null;
    target.mAbPullToRefreshView = null;
    target.loading = null;

    btnJiazai.setOnClickListener(null);
    btnJiazai = null;

    this.target = null;
  }
}
