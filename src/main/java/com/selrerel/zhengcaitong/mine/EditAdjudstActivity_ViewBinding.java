/*
 * Binds an EditAdjudstActivity to its views: the constructor finds each required id and fills
 * eight target fields. It then routes clicks on the back area, the right header label and the
 * reload button to target.onClick(View) through debounced listeners. unbind clears the fields and
 * listeners again. The three clickable views are also held here so their listeners can be removed
 * even where the target has no field for them. The constructor runs once, and a second unbind
 * throws.
 */
package com.selrerel.zhengcaitong.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.view.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class EditAdjudstActivity_ViewBinding<T extends EditAdjudstActivity> implements Unbinder {
  protected T target;

  /**
   * Same instance as target.mHeadLeft. It is kept separately because the target field is nulled
   * before listeners are detached.
   */
  private View headLeftView;

  private View tvHeadRightView;

  /**
   * The reload button has no target field, so this is the only reference unbind can use.
   */
  private View btnJiazaiView;

  public EditAdjudstActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'mHeadLeft' and method 'onClick'");
    target.mHeadLeft = finder.castView(view, R.id.head_left, "field 'mHeadLeft'", AutoRelativeLayout.class);
    headLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so two taps delivered before that re-enable call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'mTvHeadRight' and method 'onClick'");
    target.mTvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'mTvHeadRight'", TextView.class);
    tvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeadRight = finder.findRequiredViewAsType(source, R.id.head_right, "field 'mHeadRight'", AutoRelativeLayout.class);
    target.mGridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", MyGridView.class);
    target.mLlAdjust = finder.findRequiredViewAsType(source, R.id.ll_adjust, "field 'mLlAdjust'", AutoLinearLayout.class);
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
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
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadLeft = null;
    target.mTvTitle = null;
    target.mTvHeadRight = null;
    target.mHeadRight = null;
    target.mGridview = null;
    target.mLlAdjust = null;
    target.mRlyviNonetwork = null;
    target.listview = null;

    headLeftView.setOnClickListener(null);
    headLeftView = null;
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
    btnJiazaiView.setOnClickListener(null);
    btnJiazaiView = null;

    this.target = null;
  }
}
