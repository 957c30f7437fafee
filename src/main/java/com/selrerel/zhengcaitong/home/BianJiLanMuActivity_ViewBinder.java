/*
 * Gives the view-binding library its factory for BianJiLanMuActivity: bind builds a
 * BianJiLanMuActivity_ViewBinding for the given activity and source.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BianJiLanMuActivity_ViewBinder
    implements ViewBinder<BianJiLanMuActivity> {
  @Override
  public Unbinder bind(Finder finder, BianJiLanMuActivity target, Object source) {
    return new BianJiLanMuActivity_ViewBinding<>(target, finder, source);
  }
}
