/*
 * Binds the views of a SelectionKindActivity layout into the activity's fields and sends clicks on
 * the back header, the reload button and the next button to the activity's one onClick(View). The
 * constructor does every lookup at once against source. unbind undoes it all: it nulls the six
 * fields, detaches the three listeners and then drops target, so a second unbind throws.
 */
package com.selrerel.zhengcaitong.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SelectionKindActivity_ViewBinding<T extends SelectionKindActivity> implements Unbinder {
  protected T target;

  private View headLeftView;

  private View btnJiazaiView;

  /**
   * Kept so that unbind can remove the listener; btn_next has no activity field, so this is the
   * only reference held to it.
   */
  private View btnNextView;

  public SelectionKindActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AutoRelativeLayout.class);
    // findRequiredView fails with the quoted description when the id is absent, so each of these
    // ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.head_left, "field 'head_left' and method 'onClick'");
    target.head_left = finder.castView(view, R.id.head_left, "field 'head_left'", AutoRelativeLayout.class);
    headLeftView = view;
    // The debouncing listener ignores a click made before the main thread has re-enabled clicks
    // after the previous one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_jiazai, "field 'mBtnJiazai' and method 'onClick'");
    target.mBtnJiazai = finder.castView(view, R.id.btn_jiazai, "field 'mBtnJiazai'", Button.class);
    btnJiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its click handler; no field of the activity receives this view.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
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
    // target doubles as the bound flag, since it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.listview = null;
    target.loading = null;
    target.head_left = null;
    target.mRlyviNonetwork = null;
    target.mBtnJiazai = null;

    headLeftView.setOnClickListener(null);
    headLeftView = null;
    btnJiazaiView.setOnClickListener(null);
    btnJiazaiView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
