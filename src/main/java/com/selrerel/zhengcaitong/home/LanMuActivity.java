/*
 * Shows the column-category screen: a horizontal strip of the user's chosen column names above a
 * grid of every available column. The strip is rebuilt from a separator-joined string saved in
 * shared preferences. When nothing is saved, it falls back to five default names. The grid always
 * comes from the six names held in gridLists. Tapping a grid cell opens HomeGridViewActivity
 * titled with that column's name, and the edit button opens BianJiLanMuActivity for a result that
 * can close this screen too.
 */
package com.selrerel.zhengcaitong.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.HomeGridAdapter;
import com.selrerel.zhengcaitong.adapter.LanMuAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.LanMu;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.SharedPreferencesUtils;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 栏目分类
 */
public class LanMuActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.gridview)
    GridView mGridview;
    @BindView(R.id.bainjia)
    TextView mBainjia;
    @BindView(R.id.lanmu)
    AutoLinearLayout mLanmu;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;

    /**
     * Full set of column names for the grid; setLanMuData also joins them into the string saved
     * under "lanmu_name_all".
     */
    private List<String> gridLists = new ArrayList<>(Arrays.asList(new String[]{"重要通知", "采购公告", "协议采购", "政策法规", "使用说明", "CA证书"}));
    /**
     * Columns for the horizontal strip, filled from preferences or the defaults and then handed to
     * mAdapter.
     */
    private List<LanMu> gridList = new ArrayList<>();
    /**
     * Columns backing the grid; a tapped grid position is used as an index into this list, so it
     * must hold the same items in the same order that mAdapterAll displays.
     */
    private List<LanMu> gridListS = new ArrayList<>();

    private LanMuAdapter mAdapter;
    private HomeGridAdapter mAdapterAll;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lan_mu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("栏目分类");
        setLanMuData();
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(LanMuActivity.this, HomeGridViewActivity.class);
                // position indexes gridListS because that same list was given to mAdapterAll
                // through setData.
                intent.putExtra("title", gridListS.get(position).getTypeName());
                startActivity(intent);
                ActivityAnim.openAct(LanMuActivity.this);
            }
        });
    }

    private void setLanMuData() {
        // The saved value is a list of names joined by the literal "zhengcaitong"; the empty
        // default means nothing has been saved yet.
        String savedMenus = SharedPreferencesUtils.getData(this, "lanmu_image_s", "");
        if (!savedMenus.equals("")) {
            // String.split drops trailing empty pieces, so a value such as
            // "AzhengcaitongBzhengcaitong" yields just ["A", "B"].
            String[] menus = savedMenus.split("zhengcaitong");
            for (int i = 0; i < menus.length; i++) {
                LanMu lanMu = new LanMu(menus[i], false);
                gridList.add(lanMu);
            }
            LogUtil.e(TAG, "小图标 gridList " + gridList.size());
        } else {
            // Fallback is the first five grid names, without the last one in gridLists.
            String[] defaultNames = {"重要通知", "采购公告", "协议采购", "政策法规", "使用说明"};
            for (int i = 0; i < defaultNames.length; i++) {
                LanMu lanMu = new LanMu(defaultNames[i], false);
                gridList.add(lanMu);
            }
        }
        // For guests, entries named "融资担保" are removed from the strip list before it is shown.
        if(!UserInfo.getIsLogin(this, false)){
            for (int i = 0; i < gridList.size(); i++) {
                if(gridList.get(i).getTypeName().equals("融资担保")) {
                    gridList.remove(i);
                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the chosen columns scroll sideways as a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(layoutManager);
        mAdapter = new LanMuAdapter(this, gridList);
        mRecyclerview.setAdapter(mAdapter);

        // Each grid name is appended followed by the separator, so six names give a string ending
        // in a trailing "zhengcaitong".
        String name = "";
        for (int i = 0; i < gridLists.size(); i++) {
            name += gridLists.get(i) + "zhengcaitong";
            LanMu lanMu = new LanMu(gridLists.get(i), false);
            gridListS.add(lanMu);
        }
        // Same guest filter as for the strip, applied to the grid list.
        if(!UserInfo.getIsLogin(this, false)){
            for (int i = 0; i < gridListS.size(); i++) {
                if(gridListS.get(i).getTypeName().equals("融资担保")) {
                    gridListS.remove(i);
                }
            }
        }
        // The full joined list is rewritten under "lanmu_name_all" every time this screen builds
        // its data.
        SharedPreferencesUtils.saveData(this, "lanmu_name_all", name);

        mAdapterAll = new HomeGridAdapter(this);
        mAdapterAll.setData(gridListS);
        mGridview.setAdapter(mAdapterAll);
    }

    @OnClick({R.id.head_left, R.id.bainjia, R.id.btn_jiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(this);
                break;
            case R.id.bainjia:
                Intent intent = new Intent(this, BianJiLanMuActivity.class);
                // Request code 1 is the one matched in onActivityResult.
                startActivityForResult(intent, 1);
                ActivityAnim.openAct(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling finishes the activity; the exit transition is played after it.
        ActivityAnim.exitAct(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 together with requestCode 1 passes result 1 on to this screen's caller
        // and closes it; any other result leaves the screen open.
        if (resultCode == 1) {
            if (requestCode == 1) {
                setResult(1);
                finish();
                ActivityAnim.exitAct(this);
            }
        }
    }
}
