/*
 * Lets ButterKnife bind a ZhongYaoTongZhiFragment: bind returns a new
 * ZhongYaoTongZhiFragment_ViewBinding that fills the fragment from source.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhongYaoTongZhiFragment_ViewBinder implements ViewBinder<ZhongYaoTongZhiFragment> {
  @Override public Unbinder bind(Finder finder, ZhongYaoTongZhiFragment target, Object source) {
    return new ZhongYaoTongZhiFragment_ViewBinding<>(target, finder, source);
  }
}
