/*
 * Connects a WebDescActivity to its layout. The constructor looks up the title and description
 * text views and stores them in the activity's fields. It also attaches debounced click listeners
 * to the back header and the copy button, which call cancel() and copy(). unbind() undoes all of
 * this once; the two stored views exist only so their listeners can be removed.
 */
package com.selrerel.zhengcaitong.tongxunlu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;

public class WebDescActivity_ViewBinding<T extends WebDescActivity> implements Unbinder {
  protected T target;

  private View headLeftView;

  private View btnCopyView;

  /**
   * Each lookup throws if the id is absent from source, naming the quoted field or method in the
   * message, so a layout missing any of these ids fails at bind time.
   */
  public WebDescActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.web_desc_text = finder.findRequiredViewAsType(source, R.id.web_desc_text, "field 'web_desc_text'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_left, "method 'cancel'");
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy, "method 'copy'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.web_desc_text = null;

    headLeftView.setOnClickListener(null);
    headLeftView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;

    this.target = null;
  }
}
