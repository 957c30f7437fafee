/*
 * Builds an AddMessageActivity_ViewBinding for the given target, which finds the target's views
 * and wires its clicks.
 */
package com.selrerel.zhengcaitong.news;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddMessageActivity_ViewBinder implements ViewBinder<AddMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, AddMessageActivity target, Object source) {
    return new AddMessageActivity_ViewBinding<>(target, finder, source);
  }
}
