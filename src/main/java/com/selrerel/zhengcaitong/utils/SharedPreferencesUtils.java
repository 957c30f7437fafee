/*
 * Reads and writes simple values in one private preferences file, choosing the typed getter or
 * putter from the runtime type of the value or default. It also maps column names to their icon
 * drawables.
 */
package com.selrerel.zhengcaitong.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrerel.zhengcaitong.R;

public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    //按默认值的类型读取(String/int/boolean)
    @SuppressWarnings("unchecked")
    public static <T> T getData(Context context, String key, T defValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Only Integer, Boolean and String are handled. Any other default, Long included, reaches
        // the String cast and throws ClassCastException, while a null default reads a string with
        // a null fallback.
        if (defValue instanceof Integer) {
            return (T) (Integer) sp.getInt(key, (Integer) defValue);
        }
        if (defValue instanceof Boolean) {
            return (T) (Boolean) sp.getBoolean(key, (Boolean) defValue);
        }
        return (T) sp.getString(key, (String) defValue);
    }

    public static void saveData(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // The same three types apply on write; a value of any other type is cast to String and
        // throws.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after this call sees the new value.
        editor.apply();
    }

    //栏目名对应的图标
    public static int getRes(String typeName) {
        // A null typeName throws NullPointerException; any unlisted name gets the default icon.
        switch (typeName) {
            case "重要通知":
                return R.drawable.ic_lanmu_zhongyaotongzhi;
            case "采购公告":
                return R.drawable.ic_lanmu_caigougonggao;
            case "协议采购":
                return R.drawable.ic_lanmu_xieyicaigou;
            case "政策法规":
                return R.drawable.ic_lanmu_zhengcefagui;
            case "使用说明":
                return R.drawable.ic_lanmu_shiyongshuoming;
            case "CA证书":
                return R.drawable.ic_lanmu_ca;
            case "更多":
                return R.drawable.ic_lanmu_gengduo;
            case "融资担保":
                return R.drawable.ic_lanmu_rongzidanbao;
            case "工作动态":
                return R.drawable.ic_lanmu_gongzuodongtai;
            case "意见箱":
                return R.drawable.ic_lanmu_yijianxiang;
            case "中心介绍":
                return R.drawable.ic_lanmu_zhongxinjieshao;
            case "采购预算":
                return R.drawable.ic_lanmu_caigouyusuan;
            case "投诉举报":
                return R.drawable.ic_lanmu_tousujubao;
            default:
                return R.drawable.ic_lanmu_default;
        }
    }
}
