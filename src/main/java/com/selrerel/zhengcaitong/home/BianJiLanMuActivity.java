/*
 * Edits which home columns the user shows and in what order. setLanMuData fills userList and
 * otherList from two stored strings split on the separator "zhengcaitong", and each list backs its
 * own grid. Dragging reorders userList, a tap moves the tapped item to the end of the other list,
 * and the finish button writes userList back to "lanmu_image_s" and returns result 1; the back
 * arrow and the back key save nothing.
 */
package com.selrerel.zhengcaitong.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.MyHomeGridAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.LanMu;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.SharedPreferencesUtils;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.view.DragGridView;
import com.selrerel.zhengcaitong.view.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 编辑栏目
 */
public class BianJiLanMuActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_head_right)
    TextView mFinish;
    @BindView(R.id.userGridView)
    DragGridView mUserGv;
    @BindView(R.id.lanmu)
    AutoLinearLayout mLanmu;
    @BindView(R.id.otherGridView)
    MyGridView mOtherGv;

    /**
     * Each list is handed to its adapter; every edit below changes the list first and then calls
     * notifyDataSetChanged on each adapter whose list it touched.
     */
    private List<LanMu> userList = new ArrayList<>();//我的栏目
    private List<LanMu> otherList = new ArrayList<>();//其他栏目
    private MyHomeGridAdapter mUserAdapter;
    private MyHomeGridAdapter mOtherAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bian_ji_lan_mu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("编辑栏目");
        mFinish.setText("完成");
        mFinish.setVisibility(View.VISIBLE);
        setLanMuData();
        mUserAdapter = new MyHomeGridAdapter(this, userList);
        mUserGv.setAdapter(mUserAdapter);
        mOtherAdapter = new MyHomeGridAdapter(this, otherList);
        mOtherGv.setAdapter(mOtherAdapter);
        // 拖动排序
        mUserGv.setOnChangeListener(new DragGridView.OnChangeListener() {
            @Override
            public void onChange(int from, int to) {
                // remove shifts later items down by one, so add(to, ...) lands the item at its
                // final index: [A,B,C,D] with from 0 and to 2 gives [B,C,A,D].
                userList.add(to, userList.remove(from));
                mUserAdapter.notifyDataSetChanged();
            }
        });
        // 点击移除
        mUserGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the tapped item to the end of otherList; both adapters refresh because
                // both lists changed size.
                otherList.add(userList.remove(position));
                mUserAdapter.notifyDataSetChanged();
                mOtherAdapter.notifyDataSetChanged();
            }
        });
        // 点击添加
        mOtherGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                userList.add(otherList.remove(position));
                mUserAdapter.notifyDataSetChanged();
                mOtherAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 我的栏目取自"lanmu_image_s"(或默认五项)，其余取自"lanmu_name_all"；游客不显示融资担保
     */
    private void setLanMuData() {
        String savedMenus = SharedPreferencesUtils.getData(this, "lanmu_image_s", "");
        // An empty saved value selects the default five; otherwise split drops the trailing empty
        // piece left by the separator onClick appends, so "AzhengcaitongBzhengcaitong" gives [A,
        // B].
        String[] menus = savedMenus.equals("") ? new String[]{"重要通知", "采购公告", "协议采购", "政策法规", "使用说明"} : savedMenus.split("zhengcaitong");
        String[] all = SharedPreferencesUtils.getData(this, "lanmu_name_all", "").split("zhengcaitong");
        // When getIsLogin returns false, the "融资担保" column is filtered out of both lists below.
        boolean isLogin = UserInfo.getIsLogin(this, false);
        for (String item : menus) {
            if (isLogin || !item.equals("融资担保")) {
                userList.add(new LanMu(item, false));
            }
        }
        for (String item : all) {
            // Membership is tested against menus, not userList, so a column the guest filter
            // dropped is not offered in otherList either; an entry repeated in all is added once
            // per occurrence.
            if (!Arrays.asList(menus).contains(item) && (isLogin || !item.equals("融资担保"))) {
                otherList.add(new LanMu(item, false));
            }
        }
    }

    @OnClick({R.id.head_left, R.id.tv_head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(this);
                break;
            case R.id.tv_head_right:
                // Puts a separator after every name: [A, B] becomes "AzhengcaitongBzhengcaitong".
                // An empty userList saves "", which the next setLanMuData reads as the default
                // five columns.
                String name = "";
                for (int i = 0; i < userList.size(); i++) {
                    name += userList.get(i).getTypeName() + "zhengcaitong";
                }
                SharedPreferencesUtils.saveData(this, "lanmu_image_s", name);
                setResult(1);
                finish();
                ActivityAnim.exitAct(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(this);
    }
}
