/*
 * Connects a HomeFragment to its layout: the constructor looks up six views by id and assigns them
 * to the target's fields. It also sends clicks on btn_jiazai and tv_more to target.onClick. unbind
 * reverses every assignment and listener, and it may run only once.
 */
package com.selrerel.zhengcaitong.main;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.view.MyGridView;
import com.selrerel.zhengcaitong.view.MyListView;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131230799;

  private View view2131231174;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.rlyvinonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyvinonetwork'", AutoRelativeLayout.class);
    target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
    target.gridview_top = finder.findRequiredViewAsType(source, R.id.gridview_top, "field 'gridview_top'", MyGridView.class);
    target.mGridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", MyGridView.class);
    target.list_zixun = finder.findRequiredViewAsType(source, R.id.list_zixun, "field 'list_zixun'", MyListView.class);
    View view = finder.findRequiredView(source, R.id.btn_jiazai, "method 'onClick'");
    view2131230799 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first has been
    // handled, then passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view2131231174 = view;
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
    // target is cleared at the end of unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scroll = null;
    target.rlyvinonetwork = null;
    target.mBanner = null;
    target.gridview_top = null;
    target.mGridview = null;
    target.list_zixun = null;

    // Removing the listeners and dropping the view references keeps the layout from holding the
    // fragment after unbinding.
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131231174.setOnClickListener(null);
    view2131231174 = null;

    this.target = null;
  }
}
