/*
 * Base for the app's fragments. onCreateView inflates getLayoutResId, binds ButterKnife to the new
 * view, runs initView and returns the view. onDestroyView unbinds.
 */
package com.selrerel.zhengcaitong.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有Fragment的基类：加载布局、绑定控件，再交给子类initView
 */
public abstract class BaseFragment extends Fragment {
    protected Gson mGson = new Gson();
    protected String TAG = getClass().getSimpleName();
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding happens before initView so subclasses can use their views there.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding happens here because the fragment object can outlive its view.
        mUnbinder.unbind();
    }

    protected abstract int getLayoutResId();

    protected abstract void initView();
}
