/*
 * Connects TongXunLuDescActivity's view fields and click handlers to views found in source, and
 * disconnects them again. The constructor assigns each field through the Finder and attaches
 * debounced listeners that forward taps to the activity's call, onClick and cancel methods. unbind
 * later nulls those same fields, strips the listeners and drops the target. The four saved View
 * fields are the state the two share: they keep the clickable views so unbind can reach them. The
 * order is fixed: construct once, then unbind once.
 */
package com.selrerel.zhengcaitong.tongxunlu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class TongXunLuDescActivity_ViewBinding<T extends TongXunLuDescActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the call view; the other three View fields
   * serve the same purpose for their views.
   */
  private View view2131231134;

  private View view2131230799;

  private View view2131230911;

  private View view2131231135;

  public TongXunLuDescActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the view is absent or of
    // another type, so a layout missing any of these ids stops binding at that point.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AutoRelativeLayout.class);
    target.tongxunlu_desc_img = finder.findRequiredViewAsType(source, R.id.tongxunlu_desc_img, "field 'tongxunlu_desc_img'", ImageView.class);
    target.tongxunlu_desc_name = finder.findRequiredViewAsType(source, R.id.tongxunlu_desc_name, "field 'tongxunlu_desc_name'", TextView.class);
    target.tongxunlu_desc_company = finder.findRequiredViewAsType(source, R.id.tongxunlu_desc_company, "field 'tongxunlu_desc_company'", TextView.class);
    target.tongxunlu_desc_phone = finder.findRequiredViewAsType(source, R.id.tongxunlu_desc_phone, "field 'tongxunlu_desc_phone'", TextView.class);
    target.tongxunlu_desc_phone1 = finder.findRequiredViewAsType(source, R.id.tongxunlu_desc_phone1, "field 'tongxunlu_desc_phone1'", TextView.class);
    target.tongxunlu_desc_email = finder.findRequiredViewAsType(source, R.id.tongxunlu_desc_email, "field 'tongxunlu_desc_email'", TextView.class);
    target.tongxunlu_desc_branch = finder.findRequiredViewAsType(source, R.id.tongxunlu_desc_branch, "field 'tongxunlu_desc_branch'", TextView.class);
    target.tongxunlu_desc_link_name = finder.findRequiredViewAsType(source, R.id.tongxunlu_desc_link_name, "field 'tongxunlu_desc_link_name'", TextView.class);
    target.tongxunlu_desc_info = finder.findRequiredViewAsType(source, R.id.tongxunlu_desc_info, "field 'tongxunlu_desc_info'", AutoLinearLayout.class);
    target.tongxunlu_desc_address = finder.findRequiredViewAsType(source, R.id.tongxunlu_desc_address, "field 'tongxunlu_desc_address'", TextView.class);
    target.tongxunlu_desc_post_call = finder.findRequiredViewAsType(source, R.id.tongxunlu_desc_post_call, "field 'tongxunlu_desc_post_call'", ImageView.class);
    // The call view is both a field and a click target, so it is found once, cast separately for
    // the field and remembered for unbind.
    view = finder.findRequiredView(source, R.id.tongxunlu_desc_call, "field 'tongxunlu_desc_call' and method 'call'");
    target.tongxunlu_desc_call = finder.castView(view, R.id.tongxunlu_desc_call, "field 'tongxunlu_desc_call'", ImageView.class);
    view2131231134 = view;
    // The debounced listener ignores rapid repeat taps; the tapped view is passed on, so call
    // receives whichever of the two call views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    target.sup_list = finder.findRequiredViewAsType(source, R.id.sup_list, "field 'sup_list'", RecyclerView.class);
    target.sup_container = finder.findRequiredViewAsType(source, R.id.sup_container, "field 'sup_container'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.head_left, "method 'cancel'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // This second view also routes to call but gets no field of its own; only its reference for
    // unbind is stored.
    view = finder.findRequiredView(source, R.id.tongxunlu_desc_call1, "method 'call'");
    view2131231135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind throws here instead of touching an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.rlyvinonetwork = null;
    target.loading = null;
    target.tongxunlu_desc_img = null;
    target.tongxunlu_desc_name = null;
    target.tongxunlu_desc_company = null;
    target.tongxunlu_desc_phone = null;
    target.tongxunlu_desc_phone1 = null;
    target.tongxunlu_desc_email = null;
    target.tongxunlu_desc_branch = null;
    target.tongxunlu_desc_link_name = null;
    target.tongxunlu_desc_info = null;
    target.tongxunlu_desc_address = null;
    target.tongxunlu_desc_post_call = null;
    target.tongxunlu_desc_call = null;
    target.sup_list = null;
    target.sup_container = null;

    // Each anonymous listener holds the activity, so removing them keeps a view that outlives
    // unbind from still reaching the activity.
    view2131231134.setOnClickListener(null);
    view2131231134 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131231135.setOnClickListener(null);
    view2131231135 = null;

    this.target = null;
  }
}
