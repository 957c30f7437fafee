/*
 * Creates the HomeFragment_ViewBinding that connects a HomeFragment's view fields and click
 * handlers through a Finder.
 */
package com.selrerel.zhengcaitong.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
