/*
 * Butter Knife hook whose bind creates the fragment's view binding and returns it as the handle
 * for later unbinding.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UsedExplainFragment_ViewBinder implements ViewBinder<UsedExplainFragment> {
  @Override
  public Unbinder bind(Finder finder, UsedExplainFragment target, Object source) {
    return new UsedExplainFragment_ViewBinding<>(target, finder, source);
  }
}
