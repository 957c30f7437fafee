/*
 * Base for the app's activities. onCreate stores the activity as context, sets the layout from
 * getLayoutResId, binds ButterKnife fields, then calls initView with the saved state. onDestroy
 * releases the bindings. getLayoutResId and initView come from IBindActivity.
 */
package com.selrerel.zhengcaitong.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有Activity的基类：设置布局、绑定控件，再交给子类initView
 */
public abstract class BaseActivity extends AppCompatActivity implements IBindActivity {
    protected Gson mGson = new Gson();
    protected String TAG = getClass().getSimpleName();
    protected Context context;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutResId());
        // Binding comes after setContentView so the views exist, and before initView so subclasses
        // can use the bound fields.
        mUnbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields when the activity goes away.
        mUnbinder.unbind();
    }
}
