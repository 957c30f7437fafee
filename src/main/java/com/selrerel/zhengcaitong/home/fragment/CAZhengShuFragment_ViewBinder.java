/*
 * Supplies the bind step for CAZhengShuFragment by creating its view binding, whose returned
 * Unbinder later clears the bound fields and the listener.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CAZhengShuFragment_ViewBinder implements ViewBinder<CAZhengShuFragment> {
  @Override
  public Unbinder bind(Finder finder, CAZhengShuFragment target, Object source) {
    return new CAZhengShuFragment_ViewBinding<>(target, finder, source);
  }
}
