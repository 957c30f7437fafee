/*
 * An activity supplies its layout resource id and sets up its views.
 */
package com.selrerel.zhengcaitong.base;

import android.os.Bundle;

public interface IBindActivity {
    int getLayoutResId();

    void initView(Bundle savedInstanceState);
}
