/*
 * Looks up each required view of the activity's layout through the Finder and stores it in the
 * activity's fields. It also attaches click listeners to head_left, tv_kind and btn_jiazai that
 * forward to the activity's onClick. unbind reverses this by nulling the fields, detaching the
 * three listeners and dropping the target.
 */
package com.selrerel.zhengcaitong.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeGridViewGridActivity_ViewBinding<T extends HomeGridViewGridActivity> implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these three fields keeps a view that received a click listener, so unbind can detach
   * it later.
   */
  private View view2131230911;

  private View view2131231172;

  private View view2131230799;

  /**
   * The description strings name the field and method for the error raised when a required view is
   * missing or has the wrong type.
   */
  public HomeGridViewGridActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_left, "field 'mHeadLeft' and method 'onClick'");
    target.mHeadLeft = finder.castView(view, R.id.head_left, "field 'mHeadLeft'", AutoRelativeLayout.class);
    view2131230911 = view;
    // The debouncing listener guards against rapid repeated clicks before passing the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'mRlyviNonetwork'", AutoRelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_kind, "field 'mTvKind' and method 'onClick'");
    target.mTvKind = finder.castView(view, R.id.tv_kind, "field 'mTvKind'", TextView.class);
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListview = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoRelativeLayout.class);
    // btn_jiazai only has a click handler and no field.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    view2131230799 = view;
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
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mHeadLeft = null;
    target.mTvTitle = null;
    target.mRlyviNonetwork = null;
    target.mTvKind = null;
    target.mListview = null;
    target.mAbPullToRefreshView = null;
    target.mLoading = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through
    // their anonymous click handlers.
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;

    this.target = null;
  }
}
