/*
 * Looks up AdjustActivity's annotated views in the given source, stores them in the activity's
 * fields, and routes clicks on the header's left and right areas and on btn_jiazai to the
 * activity's onClick. The constructor binds everything at once; unbind reverses it by nulling each
 * field and detaching each listener, and may run only once.
 */
package com.selrerel.zhengcaitong.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.view.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

// Generated code from Butter Knife. Do not modify!
public class AdjustActivity_ViewBinding<T extends AdjustActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on it; the two fields below follow the same
   * pattern.
   */
  private View view2131230911;

  private View view2131230912;

  private View view2131230799;

  public AdjustActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the given field and method if the layout lacks
    // this id, so a dropped view shows up at bind time.
    view = finder.findRequiredView(source, R.id.head_left, "field 'mHeadLeft' and method 'onClick'");
    target.mHeadLeft = finder.castView(view, R.id.head_left, "field 'mHeadLeft'", AutoRelativeLayout.class);
    view2131230911 = view;
    // The debouncing listener drops repeat clicks arriving before it re-enables itself, then
    // forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeadRight = finder.findRequiredViewAsType(source, R.id.tv_head_right, "field 'mTvHeadRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_right, "field 'mHeadRight' and method 'onClick'");
    target.mHeadRight = finder.castView(view, R.id.head_right, "field 'mHeadRight'", AutoRelativeLayout.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    target.mGridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", MyGridView.class);
    target.mLlAdjust = finder.findRequiredViewAsType(source, R.id.ll_adjust, "field 'mLlAdjust'", AutoLinearLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    // The activity has no field for this button; only its click is bound, so this reference is all
    // that keeps it.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    view2131230799 = view;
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
    // A second unbind throws instead of touching already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadLeft = null;
    target.mTvTitle = null;
    target.mTvHeadRight = null;
    target.mHeadRight = null;
    target.mRlyviNonetwork = null;
    target.mGridview = null;
    target.mLlAdjust = null;
    target.mLoading = null;

    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;

    // Clearing target last is what makes the guard above fire on a repeat call.
    this.target = null;
  }
}
