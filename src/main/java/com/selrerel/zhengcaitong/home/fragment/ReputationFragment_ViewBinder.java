/*
 * Builds a ReputationFragment_ViewBinding for a fragment and returns it as the Unbinder to call
 * when its views go away.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReputationFragment_ViewBinder implements ViewBinder<ReputationFragment> {
  @Override public Unbinder bind(Finder finder, ReputationFragment target, Object source) {
    return new ReputationFragment_ViewBinding<>(target, finder, source);
  }
}
