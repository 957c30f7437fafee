/*
 * Hosts five tab fragments in main_container and switches between them with the main_tabs
 * RadioGroup. All five are created once in initView and reused; showFragment adds a fragment on
 * first use and only shows it afterwards, hides the one recorded in mCurrentFragment, and commits
 * both in one transaction. mCurrentFragment is the only state carried from one call to the next.
 */
package com.selrerel.zhengcaitong.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;

/**
 * 主页：底部五个标签切换首页、日历、企业名录、系统消息、我的
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private HomeFragment mHomeFragment;
    private CalendarFragment mCalendarFragment;
    private TongXunLuFragment mTongXunLuFragment;
    private NewsFragment mNewsFragment;
    private MineFragment mMineFragment;

    private FragmentManager manager;
    private Fragment mCurrentFragment = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mHomeFragment = HomeFragment.newInstance();
        mCalendarFragment = CalendarFragment.newInstance();
        mTongXunLuFragment = TongXunLuFragment.newInstance();
        mNewsFragment = NewsFragment.newInstance();
        mMineFragment = MineFragment.newInstance();
        manager = getSupportFragmentManager();

        RadioGroup tabs = (RadioGroup) findViewById(R.id.main_tabs);
        // The home tab is checked before the listener is attached, so onCheckedChanged does not
        // fire here and the home fragment is added only once, by the explicit call below.
        tabs.check(R.id.tab_home);
        showFragment(mHomeFragment);
        tabs.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_home:
                showFragment(mHomeFragment);
                break;
            case R.id.tab_calendar:
                showFragment(mCalendarFragment);
                break;
            case R.id.tab_tongxunlu:
                showFragment(mTongXunLuFragment);
                break;
            case R.id.tab_news:
                showFragment(mNewsFragment);
                break;
            case R.id.tab_mine:
                showFragment(mMineFragment);
                break;
        }
    }

    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = manager.beginTransaction();
        // A fragment is added the first time its tab is picked and only shown afterwards, so
        // hiding it on a tab switch keeps its view and state for the next visit.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_container, fragment);
        }
        // Null only on the first call, when no fragment is visible yet.
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        transaction.commit();
        mCurrentFragment = fragment;
    }
}
