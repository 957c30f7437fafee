/*
 * Creates the ZhengCeFaGuiFragment_ViewBinding for a target and source, returning it as the
 * Unbinder that later clears the bindings.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhengCeFaGuiFragment_ViewBinder implements ViewBinder<ZhengCeFaGuiFragment> {
  @Override
  public Unbinder bind(Finder finder, ZhengCeFaGuiFragment target, Object source) {
    return new ZhengCeFaGuiFragment_ViewBinding<>(target, finder, source);
  }
}
