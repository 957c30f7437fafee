/*
 * Creates the TongXunLuFragment_ViewBinding that fills in and later clears the fragment's bound
 * views and click handler.
 */
package com.selrerel.zhengcaitong.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TongXunLuFragment_ViewBinder implements ViewBinder<TongXunLuFragment> {
  @Override
  public Unbinder bind(Finder finder, TongXunLuFragment target, Object source) {
    return new TongXunLuFragment_ViewBinding<>(target, finder, source);
  }
}
