/*
 * Starts capped at three lines with an end ellipsis, and each click toggles between that cap and
 * no cap at all.
 */
package com.selrerel.zhengcaitong.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 长文字默认折叠成几行，点一下展开，再点收起
 */
public class FolderTextView extends TextView {
    private static final int FOLD_LINES = 3;
    private boolean folded = true;

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLD_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // A caller's own setOnClickListener would replace this toggle and stop the folding.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                folded = !folded;
                setMaxLines(folded ? FOLD_LINES : Integer.MAX_VALUE);
            }
        });
    }
}
