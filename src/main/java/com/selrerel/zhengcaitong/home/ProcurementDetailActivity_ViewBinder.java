/*
 * Creates a ProcurementDetailActivity_ViewBinding for the target, which does all the view lookups
 * and click wiring and is returned as the Unbinder.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProcurementDetailActivity_ViewBinder implements ViewBinder<ProcurementDetailActivity> {
  @Override public Unbinder bind(Finder finder, ProcurementDetailActivity target, Object source) {
    return new ProcurementDetailActivity_ViewBinding<>(target, finder, source);
  }
}
