/*
 * Returns a new ZhongXinJieShaoFragment_ViewBinding for the given target and source, as the
 * Unbinder the caller later uses to clear the bindings.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhongXinJieShaoFragment_ViewBinder implements ViewBinder<ZhongXinJieShaoFragment> {
  @Override
  public Unbinder bind(Finder finder, ZhongXinJieShaoFragment target, Object source) {
    return new ZhongXinJieShaoFragment_ViewBinding<>(target, finder, source);
  }
}
