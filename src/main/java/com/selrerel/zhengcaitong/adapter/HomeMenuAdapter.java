/*
 * Turns a list of menu names into unselected LanMu entries so MyHomeGridAdapter can render them as
 * the fixed menu.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;

import com.selrerel.zhengcaitong.bean.LanMu;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部的固定菜单：行与 MyHomeGridAdapter 相同，只是数据为名称列表
 */
public class HomeMenuAdapter extends MyHomeGridAdapter {

    public HomeMenuAdapter(Context context, List<String> menus) {
        super(context, toLanMu(menus));
    }

    /**
     * Makes one LanMu per name in order, each with select false; an empty list gives an empty
     * menu.
     */
    private static List<LanMu> toLanMu(List<String> menus) {
        List<LanMu> list = new ArrayList<>();
        for (String name : menus) {
            list.add(new LanMu(name, false));
        }
        return list;
    }
}
