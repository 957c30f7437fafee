/*
 * Fills the four view fields of a TongXunLuTwoHolder from source by id: name and phone as
 * TextView, the image as ImageView and the clickable row as AutoLinearLayout. A missing view or a
 * wrong view type fails when the holder is bound. unbind nulls the four fields and the target, so
 * a second call throws IllegalStateException.
 */
package com.selrerel.zhengcaitong.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TongXunLuTwoAdapter$TongXunLuTwoHolder_ViewBinding<T extends TongXunLuTwoAdapter.TongXunLuTwoHolder> implements Unbinder {
  protected T target;

  public TongXunLuTwoAdapter$TongXunLuTwoHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tongxunlu_two_name = finder.findRequiredViewAsType(source, R.id.tongxunlu_two_name, "field 'tongxunlu_two_name'", TextView.class);
    target.tongxunlu_two_phone = finder.findRequiredViewAsType(source, R.id.tongxunlu_two_phone, "field 'tongxunlu_two_phone'", TextView.class);
    target.tongxunlu_two_img = finder.findRequiredViewAsType(source, R.id.tongxunlu_two_img, "field 'tongxunlu_two_img'", ImageView.class);
    target.tongxunlu_two = finder.findRequiredViewAsType(source, R.id.tongxunlu_two, "field 'tongxunlu_two'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tongxunlu_two_name = null;
    target.tongxunlu_two_phone = null;
    target.tongxunlu_two_img = null;
    target.tongxunlu_two = null;

    this.target = null;
  }
}
