/*
 * Lets ButterKnife bind a CalendarFragment: bind returns a new CalendarFragment_ViewBinding built
 * from target and source.
 */
package com.selrerel.zhengcaitong.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CalendarFragment_ViewBinder implements ViewBinder<CalendarFragment> {
  @Override public Unbinder bind(Finder finder, CalendarFragment target, Object source) {
    return new CalendarFragment_ViewBinding<>(target, finder, source);
  }
}
