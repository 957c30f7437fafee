/*
 * Binds a SettingActivity to its layout: three views go into target fields, and the version row,
 * back area, exit button and password row each get a debounced listener forwarding to
 * target.onClick(View). The four clickable views are remembered here so unbind can detach their
 * listeners after clearing the target's fields. Calling unbind twice throws.
 */
package com.selrerel.zhengcaitong.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View llVersionView;

  private View headLeftView;

  private View btnExitView;

  private View llPassView;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The version row is both a field and a click source, so it is looked up once. castView checks
    // that it is an AutoRelativeLayout and throws otherwise.
    view = finder.findRequiredView(source, R.id.ll_version, "field 'mLlVersion' and method 'onClick'");
    target.mLlVersion = finder.castView(view, R.id.ll_version, "field 'mLlVersion'", AutoRelativeLayout.class);
    llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvVersionMsg = finder.findRequiredViewAsType(source, R.id.tv_version_msg, "field 'mTvVersionMsg'", TextView.class);
    // These are method-only bindings: the back area, exit button and password row are not stored
    // in the target, so headLeftView, btnExitView and llPassView are the only references to them.
    view = finder.findRequiredView(source, R.id.head_left, "method 'onClick'");
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pass, "method 'onClick'");
    llPassView = view;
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
    target.mLlVersion = null;
    target.mTvVersionMsg = null;

    llVersionView.setOnClickListener(null);
    llVersionView = null;
    headLeftView.setOnClickListener(null);
    headLeftView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    llPassView.setOnClickListener(null);
    llPassView = null;

    this.target = null;
  }
}
