/*
 * Gives the view-binding library its factory for HomeDetailActivity: bind builds a
 * HomeDetailActivity_ViewBinding for the given activity and source.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeDetailActivity_ViewBinder
    implements ViewBinder<HomeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeDetailActivity target, Object source) {
    return new HomeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
