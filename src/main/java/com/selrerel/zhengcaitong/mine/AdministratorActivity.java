/*
 * Supplies only the activity_administrator layout to BaseActivity; initView is empty, so the
 * layout shows as inflated.
 */
package com.selrerel.zhengcaitong.mine;

import android.os.Bundle;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;

public class AdministratorActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_administrator;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

}
