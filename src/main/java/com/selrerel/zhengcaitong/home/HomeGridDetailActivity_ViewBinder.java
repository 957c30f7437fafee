/*
 * Creates a HomeGridDetailActivity_ViewBinding for the given activity, which binds its views and
 * returns the Unbinder that later clears them.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGridDetailActivity_ViewBinder implements ViewBinder<HomeGridDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeGridDetailActivity target, Object source) {
    return new HomeGridDetailActivity_ViewBinding<>(target, finder, source);
  }
}
