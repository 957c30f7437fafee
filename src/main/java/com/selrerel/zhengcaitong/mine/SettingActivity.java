/*
 * Settings screen holding the version row, the password row and logout. initView queues an
 * update-check POST; onSucceed stores the server's version number and download url from the reply
 * and labels the version row by the result of UpAPPUtils.checkNewVersion. A tap on the version row
 * hands those stored values to checkUpdateInfo, so before a successful reply it passes nulls,
 * while a long press toasts the installed versionName instead. The password row opens
 * EditPassActivity. Logout asks for confirmation before clearing the stored user and restarting
 * MainActivity in a fresh task.
 */
package com.selrerel.zhengcaitong.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.UpAppBean;
import com.selrerel.zhengcaitong.main.MainActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.UpAPPUtils;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements OnResponseListener<String>{

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.ll_version)
    AutoRelativeLayout mLlVersion;

    @BindView(R.id.tv_version_msg)
    TextView mTvVersionMsg;
    /**
     * Server version number and download url; both stay null until onSucceed sees the success
     * status.
     */
    private String banbenhao;
    private String url;
    private UpAPPUtils upAPPUtils;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    private final int WHAT = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("设置");
        // Created before the request is queued, because onSucceed calls checkNewVersion on it.
        upAPPUtils = new UpAPPUtils(this);
        upInfo();
        // Returning true consumes the long press, so the ordinary click handler does not also run
        // checkUpdateInfo.
        mLlVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                PackageManager manager;
                PackageInfo info;
                manager = SettingActivity.this.getPackageManager();
                try {
                    // Flags 0 fetch only the basic package info, which holds versionName; the
                    // exception is only printed, leaving no toast.
                    info = manager.getPackageInfo(SettingActivity.this.getPackageName(), 0);
                    String version = info.versionName;
                    Toast.makeText(SettingActivity.this,"当前版本："+version,Toast.LENGTH_SHORT).show();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                return true;
            }
        });


    }

    private void upInfo() {
        mRequest = NoHttp.createStringRequest(Interface.appUpdate, RequestMethod.POST);
        mQueue.add(WHAT, mRequest, this);
    }

    @OnClick({R.id.head_left, R.id.btn_exit,R.id.ll_pass,R.id.ll_version})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(this);
                break;
            case R.id.ll_pass:
                startActivity(new Intent(this, EditPassActivity.class));
                ActivityAnim.openAct(this);
                break;
            case R.id.btn_exit:

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("退出登录");
                builder.setMessage("你确定要退出该账号吗？");
                // The positive button is labelled 取消 and only dismisses; the negative button, 确定,
                // performs the logout.
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitLogin();

                        dialog.dismiss();

                    }
                });
                builder.show();
                break;
            case R.id.ll_version:
                // The third argument is always an empty string here.
                upAPPUtils.checkUpdateInfo(banbenhao, url, "");

                break;
        }
    }


    /**
     * Clears the stored user data and the login flag first, so MainActivity starts logged out.
     * NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
     * logged-in screens.
     */
    private void exitLogin() {
        UserInfo.cleanUserInfo(this);
        UserInfo.isLogin(this, false);
        Intent mIntent = new Intent(this, MainActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
        ActivityAnim.openAct(this);
    }

    /**
     * Back finishes through super, then plays the exit animation like the header button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(this);
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        LogUtil.e("TAG", "版本更新json" + response.get());
        UpAppBean upApp;
        // A blank or non-JSON body leaves upApp null; only status 200 updates the fields and label.
        try {
            upApp = mGson.fromJson(response.get(), UpAppBean.class);
        } catch (JsonSyntaxException e) {
            upApp = null;
        }
        if (upApp != null && upApp.getStatus() == Constants.SUCCESS) {
            banbenhao = upApp.getData().getBanbenhao();//版本号
            url = upApp.getData().getUrl();
            // A result of 1 shows 有新版本 in the app_title colour; any other value shows 最新版本 in
            // app_title_color.
            int updateInfo = upAPPUtils.checkNewVersion(banbenhao, url);
            if (updateInfo == 1) {
                mTvVersionMsg.setText("有新版本");
                mTvVersionMsg.setTextColor(getResources().getColor(R.color.app_title));
            }else{
                mTvVersionMsg.setText("最新版本");
                mTvVersionMsg.setTextColor(getResources().getColor(R.color.app_title_color));

            }

        }

    }

    @Override
    public void onFailed(int what, Response<String> response) {

    }

    @Override
    public void onFinish(int what) {

    }

    @Override
    protected void onDestroy() {
        mQueue.stop();
        super.onDestroy();
    }
}
