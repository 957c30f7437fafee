/*
 * Creates a ProcurementClassifyActivity_ViewBinding for the target, which does all the view
 * lookups and click wiring and is returned as the Unbinder.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProcurementClassifyActivity_ViewBinder implements ViewBinder<ProcurementClassifyActivity> {
  @Override public Unbinder bind(Finder finder, ProcurementClassifyActivity target, Object source) {
    return new ProcurementClassifyActivity_ViewBinding<>(target, finder, source);
  }
}
