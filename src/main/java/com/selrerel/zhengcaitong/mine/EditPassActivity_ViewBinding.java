/*
 * Binds an EditPassActivity to its layout: three password inputs and the title are stored in
 * target fields. The back area calls target.cancel() and the submit button calls target.submit(),
 * both through debounced listeners and without passing the clicked view. unbind clears the fields,
 * detaches both listeners and marks the binding used.
 */
package com.selrerel.zhengcaitong.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;

public class EditPassActivity_ViewBinding<T extends EditPassActivity> implements Unbinder {
  protected T target;

  private View headLeftView;

  private View btnSumbitView;

  public EditPassActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edit_pass_old = finder.findRequiredViewAsType(source, R.id.edit_pass_old, "field 'edit_pass_old'", EditText.class);
    target.edit_pass_new = finder.findRequiredViewAsType(source, R.id.edit_pass_new, "field 'edit_pass_new'", EditText.class);
    target.edit_pass_new_two = finder.findRequiredViewAsType(source, R.id.edit_pass_new_two, "field 'edit_pass_new_two'", EditText.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This id is only clicked, never stored in the target, so the description string names only
    // the method for the missing-view error.
    view = finder.findRequiredView(source, R.id.head_left, "method 'cancel'");
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sumbit, "method 'submit'");
    btnSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_pass_old = null;
    target.edit_pass_new = null;
    target.edit_pass_new_two = null;
    target.mTvTitle = null;

    // Listeners are detached before the references are dropped, because afterwards nothing here
    // could reach these views again.
    headLeftView.setOnClickListener(null);
    headLeftView = null;
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;

    // Nulling target last makes any later unbind throw at the guard above.
    this.target = null;
  }
}
