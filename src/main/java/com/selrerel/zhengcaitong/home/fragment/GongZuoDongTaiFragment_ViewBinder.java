/*
 * Binds a GongZuoDongTaiFragment by creating a GongZuoDongTaiFragment_ViewBinding, which performs
 * the view lookups and wires the retry click.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GongZuoDongTaiFragment_ViewBinder implements ViewBinder<GongZuoDongTaiFragment> {
  @Override
  public Unbinder bind(Finder finder, GongZuoDongTaiFragment target, Object source) {
    return new GongZuoDongTaiFragment_ViewBinding<>(target, finder, source);
  }
}
