/*
 * Hosts a tabbed section with one fragment per tab, all placed in the main_fragment container.
 * initView creates the fragments, adds six tabs, selects the tab whose text matches the "title"
 * extra and shows that tab's fragment. Only after that does it register itself as the tab
 * listener. tabSelect maps a tab's text to a fragment, and showFragment adds that fragment on
 * first use or shows it again, hiding the one in mCurrentFragment. The current tab text is kept in
 * title and passed along when the search button opens SearchActivity.
 */
package com.selrerel.zhengcaitong.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.home.fragment.CAZhengShuFragment;
import com.selrerel.zhengcaitong.home.fragment.CaiGouGongGaoFragment;
import com.selrerel.zhengcaitong.home.fragment.GongZuoDongTaiFragment;
import com.selrerel.zhengcaitong.home.fragment.NotinTypeFragment;
import com.selrerel.zhengcaitong.home.fragment.ProcurementFragment;
import com.selrerel.zhengcaitong.home.fragment.UsedExplainFragment;
import com.selrerel.zhengcaitong.home.fragment.ZhengCeFaGuiFragment;
import com.selrerel.zhengcaitong.home.fragment.ZhongYaoTongZhiFragment;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeGridViewActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.main_fragment)
    AutoFrameLayout mMainFragment;

    /**
     * These five fragments, and the usage fragment below, are created in initView; the two for the
     * agreement-procurement tab are created on first selection in tabSelect.
     */
    private ZhongYaoTongZhiFragment mZhongYaoTongZhi;
    private CaiGouGongGaoFragment mCaiGouGongGao;
    private GongZuoDongTaiFragment mGongZuoDongTai;
    private ZhengCeFaGuiFragment mZhengCeFaGui;
    private CAZhengShuFragment mCAZhengShu;
    private NotinTypeFragment notinTypeFragment;
    private ProcurementFragment procurementFragment;

    /**
     * Tab labels in tab-index order; they match the strings tabSelect checks.
     */
    private List<String> tabList = new ArrayList<>();
    /**
     * Text of the tab now selected, updated on each selection and passed to SearchActivity.
     */
    private String title = "";
    private FragmentManager manager;

    private UsedExplainFragment mUsedExplainFragment;
    /**
     * The fragment now visible, which showFragment hides when it shows another.
     */
    private Fragment mCurrentFragment = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_grid_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The title extra chooses the starting tab; a title that matches no tab falls back to
        // tab 0.
        title = getIntent().getStringExtra("title");
        mZhongYaoTongZhi = ZhongYaoTongZhiFragment.newInstance();
        mGongZuoDongTai = GongZuoDongTaiFragment.newInstance();
        mCaiGouGongGao = CaiGouGongGaoFragment.newInstance();
        mZhengCeFaGui = ZhengCeFaGuiFragment.newInstance();
        mCAZhengShu = CAZhengShuFragment.newInstance();
        mUsedExplainFragment = UsedExplainFragment.newInstance();
        manager = getSupportFragmentManager();
        tabList.add("重要通知");
        tabList.add("采购公告");
        tabList.add("协议采购");
        tabList.add("政策法规");
        tabList.add("使用说明");
        tabList.add("CA证书");

        for (int i = 0; i < tabList.size(); i++) {
            mTablayout.addTab(mTablayout.newTab().setText(tabList.get(i)));
        }

        int position = -1;
        // Example: title "政策法规" matches index 3, so tab 3 is selected and its fragment shown.
        for (int i = 0; i < tabList.size(); i++) {
            if (tabList.get(i).equals(title)) {
                position = i;
            }
        }
        if (position == -1) {
            mTablayout.getTabAt(0).select();
            showFragment(mZhongYaoTongZhi);
        } else {
            final int finalPosition = position;
            mTablayout.getTabAt(position).select();
            // Called directly because the tab listener is not registered yet, so select() above
            // does not trigger onTabSelected.
            tabSelect(title);
            // Posted so that the tab strip scrolls after layout, bringing the chosen tab into
            // view.
            mTablayout.post(new Runnable() {
                @Override
                public void run() {
                    mTablayout.setScrollPosition(finalPosition, 0, true);
                }
            });
        }
        // Registered last so that the initial selection does not reach onTabSelected.
        mTablayout.setOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        title = tab.getText().toString();
        tabSelect(title);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void tabSelect(String title) {
        if (title.equals("重要通知")) {
            showFragment(mZhongYaoTongZhi);
        } else if (title.equals("工作动态")) {
            showFragment(mGongZuoDongTai);
        } else if (title.equals("采购公告")) {
            showFragment(mCaiGouGongGao);
        } else if (title.equals("意见箱")) {

        } else if (title.equals("政策法规")) {
            showFragment(mZhengCeFaGui);
        } else if (title.equals("中心介绍")) {

        } else if (title.equals("CA证书")) {
            showFragment(mCAZhengShu);
        } else if (title.equals("采购预算") || title.equals("投诉举报")) {

        } else if (title.equals("协议采购")) {
            // Login state is read each time this tab is selected; each of the two fragments is
            // created once and then reused.
            if (!UserInfo.getIsLogin(this, false)) {
                if (notinTypeFragment == null) {
                    notinTypeFragment = NotinTypeFragment.newInstance();
                }
                showFragment(notinTypeFragment);
            } else {
                if (procurementFragment == null) {
                    procurementFragment = new ProcurementFragment().newInstance("null", true);
                }
                showFragment(procurementFragment);
            }
        } else if (title.equals("融资担保")) {

        } else if (title.equals("使用说明")) {
            showFragment(mUsedExplainFragment);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(this);
    }

    @OnClick({R.id.logo, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logo:
                finish();
                ActivityAnim.exitAct(this);
                break;
            case R.id.ll_search:
                // This title shows a toast instead of opening search; any other title is passed on
                // to SearchActivity.
                if (title.equals("融资担保")) {
                    Toast.makeText(this, "暂不支持此功能", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, SearchActivity.class);
                    intent.putExtra("title", title);
                    startActivity(intent);

                    ActivityAnim.openAct(this);
                }
                break;
        }
    }

    /**
     * A fragment is added to main_fragment the first time and only shown after that. The previous
     * fragment is hidden in the same transaction, so one fragment is visible at a time; a null
     * argument is logged and changes nothing.
     */
    public void showFragment(Fragment fragment) {
        if (fragment == null) {
            LogUtil.e("TAG", "fragment未添加");
        } else {
            FragmentTransaction transaction = manager.beginTransaction();
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.main_fragment, fragment);
            }

            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }

            transaction.commit();

            // Updated after commit; the hide of the previous fragment is already part of the
            // committed transaction.
            mCurrentFragment = fragment;
        }
    }
}
