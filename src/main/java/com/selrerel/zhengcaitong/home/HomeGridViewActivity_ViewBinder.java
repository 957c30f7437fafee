/*
 * Creates a HomeGridViewActivity_ViewBinding for the given activity, which binds its views and
 * returns the Unbinder that later clears them.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGridViewActivity_ViewBinder implements ViewBinder<HomeGridViewActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeGridViewActivity target, Object source) {
    return new HomeGridViewActivity_ViewBinding<>(target, finder, source);
  }
}
