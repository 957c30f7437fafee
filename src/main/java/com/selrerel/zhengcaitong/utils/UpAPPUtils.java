/*
 * Compares a server version string with the installed versionName, segment by segment. When the
 * server version is newer, it offers a dialog whose update button opens the download URL;
 * otherwise it shows a toast saying the app is current.
 */
package com.selrerel.zhengcaitong.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/**
 * 版本检查：服务器版本号比本机versionName新时提示下载
 */
public class UpAPPUtils {
    private Activity activity;

    public UpAPPUtils(Activity activity) {
        this.activity = activity;
    }

    //1 = 有新版本
    public int checkNewVersion(String banbenhao, String url) {
        if (banbenhao == null || url == null) {
            return 0;
        }
        // Segments compare as numbers: "1.10" against "1.9" differs at the second segment by 10-9,
        // so 1 is returned; "2.0" equals "2" because missing segments count as 0.
        String[] server = banbenhao.split("\\.");
        String[] local = versionName().split("\\.");
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int diff = part(server, i) - part(local, i);
            if (diff != 0) {
                return diff > 0 ? 1 : 0;
            }
        }
        return 0;
    }

    public void checkUpdateInfo(String banbenhao, final String url, String msg) {
        if (checkNewVersion(banbenhao, url) != 1) {
            Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(activity).setTitle("发现新版本 " + banbenhao).setMessage(msg)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens url with ACTION_VIEW, leaving the download to whatever app handles
                        // the link.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                }).show();
    }

    private String versionName() {
        try {
            String name = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            // An empty name compares as all zeros.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static int part(String[] version, int i) {
        // Non-digits are stripped, so "3beta" counts as 3 and "rc" as 0; a run of digits beyond
        // int range makes parseInt throw.
        String digits = i < version.length ? version[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
