/*
 * Connects a GongZuoDongTaiFragment to its layout. The constructor fills the no-network panel,
 * list, refresh layout and loading overlay fields by id and sends retry-button taps to onClick.
 * unbind sets those fields to null and detaches the listener.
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

public class GongZuoDongTaiFragment_ViewBinding<T extends GongZuoDongTaiFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the listener from the retry button.
   */
  private View jiazaiView;

  public GongZuoDongTaiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    jiazaiView = view;
    // DebouncingOnClickListener is ButterKnife's click wrapper that ignores repeated taps arriving
    // in quick succession, so a burst of taps triggers a single retry.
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
    // Guards against a second unbind; target is cleared as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // With these fields set to null, the fragment's callbacks see unbound views through their null
    // checks.
    target.rlyvinonetwork = null;
    target.mListview = null;
    target.mAbPullToRefreshView = null;
    target.mLoading = null;

    jiazaiView.setOnClickListener(null);
    jiazaiView = null;

    this.target = null;
  }
}
