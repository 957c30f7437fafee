/*
 * Shows the privacy policy by loading a fixed page into a WebView, reusing the agreement layout
 * with a different title. The address is built from the system property
 * "zhengcaitong.agreement_base", with a built-in default, plus a page name; no network check is
 * made, unlike the agreement screen.
 */
package com.selrerel.zhengcaitong.welcome;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.zhy.autolayout.AutoRelativeLayout;

public class AgreementYsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("隐私政策");
        // With LOAD_NO_CACHE every opening fetches the page from the network instead of showing a
        // cached copy.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The base value must end with a slash, since the page name is appended directly.
        mWebview.loadUrl(System.getProperty("zhengcaitong.agreement_base", "http://agreement-host.example/") + "xieyi.html");

    }

    @OnClick(R.id.head_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
