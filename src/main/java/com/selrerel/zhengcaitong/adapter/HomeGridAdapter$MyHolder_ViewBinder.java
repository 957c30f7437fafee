/*
 * Lets ButterKnife bind a HomeGridAdapter.MyHolder by building the binding that fills its two view
 * fields from the source.
 */
package com.selrerel.zhengcaitong.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGridAdapter$MyHolder_ViewBinder implements ViewBinder<HomeGridAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeGridAdapter.MyHolder target, Object source) {
    return new HomeGridAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
