/*
 * Connects a LoginActivity to a layout that holds both a login form and a register form. It stores
 * twenty-six views in the activity's fields. It routes eleven clickable views, each through a
 * debounced listener, to the activity's single onClick(View). unbind() reverses this once,
 * clearing the fields and listeners and then the target.
 */
package com.selrerel.zhengcaitong.welcome;

import android.support.v7.widget.AppCompatTextView;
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the eleven clickable views is kept here so unbind() can detach its listener; two of
   * them, agreement and agreement_ys, have no activity field at all.
   */
  private View btnLoginView;

  private View tvIdentifyCodeView;

  private View btnRegisterView;

  private View tvForgetView;

  private View ivView;

  private View headLeftView;

  private View loginLoginView;

  private View loginRegisterView;

  private View ivIdentifyView;

  private View agreementView;

  private View agreementYsView;

  /**
   * Lookups run in a fixed order, and the first missing or mistyped id throws, naming the quoted
   * field or method, so the layout must contain every id below.
   */
  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // A view that is both a field and a click source is found once with findRequiredView and then
    // cast with castView to the field's type; the uncast view gets the listener and is kept.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    // Every listener passes the clicked view, so onClick must branch on its id to tell the eleven
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code view is kept both as a TextView field and as a click source.
    view = finder.findRequiredView(source, R.id.tv_identify_code, "field 'mTvIdentifyCode' and method 'onClick'");
    target.mTvIdentifyCode = finder.castView(view, R.id.tv_identify_code, "field 'mTvIdentifyCode'", TextView.class);
    tvIdentifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register inputs use ids separate from the login form's phone and password, so the values
    // of both forms are held at once.
    target.mEtRPassword = finder.findRequiredViewAsType(source, R.id.et_register_password, "field 'mEtRPassword'", EditText.class);
    target.mEtRPhone = finder.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtRPhone'", EditText.class);
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // btn_register, like btn_login, is stored as a Button and also forwards its click.
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'mTvForget' and method 'onClick'");
    target.mTvForget = finder.castView(view, R.id.tv_forget, "field 'mTvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // btn_jiazai is bound as a field only and gets no click listener from this class.
    target.mBtnJiazai = finder.findRequiredViewAsType(source, R.id.btn_jiazai, "field 'mBtnJiazai'", Button.class);
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    // The view with id iv is stored as mImageView and is also clickable.
    view = finder.findRequiredView(source, R.id.iv, "field 'mImageView' and method 'onClick'");
    target.mImageView = finder.castView(view, R.id.iv, "field 'mImageView'", ImageView.class);
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_left, "field 'mHeadLeft' and method 'onClick'");
    // head_left is cast to AutoRelativeLayout, so the layout's view at that id must be of that
    // type or binding fails.
    target.mHeadLeft = finder.castView(view, R.id.head_left, "field 'mHeadLeft'", AutoRelativeLayout.class);
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three register_ radio buttons are fields only, with no click routing.
    target.mRegisterTourist = finder.findRequiredViewAsType(source, R.id.register_tourist, "field 'mRegisterTourist'", RadioButton.class);
    target.mRegisterSupplier = finder.findRequiredViewAsType(source, R.id.register_supplier, "field 'mRegisterSupplier'", RadioButton.class);
    target.mRegisterPro = finder.findRequiredViewAsType(source, R.id.register_pro, "field 'mRegisterPro'", RadioButton.class);
    // loading is typed as TextView, so that id must resolve to a TextView.
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", TextView.class);
    target.mScrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    // login_login and login_register are AppCompatTextView fields that also forward clicks.
    view = finder.findRequiredView(source, R.id.login_login, "field 'login_login' and method 'onClick'");
    target.login_login = finder.castView(view, R.id.login_login, "field 'login_login'", AppCompatTextView.class);
    loginLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_register, "field 'login_register' and method 'onClick'");
    target.login_register = finder.castView(view, R.id.login_register, "field 'login_register'", AppCompatTextView.class);
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two form containers are plain fields; nothing here changes their visibility.
    target.login_container = finder.findRequiredViewAsType(source, R.id.login_container, "field 'login_container'", AutoLinearLayout.class);
    target.register_container = finder.findRequiredViewAsType(source, R.id.register_container, "field 'register_container'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_identify, "field 'iv_identify' and method 'onClick'");
    target.iv_identify = finder.castView(view, R.id.iv_identify, "field 'iv_identify'", ImageView.class);
    ivIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_code_verify and login_banquan are fields only.
    target.et_code_verify = finder.findRequiredViewAsType(source, R.id.et_code_verify, "field 'et_code_verify'", EditText.class);
    target.login_banquan = finder.findRequiredViewAsType(source, R.id.login_banquan, "field 'login_banquan'", TextView.class);
    // agreement and agreement_ys forward clicks but are not stored in any activity field.
    view = finder.findRequiredView(source, R.id.agreement, "method 'onClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agreement_ys, "method 'onClick'");
    agreementYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the check; once this.target is nulled at the end, any second call
    // throws here.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty-six fields are nulled so the activity drops its references to the layout's views.
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mBtnLogin = null;
    target.mTvIdentifyCode = null;
    target.mEtRPassword = null;
    target.mEtRPhone = null;
    target.mEtCode = null;
    target.mBtnRegister = null;
    target.mTvForget = null;
    target.mTvTitle = null;
    target.mBtnJiazai = null;
    target.mRlyviNonetwork = null;
    target.mImageView = null;
    target.mHeadLeft = null;
    target.mRegisterTourist = null;
    target.mRegisterSupplier = null;
    target.mRegisterPro = null;
    target.loading = null;
    target.mScrollview = null;
    target.login_login = null;
    target.login_register = null;
    target.login_container = null;
    target.register_container = null;
    target.iv_identify = null;
    target.et_code_verify = null;
    target.login_banquan = null;

    // Each listener captures the activity; removing all eleven releases it, and each view
    // reference is then dropped too.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvIdentifyCodeView.setOnClickListener(null);
    tvIdentifyCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    ivView.setOnClickListener(null);
    ivView = null;
    headLeftView.setOnClickListener(null);
    headLeftView = null;
    loginLoginView.setOnClickListener(null);
    loginLoginView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    ivIdentifyView.setOnClickListener(null);
    ivIdentifyView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    agreementYsView.setOnClickListener(null);
    agreementYsView = null;

    // Nulling target marks the binding as cleared for the check above.
    this.target = null;
  }
}
