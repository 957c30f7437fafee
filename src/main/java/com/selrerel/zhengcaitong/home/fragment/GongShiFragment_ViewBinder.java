/*
 * Hands a GongShiFragment to a new GongShiFragment_ViewBinding, which looks up its views and wires
 * its click handler.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GongShiFragment_ViewBinder implements ViewBinder<GongShiFragment> {
  @Override
  public Unbinder bind(Finder finder, GongShiFragment target, Object source) {
    return new GongShiFragment_ViewBinding<>(target, finder, source);
  }
}
