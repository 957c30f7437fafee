/*
 * Lets ButterKnife bind CaiGouYuSuanFragment by creating a new CaiGouYuSuanFragment_ViewBinding on
 * each bind call.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaiGouYuSuanFragment_ViewBinder
    implements ViewBinder<CaiGouYuSuanFragment> {
  @Override
  public Unbinder bind(final Finder finder, final CaiGouYuSuanFragment target,
      Object source) {
    return new CaiGouYuSuanFragment_ViewBinding<>(target, finder, source);
  }
}
