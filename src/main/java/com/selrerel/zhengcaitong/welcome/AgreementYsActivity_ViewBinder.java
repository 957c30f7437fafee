/*
 * Butter Knife binder that builds an AgreementYsActivity_ViewBinding for the given activity,
 * finder and source, returned as its Unbinder.
 */
package com.selrerel.zhengcaitong.welcome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreementYsActivity_ViewBinder implements ViewBinder<AgreementYsActivity> {
  @Override
  public Unbinder bind(Finder finder, AgreementYsActivity target, Object source) {
    return new AgreementYsActivity_ViewBinding<>(target, finder, source);
  }
}
