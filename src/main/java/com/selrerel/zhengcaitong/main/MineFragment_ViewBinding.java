/*
 * Binds 39 views of the fragment into its fields and routes clicks on 19 of them to
 * target.onClick. Seventeen clicked views also get a field; agreement and agreement_ys only get a
 * listener. The constructor runs top to bottom and stops at the first missing or mistyped view,
 * leaving the fields set before it in place. Each clicked view is also held in a private field
 * here, because unbind needs it to detach the listener after the target's own fields are cleared.
 */
package com.selrerel.zhengcaitong.main;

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

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * View references held only for unbind, one per click listener; they point at the same objects
   * as the target's fields where one exists, but are never handed out.
   */
  private View rlFeedbackView;

  private View imageAvatarView;

  private View loginLoginView;

  private View loginRegisterView;

  private View btnLoginView;

  private View tvIdentifyCodeView;

  private View ivView;

  private View btnRegisterView;

  private View ivIdentifyView;

  private View rlCacheView;

  private View rlCollectionView;

  private View rlPersonalCenterView;

  private View rlAdjustView;

  private View rlCalendarView;

  private View rlAdministratorView;

  private View tvForgetView;

  private View rlSettingView;

  private View agreementView;

  private View agreementYsView;

  /**
   * target is final because the anonymous listeners below capture it; they keep forwarding to it
   * until unbind removes them.
   */
  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Plain field bindings: findRequiredViewAsType looks the id up in source and casts it, naming
    // the field in the error it raises when that fails.
    target.mHeadLeft = finder.findRequiredViewAsType(source, R.id.head_left, "field 'mHeadLeft'", AutoRelativeLayout.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // Clickable fields use one lookup: findRequiredView gets the View, castView types it for the
    // field, and the same object is kept in rlFeedbackView for the listener.
    view = finder.findRequiredView(source, R.id.rl_feedback, "field 'mRlFeedBack' and method 'onClick'");
    target.mRlFeedBack = finder.castView(view, R.id.rl_feedback, "field 'mRlFeedBack'", AutoRelativeLayout.class);
    rlFeedbackView = view;
    // All 19 listeners call the same target.onClick, so that method must branch on the clicked
    // view's id; a new clickable id needs a case there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // image_avatar is an ImageView field and a click source; the same View object backs both.
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'mImageAvatar' and method 'onClick'");
    target.mImageAvatar = finder.castView(view, R.id.image_avatar, "field 'mImageAvatar'", ImageView.class);
    imageAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // login_login and login_register are AppCompatTextView fields, so the layout must declare
    // views of that type or a subclass, or castView fails.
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
    // The two containers bound here get fields only, with no listener.
    target.register_container = finder.findRequiredViewAsType(source, R.id.register_container, "field 'register_container'", AutoLinearLayout.class);
    target.login_container = finder.findRequiredViewAsType(source, R.id.login_container, "field 'login_container'", AutoLinearLayout.class);
    // mEtPhone and mEtPassword are EditText fields with no listener; mBtnLogin below is the
    // clickable one.
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mEtCode is a field only; the view bound next to it, tv_identify_code, is the clickable one.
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
    target.mEtRPhone = finder.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtRPhone'", EditText.class);
    // Id iv maps to field mImageView; the id and field names differ, so search by id when tracing
    // which view this is.
    view = finder.findRequiredView(source, R.id.iv, "field 'mImageView' and method 'onClick'");
    target.mImageView = finder.castView(view, R.id.iv, "field 'mImageView'", ImageView.class);
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mEtRPassword and et_code_verify are EditText fields only; the naming style varies from field
    // to field, so look each one up by id rather than by pattern.
    target.mEtRPassword = finder.findRequiredViewAsType(source, R.id.et_register_password, "field 'mEtRPassword'", EditText.class);
    target.et_code_verify = finder.findRequiredViewAsType(source, R.id.et_code_verify, "field 'et_code_verify'", EditText.class);
    // mine and login are AutoLinearLayout fields that share their names with their ids.
    target.mine = finder.findRequiredViewAsType(source, R.id.mine, "field 'mine'", AutoLinearLayout.class);
    target.login = finder.findRequiredViewAsType(source, R.id.login, "field 'login'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_identify, "field 'iv_identify' and method 'onClick'");
    target.iv_identify = finder.castView(view, R.id.iv_identify, "field 'iv_identify'", ImageView.class);
    ivIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rl_ rows from here through rl_administrator each become an AutoRelativeLayout field and
    // a click source, all with the same one-lookup pattern.
    view = finder.findRequiredView(source, R.id.rl_cache, "field 'mRlCache' and method 'onClick'");
    target.mRlCache = finder.castView(view, R.id.rl_cache, "field 'mRlCache'", AutoRelativeLayout.class);
    rlCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layvi_titlebar = finder.findRequiredViewAsType(source, R.id.layvi_titlebar, "field 'layvi_titlebar'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.rl_collection, "field 'mRlCollection' and method 'onClick'");
    target.mRlCollection = finder.castView(view, R.id.rl_collection, "field 'mRlCollection'", AutoRelativeLayout.class);
    rlCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_personal_center, "field 'mRlPersonalCenter' and method 'onClick'");
    target.mRlPersonalCenter = finder.castView(view, R.id.rl_personal_center, "field 'mRlPersonalCenter'", AutoRelativeLayout.class);
    rlPersonalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_adjust, "field 'mRlAdjust' and method 'onClick'");
    target.mRlAdjust = finder.castView(view, R.id.rl_adjust, "field 'mRlAdjust'", AutoRelativeLayout.class);
    rlAdjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_calendar, "field 'mRlCalendar' and method 'onClick'");
    target.mRlCalendar = finder.castView(view, R.id.rl_calendar, "field 'mRlCalendar'", AutoRelativeLayout.class);
    rlCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_administrator, "field 'mRlAdministrator' and method 'onClick'");
    target.mRlAdministrator = finder.castView(view, R.id.rl_administrator, "field 'mRlAdministrator'", AutoRelativeLayout.class);
    rlAdministratorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Three RadioButtons are bound as fields only; no listener is set on them here, so any
    // reaction to their checked state has to come from the target.
    target.mRegisterPro = finder.findRequiredViewAsType(source, R.id.register_pro, "field 'mRegisterPro'", RadioButton.class);
    target.mRegisterTourist = finder.findRequiredViewAsType(source, R.id.register_tourist, "field 'mRegisterTourist'", RadioButton.class);
    target.mRegisterSupplier = finder.findRequiredViewAsType(source, R.id.register_supplier, "field 'mRegisterSupplier'", RadioButton.class);
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'mTvForget' and method 'onClick'");
    target.mTvForget = finder.castView(view, R.id.tv_forget, "field 'mTvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_setting is the last clickable field; after it only plain fields and the two listener-only
    // views remain.
    view = finder.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'onClick'");
    target.mRlSetting = finder.castView(view, R.id.rl_setting, "field 'mRlSetting'", AutoRelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four fields are plain bindings; loading is cast to TextView here, unlike the
    // AutoRelativeLayout bound to the same id in the notice screen's binding.
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", TextView.class);
    target.mScrollview = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.login_banquan = finder.findRequiredViewAsType(source, R.id.login_banquan, "field 'login_banquan'", TextView.class);
    // agreement and agreement_ys have no field on the target, so each View is kept only in
    // agreementView and agreementYsView for unbind.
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

  /**
   * Order: null the 39 target fields, then detach and drop the 19 listeners, then clear target; a
   * skipped step would leave the fragment or its views referenced from this binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadLeft = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mRlFeedBack = null;
    target.mImageAvatar = null;
    target.mTvTitle = null;
    target.login_login = null;
    target.login_register = null;
    target.register_container = null;
    target.login_container = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mBtnLogin = null;
    target.mEtCode = null;
    target.mTvIdentifyCode = null;
    target.mEtRPhone = null;
    target.mImageView = null;
    target.mEtRPassword = null;
    target.et_code_verify = null;
    target.mine = null;
    target.login = null;
    target.mBtnRegister = null;
    target.iv_identify = null;
    target.mRlCache = null;
    target.layvi_titlebar = null;
    target.mRlCollection = null;
    target.mRlPersonalCenter = null;
    target.mRlAdjust = null;
    target.mRlCalendar = null;
    target.mRlAdministrator = null;
    target.mRegisterPro = null;
    target.mRegisterTourist = null;
    target.mRegisterSupplier = null;
    target.mTvForget = null;
    target.mRlSetting = null;
    target.mRlyviNonetwork = null;
    target.loading = null;
    target.mScrollview = null;
    target.login_banquan = null;

    // Setting each listener to null releases the anonymous class and the target it captured, so
    // views kept alive elsewhere do not hold on to the fragment.
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    imageAvatarView.setOnClickListener(null);
    imageAvatarView = null;
    loginLoginView.setOnClickListener(null);
    loginLoginView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvIdentifyCodeView.setOnClickListener(null);
    tvIdentifyCodeView = null;
    ivView.setOnClickListener(null);
    ivView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivIdentifyView.setOnClickListener(null);
    ivIdentifyView = null;
    rlCacheView.setOnClickListener(null);
    rlCacheView = null;
    rlCollectionView.setOnClickListener(null);
    rlCollectionView = null;
    rlPersonalCenterView.setOnClickListener(null);
    rlPersonalCenterView = null;
    rlAdjustView.setOnClickListener(null);
    rlAdjustView = null;
    rlCalendarView.setOnClickListener(null);
    rlCalendarView = null;
    rlAdministratorView.setOnClickListener(null);
    rlAdministratorView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    agreementYsView.setOnClickListener(null);
    agreementYsView = null;

    // Cleared last, so the guard above trips only once every earlier step has run.
    this.target = null;
  }
}
