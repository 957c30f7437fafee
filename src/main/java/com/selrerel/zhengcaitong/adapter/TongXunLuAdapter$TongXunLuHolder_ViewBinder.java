/*
 * Lets ButterKnife bind a TongXunLuAdapter.TongXunLuHolder by creating its binding, which fills
 * the holder's view fields and is returned as the Unbinder.
 */
package com.selrerel.zhengcaitong.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TongXunLuAdapter$TongXunLuHolder_ViewBinder implements ViewBinder<TongXunLuAdapter.TongXunLuHolder> {
  @Override
  public Unbinder bind(Finder finder, TongXunLuAdapter.TongXunLuHolder target, Object source) {
    return new TongXunLuAdapter$TongXunLuHolder_ViewBinding<>(target, finder, source);
  }
}
