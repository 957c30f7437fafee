/*
 * Lets ButterKnife bind a MessageAdapter.MyHolder by building the binding that fills its five view
 * fields from the source.
 */
package com.selrerel.zhengcaitong.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageAdapter$MyHolder_ViewBinder implements ViewBinder<MessageAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, MessageAdapter.MyHolder target, Object source) {
    return new MessageAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
