/*
 * Builds a TongXunLuDescActivity_ViewBinding for the activity, whose constructor does all view
 * lookups and click wiring; the returned Unbinder undoes them.
 */
package com.selrerel.zhengcaitong.tongxunlu;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TongXunLuDescActivity_ViewBinder implements ViewBinder<TongXunLuDescActivity> {
  @Override
  public Unbinder bind(Finder finder, TongXunLuDescActivity target, Object source) {
    return new TongXunLuDescActivity_ViewBinding<>(target, finder, source);
  }
}
