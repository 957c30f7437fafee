/*
 * Gives Butter Knife the binder for ForgetPasswordActivity: each bind call creates a
 * ForgetPasswordActivity_ViewBinding for the given target, finder and source, and returns it as
 * the Unbinder.
 */
package com.selrerel.zhengcaitong.welcome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPasswordActivity_ViewBinder implements ViewBinder<ForgetPasswordActivity> {
  @Override public Unbinder bind(Finder finder, ForgetPasswordActivity target, Object source) {
    return new ForgetPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
