/*
 * Binds a UserInfoActivity to its layout: the constructor stores nine views in the target,
 * including a CircleImageView and four EditText fields. It then attaches debounced listeners to
 * eight clickable views that all forward to target.onClick(View). Because every row shares one
 * handler, the clicked view passed in is the only way the target can tell the two header areas and
 * the six detail rows apart. Only the right header area is both a field and a click source; the
 * other seven are known only to this object. unbind clears all nine fields, detaches all eight
 * listeners and cannot be repeated.
 */
package com.selrerel.zhengcaitong.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.view.CircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Same instance as target.mHeadRight. The seven fields below hold views the target never
   * receives.
   */
  private View headRightView;

  private View headLeftView;

  private View rlTouxiangView;

  private View rlNameView;

  private View rlPhoneView;

  private View rlCompanyView;

  private View rlDepartmentView;

  private View rlJobView;

  public UserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Lookups happen in this order, so if several ids are missing, the error names the first one
    // reached here.
    target.mTouxiang = finder.findRequiredViewAsType(source, R.id.touxiang, "field 'mTouxiang'", CircleImageView.class);
    target.mPhone = finder.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mDepartment = finder.findRequiredViewAsType(source, R.id.department, "field 'mDepartment'", EditText.class);
    target.mCompany = finder.findRequiredViewAsType(source, R.id.company, "field 'mCompany'", EditText.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeadRight = finder.findRequiredViewAsType(source, R.id.tv_head_right, "field 'mTvHeadRight'", TextView.class);
    target.mJob = finder.findRequiredViewAsType(source, R.id.job, "field 'mJob'", EditText.class);
    // head_right is found once and cast to AutoRelativeLayout. tv_head_right above is a separate
    // TextView and gets no listener.
    view = finder.findRequiredView(source, R.id.head_right, "field 'mHeadRight' and method 'onClick'");
    target.mHeadRight = finder.castView(view, R.id.head_right, "field 'mHeadRight'", AutoRelativeLayout.class);
    headRightView = view;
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
    // The row ids differ from the field ids: rl_touxiang is the clickable row and touxiang the
    // image bound above, so clicks arrive with the row, not the image, as the view.
    view = finder.findRequiredView(source, R.id.rl_touxiang, "method 'onClick'");
    rlTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_company, "method 'onClick'");
    rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_department, "method 'onClick'");
    rlDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_job, "method 'onClick'");
    rlJobView = view;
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
    // Without this guard, a second call would reach headRightView.setOnClickListener on a null
    // field and throw NullPointerException instead of this clearer message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTouxiang = null;
    target.mPhone = null;
    target.mName = null;
    target.mDepartment = null;
    target.mCompany = null;
    target.mTvTitle = null;
    target.mTvHeadRight = null;
    target.mJob = null;
    target.mHeadRight = null;

    // Each of the eight listeners captures target. Detaching them stops views that outlive the
    // activity from holding it.
    headRightView.setOnClickListener(null);
    headRightView = null;
    headLeftView.setOnClickListener(null);
    headLeftView = null;
    rlTouxiangView.setOnClickListener(null);
    rlTouxiangView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
    rlDepartmentView.setOnClickListener(null);
    rlDepartmentView = null;
    rlJobView.setOnClickListener(null);
    rlJobView = null;

    this.target = null;
  }
}
