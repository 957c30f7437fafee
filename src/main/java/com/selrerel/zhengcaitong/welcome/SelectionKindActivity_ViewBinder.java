/*
 * Gives ButterKnife a binder that creates a SelectionKindActivity_ViewBinding from the target
 * activity, the finder and the source.
 */
package com.selrerel.zhengcaitong.welcome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectionKindActivity_ViewBinder implements ViewBinder<SelectionKindActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectionKindActivity target, Object source) {
    return new SelectionKindActivity_ViewBinding<>(target, finder, source);
  }
}
