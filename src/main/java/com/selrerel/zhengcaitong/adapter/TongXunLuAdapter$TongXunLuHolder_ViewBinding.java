/*
 * Fills the five view fields of a TongXunLuHolder from source by id, casting the title, count,
 * status arrow and clickable row to their declared types. A missing view makes the lookup fail
 * when the holder is bound. unbind nulls all five fields and drops the target, and calling it
 * again throws, so each binding can be unbound only once.
 */
package com.selrerel.zhengcaitong.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TongXunLuAdapter$TongXunLuHolder_ViewBinding<T extends TongXunLuAdapter.TongXunLuHolder> implements Unbinder {
  protected T target;

  public TongXunLuAdapter$TongXunLuHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tongxunlu_title = finder.findRequiredViewAsType(source, R.id.tongxunlu_title, "field 'tongxunlu_title'", TextView.class);
    target.tongxunlu_count = finder.findRequiredViewAsType(source, R.id.tongxunlu_count, "field 'tongxunlu_count'", TextView.class);
    target.tongxunlu_status = finder.findRequiredViewAsType(source, R.id.tongxunlu_status, "field 'tongxunlu_status'", ImageView.class);
    target.tongxunlu = finder.findRequiredViewAsType(source, R.id.tongxunlu, "field 'tongxunlu'", AutoLinearLayout.class);
    // line is looked up as a plain View, so its layout type is not checked.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tongxunlu_title = null;
    target.tongxunlu_count = null;
    target.tongxunlu_status = null;
    target.tongxunlu = null;
    target.line = null;

    this.target = null;
  }
}
