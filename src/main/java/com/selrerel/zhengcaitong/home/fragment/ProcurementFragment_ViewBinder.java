/*
 * Butter Knife's binder for ProcurementFragment: bind creates a ProcurementFragment_ViewBinding,
 * which does the lookups and is returned as the Unbinder.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProcurementFragment_ViewBinder implements ViewBinder<ProcurementFragment> {
  @Override
  public Unbinder bind(Finder finder, ProcurementFragment target, Object source) {
    return new ProcurementFragment_ViewBinding<>(target, finder, source);
  }
}
