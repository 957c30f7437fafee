/*
 * Connects a TouSuJuBaoFragment to its layout. The constructor looks up each required view by id
 * and stores it in the fragment's field. The retry button and the phone row are both routed to the
 * fragment's single onClick, which tells them apart by view id. unbind nulls the fields and
 * detaches both listeners, which is why the fragment's callbacks check views for null. unbind
 * works once, and a second call throws.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class TouSuJuBaoFragment_ViewBinding<T extends TouSuJuBaoFragment> implements Unbinder {
  protected T target;

  /**
   * The retry button and the phone row are held so that unbind can clear their click listeners.
   */
  private View view2131230799;

  private View view2131230968;

  public TouSuJuBaoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the given field
    // name goes into the message.
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    View view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    view2131230799 = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a double
    // tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone row shares the same handler; onClick switches on the clicked view's id.
    view = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    view2131230968 = view;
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
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rlyvinonetwork = null;
    target.mListview = null;
    target.phone = null;
    target.mAbPullToRefreshView = null;
    target.mLoading = null;

    // Detaching both listeners drops their references to the fragment.
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;

    this.target = null;
  }
}
