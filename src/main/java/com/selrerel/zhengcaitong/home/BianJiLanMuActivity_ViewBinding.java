/*
 * Connects BianJiLanMuActivity's view fields and click handling to its layout, and undoes that on
 * unbind. The constructor looks up each view by id through the Finder and stores it on the
 * activity. For the two clickable views it also keeps a reference here, so that unbind can detach
 * their listeners. Both clicks are routed into the activity's single onClick, which tells them
 * apart by view id. unbind may run only once; it clears the fields and listeners before dropping
 * the target.
 */
package com.selrerel.zhengcaitong.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.view.DragGridView;
import com.selrerel.zhengcaitong.view.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;

public class BianJiLanMuActivity_ViewBinding<T extends BianJiLanMuActivity> implements Unbinder {
  protected T target;

  private View view2131624188;

  private View view2131624187;

  public BianJiLanMuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One view serves as both the mFinish field and a click source, so it is fetched once and then
    // cast; the description names both uses in the error raised if the view is absent.
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'mFinish' and method 'onClick'");
    target.mFinish = finder.castView(view, R.id.tv_head_right, "field 'mFinish'", TextView.class);
    view2131624188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserGv = finder.findRequiredViewAsType(source, R.id.userGridView, "field 'mUserGv'", DragGridView.class);
    target.mLanmu = finder.findRequiredViewAsType(source, R.id.lanmu, "field 'mLanmu'", AutoLinearLayout.class);
    target.mOtherGv = finder.findRequiredViewAsType(source, R.id.otherGridView, "field 'mOtherGv'", MyGridView.class);
    view = finder.findRequiredView(source, R.id.head_left, "method 'onClick'");
    view2131624187 = view;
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
    // A second unbind finds target null and fails here rather than touching released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mFinish = null;
    target.mUserGv = null;
    target.mLanmu = null;
    target.mOtherGv = null;

    view2131624188.setOnClickListener(null);
    view2131624188 = null;
    view2131624187.setOnClickListener(null);
    view2131624187 = null;

    this.target = null;
  }
}
