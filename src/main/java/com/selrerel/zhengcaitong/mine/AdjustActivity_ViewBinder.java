/*
 * Butter Knife's entry point for AdjustActivity: bind builds an AdjustActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.selrerel.zhengcaitong.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AdjustActivity_ViewBinder implements ViewBinder<AdjustActivity> {
  @Override public Unbinder bind(Finder finder, AdjustActivity target, Object source) {
    return new AdjustActivity_ViewBinding<>(target, finder, source);
  }
}
