/*
 * Lets ButterKnife bind a SearchRecordAdapter.MyHolder by creating the binding object, which looks
 * up the holder's views in source and is returned as the Unbinder.
 */
package com.selrerel.zhengcaitong.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchRecordAdapter$MyHolder_ViewBinder implements ViewBinder<SearchRecordAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchRecordAdapter.MyHolder target, Object source) {
    return new SearchRecordAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
