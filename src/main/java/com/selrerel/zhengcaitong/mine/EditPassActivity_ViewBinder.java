/*
 * ButterKnife glue: bind wraps the target activity, finder and source in an
 * EditPassActivity_ViewBinding and returns it as the Unbinder.
 */
package com.selrerel.zhengcaitong.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditPassActivity_ViewBinder implements ViewBinder<EditPassActivity> {
  @Override
  public Unbinder bind(Finder finder, EditPassActivity target, Object source) {
    return new EditPassActivity_ViewBinding<>(target, finder, source);
  }
}
