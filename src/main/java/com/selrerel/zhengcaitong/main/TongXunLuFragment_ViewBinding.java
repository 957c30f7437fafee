/*
 * Connects a TongXunLuFragment to its layout: the constructor finds each required view by id,
 * stores nine of them in the target's fields, and wires three debounced click listeners to
 * target.onClick(View). unbind undoes this. Views bound only for clicks are kept in this object's
 * own fields, because the target holds no reference to them. Bind once after the layout exists;
 * unbind may run only once.
 */
package com.selrerel.zhengcaitong.main;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class TongXunLuFragment_ViewBinding<T extends TongXunLuFragment> implements Unbinder {
  /**
   * Set until unbind. A null value here is how a second unbind call is detected.
   */
  protected T target;

  private View tvLoginView;

  private View tongxunluSearchView;

  private View btnJiazaiView;

  public TongXunLuFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // missing from source, so a layout without any of these ids fails at bind time.
    target.mLlContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", AutoLinearLayout.class);
    target.mHeadLeft = finder.findRequiredViewAsType(source, R.id.head_left, "field 'mHeadLeft'", AutoRelativeLayout.class);
    target.layvi_titlebar = finder.findRequiredViewAsType(source, R.id.layvi_titlebar, "field 'layvi_titlebar'", AutoLinearLayout.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.address_list = finder.findRequiredViewAsType(source, R.id.address_list, "field 'address_list'", ExpandableListView.class);
    target.address_bg = finder.findRequiredViewAsType(source, R.id.address_bg, "field 'address_bg'", ImageView.class);
    // This view feeds both a field and a click handler, so it is fetched once and then cast.
    // castView throws if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AutoRelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tongxunlu_search, "method 'onClick'");
    tongxunluSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    btnJiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlContent = null;
    target.mHeadLeft = null;
    target.layvi_titlebar = null;
    target.mTvTitle = null;
    target.address_list = null;
    target.address_bg = null;
    target.mTvLogin = null;
    target.rlyvinonetwork = null;
    target.loading = null;

    // Each listener captures target, so a listener left on a surviving view would keep the
    // fragment reachable after unbind.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tongxunluSearchView.setOnClickListener(null);
    tongxunluSearchView = null;
    btnJiazaiView.setOnClickListener(null);
    btnJiazaiView = null;

    this.target = null;
  }
}
