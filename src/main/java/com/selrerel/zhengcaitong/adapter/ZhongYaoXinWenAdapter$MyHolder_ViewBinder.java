/*
 * Creates the binding object for a ZhongYaoXinWenAdapter.MyHolder. The Unbinder it returns is what
 * later clears the holder's view fields.
 */
package com.selrerel.zhengcaitong.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhongYaoXinWenAdapter$MyHolder_ViewBinder implements ViewBinder<ZhongYaoXinWenAdapter.MyHolder> {
  @Override public Unbinder bind(Finder finder, ZhongYaoXinWenAdapter.MyHolder target, Object source) {
    return new ZhongYaoXinWenAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
