/*
 * ButterKnife binder for MarqueeViewActivity; bind returns a MarqueeViewActivity_ViewBinding built
 * from the target, finder and source.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarqueeViewActivity_ViewBinder implements ViewBinder<MarqueeViewActivity> {
  @Override
  public Unbinder bind(Finder finder, MarqueeViewActivity target, Object source) {
    return new MarqueeViewActivity_ViewBinding<>(target, finder, source);
  }
}
