/*
 * Connects AddMessageActivity to its layout. The constructor finds each required view in the
 * source, stores it in the matching field, and routes the three clickable views to the activity's
 * onClick. unbind reverses this by clearing the fields and detaching the listeners, and it may run
 * only once for each binding.
 */
package com.selrerel.zhengcaitong.news;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddMessageActivity_ViewBinding<T extends AddMessageActivity> implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind sees the null and throws.
   */
  protected T target;

  /**
   * The click views are kept so that unbind can detach their listeners.
   */
  private View headLeftView;

  private View jiazaiView;

  private View submitView;

  public AddMessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // head_left is both a field and a click target, so it is first found as a plain View for the
    // listener and then cast for the field; the description string goes into the error if the view
    // is missing.
    view = finder.findRequiredView(source, R.id.head_left, "field 'mHeadLeft' and method 'onClick'");
    target.mHeadLeft = finder.castView(view, R.id.head_left, "field 'mHeadLeft'", AutoRelativeLayout.class);
    headLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it resets after the previous
    // click, which limits rapid double taps, for example on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    target.mLlContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", AutoLinearLayout.class);
    target.edit_contacts = finder.findRequiredViewAsType(source, R.id.edit_contacts, "field 'edit_contacts'", EditText.class);
    target.edit_phone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_email = finder.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
    target.mEditText = finder.findRequiredViewAsType(source, R.id.ed, "field 'mEditText'", EditText.class);
    // btn_jiazai and btn_submit have no fields, only listeners, so their views are kept just for
    // unbind.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    jiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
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
    // Guards against a second unbind, after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadLeft = null;
    target.mTvTitle = null;
    target.mRlyviNonetwork = null;
    target.mLlContent = null;
    target.edit_contacts = null;
    target.edit_phone = null;
    target.edit_email = null;
    target.mEditText = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity.
    headLeftView.setOnClickListener(null);
    headLeftView = null;
    jiazaiView.setOnClickListener(null);
    jiazaiView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
