/*
 * Binding factory for NewsDetailActivity; it returns a NewsDetailActivity_ViewBinding that fills
 * the activity's views and later clears them.
 */
package com.selrerel.zhengcaitong.news;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsDetailActivity_ViewBinder implements ViewBinder<NewsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, NewsDetailActivity target, Object source) {
    return new NewsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
