/*
 * ButterKnife binder for NoticeActivity; bind builds a NoticeActivity_ViewBinding from the target,
 * finder and source.
 */
package com.selrerel.zhengcaitong.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeActivity_ViewBinder implements ViewBinder<NoticeActivity> {
  @Override
  public Unbinder bind(Finder finder, NoticeActivity target, Object source) {
    return new NoticeActivity_ViewBinding<>(target, finder, source);
  }
}
