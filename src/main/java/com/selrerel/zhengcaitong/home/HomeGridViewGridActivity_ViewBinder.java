/*
 * Lets ButterKnife bind a HomeGridViewGridActivity by creating a
 * HomeGridViewGridActivity_ViewBinding for the given finder and source.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGridViewGridActivity_ViewBinder implements ViewBinder<HomeGridViewGridActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeGridViewGridActivity target, Object source) {
    return new HomeGridViewGridActivity_ViewBinding<>(target, finder, source);
  }
}
