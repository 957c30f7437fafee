/*
 * Binds a RerputationDetailActivity by creating a RerputationDetailActivity_ViewBinding, which
 * looks up the views and click handlers from the given source.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RerputationDetailActivity_ViewBinder
    implements ViewBinder<RerputationDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RerputationDetailActivity target, Object source) {
    return new RerputationDetailActivity_ViewBinding<>(target, finder, source);
  }
}
