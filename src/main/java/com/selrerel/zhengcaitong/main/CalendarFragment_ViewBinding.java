/*
 * Fills seven CalendarFragment fields from the source view tree and sends taps on head_right and
 * btn_jiazai to onClick(View). Fields without a click handler use findRequiredViewAsType. The two
 * clickable views are looked up once with findRequiredView, cast into their fields with castView,
 * and kept raw so that unbind can detach their listeners. unbind nulls every field and then clears
 * target.
 */
package com.selrerel.zhengcaitong.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CalendarFragment_ViewBinding<T extends CalendarFragment> implements Unbinder {
  protected T target;

  private View view2131230912;

  private View view2131230799;

  public CalendarFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mHeadLeft = finder.findRequiredViewAsType(source, R.id.head_left, "field 'mHeadLeft'", AutoRelativeLayout.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeadRight = finder.findRequiredViewAsType(source, R.id.tv_head_right, "field 'mTvHeadRight'", TextView.class);
    View view;
    // One lookup serves both the mHeadRight field and its click handler.
    view = finder.findRequiredView(source, R.id.head_right, "field 'mHeadRight' and method 'onClick'");
    target.mHeadRight = finder.castView(view, R.id.head_right, "field 'mHeadRight'", AutoRelativeLayout.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_jiazai, "field 'mBtnJiazai' and method 'onClick'");
    // castView checks the same view against the field's type, here Button.
    target.mBtnJiazai = finder.castView(view, R.id.btn_jiazai, "field 'mBtnJiazai'", Button.class);
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadLeft = null;
    target.mTvTitle = null;
    target.mTvHeadRight = null;
    target.mHeadRight = null;
    target.mBtnJiazai = null;
    target.mRlyviNonetwork = null;
    target.mLoading = null;

    // Both listeners are removed so that taps after unbind no longer reach the fragment.
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;

    this.target = null;
  }
}
