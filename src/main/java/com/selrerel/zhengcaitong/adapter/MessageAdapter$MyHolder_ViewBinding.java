/*
 * Fills MessageAdapter.MyHolder's five views from the source at construction. The question and the
 * answer go into FolderTextView fields, and the author and the two times go into TextView fields.
 * Each lookup fails if the id is missing or the view has another type. unbind nulls all five
 * fields and drops the target, so calling it a second time throws IllegalStateException.
 */
package com.selrerel.zhengcaitong.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.widget.FolderTextView;

public class MessageAdapter$MyHolder_ViewBinding<T extends MessageAdapter.MyHolder> implements Unbinder {
  protected T target;

  public MessageAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_question = finder.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", FolderTextView.class);
    target.tv_user = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_question_time = finder.findRequiredViewAsType(source, R.id.tv_question_time, "field 'tv_question_time'", TextView.class);
    target.tv_answer = finder.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", FolderTextView.class);
    target.tv_answer_time = finder.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'tv_answer_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_question = null;
    target.tv_user = null;
    target.tv_question_time = null;
    target.tv_answer = null;
    target.tv_answer_time = null;

    this.target = null;
  }
}
