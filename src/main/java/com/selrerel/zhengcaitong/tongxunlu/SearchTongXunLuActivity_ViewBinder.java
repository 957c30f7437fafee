/*
 * Binding factory for SearchTongXunLuActivity; it returns a SearchTongXunLuActivity_ViewBinding
 * that fills the activity's views and click handlers.
 */
package com.selrerel.zhengcaitong.tongxunlu;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchTongXunLuActivity_ViewBinder implements ViewBinder<SearchTongXunLuActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchTongXunLuActivity target, Object source) {
    return new SearchTongXunLuActivity_ViewBinding<>(target, finder, source);
  }
}
