/*
 * Lets ButterKnife bind CaiGouGongGaoFragment by creating a new CaiGouGongGaoFragment_ViewBinding
 * on each bind call.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaiGouGongGaoFragment_ViewBinder
    implements ViewBinder<CaiGouGongGaoFragment> {
  @Override
  public Unbinder bind(final Finder finder, final CaiGouGongGaoFragment target,
      Object source) {
    return new CaiGouGongGaoFragment_ViewBinding<>(target, finder, source);
  }
}
