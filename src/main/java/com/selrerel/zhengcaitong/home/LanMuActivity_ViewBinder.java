/*
 * ButterKnife binder for LanMuActivity; bind passes the target, view finder and source to
 * LanMuActivity_ViewBinding.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LanMuActivity_ViewBinder implements ViewBinder<LanMuActivity> {
  @Override
  public Unbinder bind(Finder finder, LanMuActivity target, Object source) {
    return new LanMuActivity_ViewBinding<>(target, finder, source);
  }
}
