/*
 * Lets ButterKnife bind a UserInfoActivity by creating a UserInfoActivity_ViewBinding from the
 * given target, finder and source.
 */
package com.selrerel.zhengcaitong.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserInfoActivity_ViewBinder implements ViewBinder<UserInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, UserInfoActivity target, Object source) {
    return new UserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
