/*
 * Builds a title as a SpannableString, prefixing a "new" icon when the title is flagged as new.
 */
package com.selrerel.zhengcaitong.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.selrerel.zhengcaitong.R;

public class TextUtil {

    //新内容在标题前加"new"图标和一个空格(共2个字符)
    public static SpannableString setNew(String title, Context context, boolean isNew) {
        if (!isNew) {
            return new SpannableString(title);
        }
        SpannableString ss = new SpannableString("  " + title);
        // The span covers only index 0, replacing the first space with the icon; the second space
        // separates the icon from the title.
        ss.setSpan(new ImageSpan(context, R.drawable.ic_new), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
