/*
 * Butter Knife hook whose bind creates this fragment's view binding and returns it as the handle
 * for unbinding.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhaoBiaoFragment_ViewBinder implements ViewBinder<ZhaoBiaoFragment> {
  @Override
  public Unbinder bind(Finder finder, ZhaoBiaoFragment target, Object source) {
    return new ZhaoBiaoFragment_ViewBinding<>(target, finder, source);
  }
}
