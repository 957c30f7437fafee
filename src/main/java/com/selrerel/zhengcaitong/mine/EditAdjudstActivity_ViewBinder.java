/*
 * Butter Knife's entry point for EditAdjudstActivity: bind creates an
 * EditAdjudstActivity_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.selrerel.zhengcaitong.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class EditAdjudstActivity_ViewBinder implements ViewBinder<EditAdjudstActivity> {
  @Override public Unbinder bind(Finder finder, EditAdjudstActivity target, Object source) {
    return new EditAdjudstActivity_ViewBinding<>(target, finder, source);
  }
}
