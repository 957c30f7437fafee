/*
 * Binds the activity's tablayout and main_fragment views into its fields and routes clicks on logo
 * and ll_search to target.onClick, keeping those two views so unbind can detach their listeners.
 * findRequiredView and findRequiredViewAsType fail at bind time when a view is missing or of
 * another type.
 */
package com.selrerel.zhengcaitong.home;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoFrameLayout;

public class HomeGridViewActivity_ViewBinding<T extends HomeGridViewActivity> implements Unbinder {
  protected T target;

  private View logoView;

  private View llSearchView;

  public HomeGridViewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mMainFragment = finder.findRequiredViewAsType(source, R.id.main_fragment, "field 'mMainFragment'", AutoFrameLayout.class);
    view = finder.findRequiredView(source, R.id.logo, "method 'onClick'");
    logoView = view;
    // Both listeners call the same target.onClick, which must tell logo from ll_search by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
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
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTablayout = null;
    target.mMainFragment = null;

    logoView.setOnClickListener(null);
    logoView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;

    this.target = null;
  }
}
