/*
 * Butter Knife binder that builds an AgreementActivity_ViewBinding for the given activity, finder
 * and source, returned as its Unbinder.
 */
package com.selrerel.zhengcaitong.welcome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreementActivity_ViewBinder implements ViewBinder<AgreementActivity> {
  @Override
  public Unbinder bind(Finder finder, AgreementActivity target, Object source) {
    return new AgreementActivity_ViewBinding<>(target, finder, source);
  }
}
