/*
 * Connects a ForgetPasswordActivity to its layout. The phone, code and password inputs, the scroll
 * view, the loading text, the no-network panel and the code button are stored in the activity's
 * fields. Four views forward debounced clicks to one onClick(View). unbind() nulls every field,
 * detaches the four listeners and then the target, so it works only once.
 */
package com.selrerel.zhengcaitong.welcome;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views, kept so unbind() can detach their listeners.
   */
  private View tvIdentifyCodeView;

  private View headLeftView;

  private View btnJiazaiView;

  private View btnSureView;

  public ForgetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mScrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    // Here loading is bound as a TextView, so the layout's view at that id must be one.
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", TextView.class);
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    // tv_identify_code is both a field and a click source, so it is found once and cast
    // separately; the uncast view is kept for unbind().
    view = finder.findRequiredView(source, R.id.tv_identify_code, "field 'mTvIdentifyCode' and method 'onClick'");
    target.mTvIdentifyCode = finder.castView(view, R.id.tv_identify_code, "field 'mTvIdentifyCode'", TextView.class);
    tvIdentifyCodeView = view;
    // Every listener forwards the clicked view, so onClick must branch on its id to tell apart the
    // code button, back header, reload and confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_left, "method 'onClick'");
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    btnJiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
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

    target.mTvTitle = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mEtPassword = null;
    target.mScrollview = null;
    target.mLoading = null;
    target.mRlyviNonetwork = null;
    target.mTvIdentifyCode = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer hold it.
    tvIdentifyCodeView.setOnClickListener(null);
    tvIdentifyCodeView = null;
    headLeftView.setOnClickListener(null);
    headLeftView = null;
    btnJiazaiView.setOnClickListener(null);
    btnJiazaiView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    // Set last, so a later unbind() sees null and throws.
    this.target = null;
  }
}
