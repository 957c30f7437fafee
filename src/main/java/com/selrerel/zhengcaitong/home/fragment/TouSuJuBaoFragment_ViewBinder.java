/*
 * Builds a TouSuJuBaoFragment_ViewBinding for a fragment and returns it as the Unbinder to call
 * when its views go away.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TouSuJuBaoFragment_ViewBinder implements ViewBinder<TouSuJuBaoFragment> {
  @Override public Unbinder bind(Finder finder, TouSuJuBaoFragment target, Object source) {
    return new TouSuJuBaoFragment_ViewBinding<>(target, finder, source);
  }
}
