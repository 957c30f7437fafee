/*
 * Binds a SearchTongXunLuActivity to its layout: the search field, list, loading panel and
 * no-network panel go into target fields. Three debounced listeners call target.search(),
 * target.onClick() and target.close(View). The handlers differ in signature, so only close
 * receives the clicked view. unbind clears the four fields, detaches the three listeners and then
 * refuses further calls.
 */
package com.selrerel.zhengcaitong.tongxunlu;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SearchTongXunLuActivity_ViewBinding<T extends SearchTongXunLuActivity> implements Unbinder {
  protected T target;

  private View tongxunluSearchView;

  private View btnJiazaiView;

  private View tongxunluCloseView;

  public SearchTongXunLuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The search EditText is both a field and a click source. Tapping it calls search(); typing
    // alone triggers nothing from this binding.
    view = finder.findRequiredView(source, R.id.tongxunlu_search, "field 'tongxunlu_search' and method 'search'");
    target.tongxunlu_search = finder.castView(view, R.id.tongxunlu_search, "field 'tongxunlu_search'", EditText.class);
    tongxunluSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.address_list = finder.findRequiredViewAsType(source, R.id.address_list, "field 'address_list'", ExpandableListView.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AutoRelativeLayout.class);
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    btnJiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The reload button's handler takes no argument here, unlike the View-taking onClick used
        // by the other bindings.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tongxunlu_close, "method 'close'");
    tongxunluCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tongxunlu_search = null;
    target.address_list = null;
    target.loading = null;
    target.rlyvinonetwork = null;

    // The listeners captured target, so they are removed before the references are dropped.
    tongxunluSearchView.setOnClickListener(null);
    tongxunluSearchView = null;
    btnJiazaiView.setOnClickListener(null);
    btnJiazaiView = null;
    tongxunluCloseView.setOnClickListener(null);
    tongxunluCloseView = null;

    this.target = null;
  }
}
