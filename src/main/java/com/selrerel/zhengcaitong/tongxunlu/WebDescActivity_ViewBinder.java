/*
 * Creates a WebDescActivity_ViewBinding for the given target, finder and source and returns it as
 * its Unbinder.
 */
package com.selrerel.zhengcaitong.tongxunlu;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebDescActivity_ViewBinder implements ViewBinder<WebDescActivity> {
  @Override
  public Unbinder bind(Finder finder, WebDescActivity target, Object source) {
    return new WebDescActivity_ViewBinding<>(target, finder, source);
  }
}
