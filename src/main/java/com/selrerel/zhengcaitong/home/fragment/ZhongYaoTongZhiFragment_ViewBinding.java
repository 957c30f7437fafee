/*
 * Fills the four @BindView fields of ZhongYaoTongZhiFragment from the source view tree and sends
 * clicks on btn_jiazai to its onClick. Each lookup is required and cast to the field's declared
 * type. unbind nulls the fields and detaches the click listener, which is why the fragment's
 * callbacks check for null views.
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

public class ZhongYaoTongZhiFragment_ViewBinding<T extends ZhongYaoTongZhiFragment> implements Unbinder {
  protected T target;

  private View view2131230799;

  public ZhongYaoTongZhiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AutoRelativeLayout.class);
    View view;
    // The raw button view is kept in view2131230799 so that unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    view2131230799 = view;
    // The debouncing listener keeps rapid repeated taps from each calling onClick.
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlyvinonetwork = null;
    target.mListview = null;
    target.mAbPullToRefreshView = null;
    target.loading = null;

    // Detaching the listener stops a late tap from calling into a fragment whose fields are now
    // null.
    view2131230799.setOnClickListener(null);
    view2131230799 = null;

    this.target = null;
  }
}
