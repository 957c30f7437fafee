/*
 * Supplies only the activity_custome_calendar layout to BaseActivity; initView is empty, so the
 * screen loads no data and sets up no views.
 */
package com.selrerel.zhengcaitong.mine;

import android.os.Bundle;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;

/**
 * 我的日历
 */

public class CustomeCalendarActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_custome_calendar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

}
