/*
 * Connects a GongShiFragment to its layout: the constructor finds the list and tip views by id and
 * routes taps on the tip area to onTipClick, and unbind reverses each of these steps.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;

public class GongShiFragment_ViewBinding<T extends GongShiFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View tipClickView;

  public GongShiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLisxtview = finder.findRequiredViewAsType(source, R.id.lisxtview, "field 'mLisxtview'", RecyclerView.class);
    target.tip_massage = finder.findRequiredViewAsType(source, R.id.tip_massage, "field 'tip_massage'", TextView.class);
    View view;
    // The view is required; a layout without tip_click makes findRequiredView throw rather than
    // leave the handler unwired.
    view = finder.findRequiredView(source, R.id.tip_click, "method 'onTipClick'");
    tipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLisxtview = null;
    target.tip_massage = null;

    tipClickView.setOnClickListener(null);
    tipClickView = null;

    this.target = null;
  }
}
