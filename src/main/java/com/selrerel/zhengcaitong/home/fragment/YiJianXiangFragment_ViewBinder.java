/*
 * Butter Knife hook whose bind creates this fragment's view binding and returns it for later
 * unbinding.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YiJianXiangFragment_ViewBinder implements ViewBinder<YiJianXiangFragment> {
  @Override
  public Unbinder bind(Finder finder, YiJianXiangFragment target, Object source) {
    return new YiJianXiangFragment_ViewBinding<>(target, finder, source);
  }
}
