/*
 * Looks up the views of a SearchActivity layout by resource id, assigns them to the activity's
 * fields, and gives three of them debouncing click listeners that forward the clicked view to the
 * activity's onClick(View). The constructor does all the binding at once. unbind clears every
 * field and listener and may run only once: a second call finds target null and throws. The three
 * clickable views are also kept in private fields so that unbind can still detach their listeners
 * after the activity's own fields are nulled.
 */
package com.selrerel.zhengcaitong.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields holds one clickable view so unbind can remove its listener later.
   */
  private View view2131230799;

  private View view2131230806;

  private View view2131231076;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when this id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_jiazai, "field 'btnJiazai' and method 'onClick'");
    target.btnJiazai = finder.castView(view, R.id.btn_jiazai, "field 'btnJiazai'", Button.class);
    view2131230799 = view;
    // A debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlyviNonetwork = finder.findRequiredViewAsType(source, R.id.rlyvi_nonetwork, "field 'rlyviNonetwork'", AutoRelativeLayout.class);
    target.etSearchInfo = finder.findRequiredViewAsType(source, R.id.et_search_info, "field 'etSearchInfo'", EditText.class);
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", AutoLinearLayout.class);
    // mLine is bound as a plain View, so no cast is needed and findRequiredView is used directly.
    target.mLine = finder.findRequiredView(source, R.id.view, "field 'mLine'");
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    view = finder.findRequiredView(source, R.id.search_clean, "field 'searchClean' and method 'onClick'");
    target.searchClean = finder.castView(view, R.id.search_clean, "field 'searchClean'", TextView.class);
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.expertSearchHistoryTag = finder.findRequiredViewAsType(source, R.id.expert_search_history_tag, "field 'expertSearchHistoryTag'", AutoLinearLayout.class);
    target.llDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", AutoLinearLayout.class);
    target.mListview = finder.findRequiredViewAsType(source, R.id.lv, "field 'mListview'", ListView.class);
    target.mAbPullToRefreshView = finder.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mAbPullToRefreshView'", SmartRefreshLayout.class);
    target.ll_list = finder.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes a second unbind fail loudly instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnJiazai = null;
    target.rlyviNonetwork = null;
    target.etSearchInfo = null;
    target.cancel = null;
    target.llSearch = null;
    target.mLine = null;
    target.listview = null;
    target.searchClean = null;
    target.expertSearchHistoryTag = null;
    target.llDate = null;
    target.mListview = null;
    target.mAbPullToRefreshView = null;
    target.ll_list = null;

    // Listeners are removed through the stored views, because the target's fields were already set
    // to null above.
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;

    this.target = null;
  }
}
