/*
 * Binds a NotinTypeFragment by creating a NotinTypeFragment_ViewBinding, which finds its views by
 * id and wires the retry click.
 */
package com.selrerel.zhengcaitong.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotinTypeFragment_ViewBinder implements ViewBinder<NotinTypeFragment> {
  @Override
  public Unbinder bind(Finder finder, NotinTypeFragment target, Object source) {
    return new NotinTypeFragment_ViewBinding<>(target, finder, source);
  }
}
