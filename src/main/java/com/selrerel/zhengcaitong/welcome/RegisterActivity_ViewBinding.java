/*
 * Connects a RegisterActivity to its layout views and releases them again. The constructor looks
 * up each required id in source, casts it, assigns it to the matching activity field, and for the
 * seven clickable ids attaches a listener that forwards to the activity's onClick. The clickable
 * views are also kept in private fields so that unbind can detach their listeners after clearing
 * the activity's fields. unbind may be called only once.
 */
package com.selrerel.zhengcaitong.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks the binding as used.
   */
  protected T target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View btnJiazaiView;

  private View tvIdentifyCodeView;

  private View ivIdentifyView;

  private View btnRegisterView;

  private View ivView;

  private View headLeftView;

  private View agreementView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here, and the quoted text
   * names the field or method in the error. The order of lookups does not matter, since each view
   * is looked up by its own id.
   */
  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Found as a plain View first so the same reference serves both as the cast field and as the
    // click target.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "field 'mBtnJiazai' and method 'onClick'");
    target.mBtnJiazai = finder.castView(view, R.id.btn_jiazai, "field 'mBtnJiazai'", Button.class);
    btnJiazaiView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one call.
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_identify_code, "field 'mTvIdentifyCode' and method 'onClick'");
    target.mTvIdentifyCode = finder.castView(view, R.id.tv_identify_code, "field 'mTvIdentifyCode'", TextView.class);
    tvIdentifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.et_code_verify = finder.findRequiredViewAsType(source, R.id.et_code_verify, "field 'et_code_verify'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_identify, "field 'iv_identify' and method 'onClick'");
    target.iv_identify = finder.castView(view, R.id.iv_identify, "field 'iv_identify'", ImageView.class);
    ivIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", TextView.class);
    target.mRegisterPro = finder.findRequiredViewAsType(source, R.id.register_pro, "field 'mRegisterPro'", RadioButton.class);
    target.mRegisterSupplier = finder.findRequiredViewAsType(source, R.id.register_supplier, "field 'mRegisterSupplier'", RadioButton.class);
    target.mRegisterTourist = finder.findRequiredViewAsType(source, R.id.register_tourist, "field 'mRegisterTourist'", RadioButton.class);
    target.mScrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.iv, "field 'mImageView' and method 'onClick'");
    target.mImageView = finder.castView(view, R.id.iv, "field 'mImageView'", ImageView.class);
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // head_left and agreement have no activity field; only their listeners are set, and the view
    // is kept for unbinding.
    view = finder.findRequiredView(source, R.id.head_left, "method 'onClick'");
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agreement, "method 'onClick'");
    agreementView = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding reads as released even while the rest of unbind
    // runs.
    this.target = null;

    // Nulls every view reference on the activity so the views are no longer held through it.
    target.mTvTitle = null;
    target.mBtnJiazai = null;
    target.mRlyviNonetwork = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvIdentifyCode = null;
    target.mEtPassword = null;
    target.et_code_verify = null;
    target.iv_identify = null;
    target.mBtnRegister = null;
    target.loading = null;
    target.mRegisterPro = null;
    target.mRegisterSupplier = null;
    target.mRegisterTourist = null;
    target.mScrollview = null;
    target.mImageView = null;

    // Detaches each forwarding listener, since each one holds target, then drops the view
    // reference.
    btnJiazaiView.setOnClickListener(null);
    btnJiazaiView = null;
    tvIdentifyCodeView.setOnClickListener(null);
    tvIdentifyCodeView = null;
    ivIdentifyView.setOnClickListener(null);
    ivIdentifyView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivView.setOnClickListener(null);
    ivView = null;
    headLeftView.setOnClickListener(null);
    headLeftView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
