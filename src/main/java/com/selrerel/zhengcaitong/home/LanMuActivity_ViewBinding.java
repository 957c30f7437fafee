/*
 * Binds six views of the activity into its fields and wires clicks on bainjia, head_left and
 * btn_jiazai to target.onClick. The three clicked views are kept here only so unbind can clear
 * their listeners; unbind then nulls the fields so the activity holds no views after it.
 */
package com.selrerel.zhengcaitong.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class LanMuActivity_ViewBinding<T extends LanMuActivity> implements Unbinder {
  protected T target;

  private View bainjiaView;

  private View headLeftView;

  private View btnJiazaiView;

  public LanMuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mGridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", GridView.class);
    // bainjia is both a field and a click source: one lookup, then castView types the same View
    // for the field while the untyped reference keeps the listener.
    view = finder.findRequiredView(source, R.id.bainjia, "field 'mBainjia' and method 'onClick'");
    target.mBainjia = finder.castView(view, R.id.bainjia, "field 'mBainjia'", TextView.class);
    bainjiaView = view;
    // Every listener forwards to the one target.onClick, which must branch on the view id; the
    // debouncing listener drops a click on any debounced view until the re-enable it posts after
    // the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLanmu = finder.findRequiredViewAsType(source, R.id.lanmu, "field 'mLanmu'", AutoLinearLayout.class);
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    // head_left and btn_jiazai have no field on the target; only the listener is bound.
    view = finder.findRequiredView(source, R.id.head_left, "method 'onClick'");
    headLeftView = view;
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
    // Guards against a second unbind after target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mRecyclerview = null;
    target.mGridview = null;
    target.mBainjia = null;
    target.mLanmu = null;
    target.mRlyviNonetwork = null;

    bainjiaView.setOnClickListener(null);
    bainjiaView = null;
    headLeftView.setOnClickListener(null);
    headLeftView = null;
    btnJiazaiView.setOnClickListener(null);
    btnJiazaiView = null;

    this.target = null;
  }
}
