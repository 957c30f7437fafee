/*
 * Lets ButterKnife bind a TongXunLuTwoAdapter.TongXunLuTwoHolder by creating the binding object,
 * which fills its view fields and serves as the Unbinder.
 */
package com.selrerel.zhengcaitong.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TongXunLuTwoAdapter$TongXunLuTwoHolder_ViewBinder implements ViewBinder<TongXunLuTwoAdapter.TongXunLuTwoHolder> {
  @Override
  public Unbinder bind(Finder finder, TongXunLuTwoAdapter.TongXunLuTwoHolder target, Object source) {
    return new TongXunLuTwoAdapter$TongXunLuTwoHolder_ViewBinding<>(target, finder, source);
  }
}
