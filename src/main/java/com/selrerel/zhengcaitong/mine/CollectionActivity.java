/*
 * Supplies only the activity_collection layout to BaseActivity; initView is empty, so nothing is
 * bound or loaded.
 */
package com.selrerel.zhengcaitong.mine;

import android.os.Bundle;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;

/**
 * 我的收藏
 */

public class CollectionActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_collection;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

}
