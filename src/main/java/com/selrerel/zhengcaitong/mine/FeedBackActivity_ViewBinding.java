/*
 * Binds a FeedBackActivity to its layout: the constructor stores the text input, title, no-network
 * panel, content container and back area in target fields. It then sends clicks from the back
 * area, cancel button and submit button to target.onClick(View) through debounced listeners, so
 * the clicked view is the only thing that tells the three apart. unbind clears everything set here
 * and may run only once.
 */
package com.selrerel.zhengcaitong.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  private View headLeftView;

  private View btnCancelView;

  private View btnSubmitView;

  public FeedBackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The field mEditText is bound to the id ed. The quoted field name only feeds the error thrown
    // when that id is missing.
    target.mEditText = finder.findRequiredViewAsType(source, R.id.ed, "field 'mEditText'", EditText.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    target.mLlContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", AutoLinearLayout.class);
    // Fetched as a plain View first, so the same instance can be cast into mHeadLeft and also kept
    // in headLeftView for listener removal.
    view = finder.findRequiredView(source, R.id.head_left, "field 'mHeadLeft' and method 'onClick'");
    target.mHeadLeft = finder.castView(view, R.id.head_left, "field 'mHeadLeft'", AutoRelativeLayout.class);
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditText = null;
    target.mTvTitle = null;
    target.mRlyviNonetwork = null;
    target.mLlContent = null;
    target.mHeadLeft = null;

    // This runs after the target fields are cleared. headLeftView still holds the back area, so
    // its listener can be removed even though mHeadLeft is already null.
    headLeftView.setOnClickListener(null);
    headLeftView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
