/*
 * Binds a SearchActivity by creating a SearchActivity_ViewBinding for it with the given finder and
 * source.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchActivity target, Object source) {
    return new SearchActivity_ViewBinding<>(target, finder, source);
  }
}
