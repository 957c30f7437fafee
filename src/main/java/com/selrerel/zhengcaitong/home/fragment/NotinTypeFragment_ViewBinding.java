/*
 * Looks up three required views and the reload button in the given source and stores the views on
 * the fragment. It keeps the button so that unbind can detach its listener before nulling every
 * binding. A second unbind call throws, because target is already null.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Wires the layout views of a NotinTypeFragment into its fields and routes the reload button's
 * clicks to onRetryClick.
 */
public class NotinTypeFragment_ViewBinding<T extends NotinTypeFragment> implements Unbinder {
  protected T target;

  /**
   * The button is not stored on the fragment, so this field is how unbind reaches it to detach the
   * listener.
   */
  private View view2131230799;

  public NotinTypeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLisxtview = finder.findRequiredViewAsType(source, R.id.lisxtview, "field 'mLisxtview'", RecyclerView.class);
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    View view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onRetryClick'");
    view2131230799 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks calls onRetryClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: the end of unbind nulls it, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLisxtview = null;
    target.rlyvinonetwork = null;
    target.mLoading = null;

    view2131230799.setOnClickListener(null);
    view2131230799 = null;

    this.target = null;
  }
}
