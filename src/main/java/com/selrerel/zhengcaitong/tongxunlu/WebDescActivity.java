/*
 * Shows a fixed HTML-formatted notice that contains the address held in web, and lets the user
 * copy that address to the clipboard. initView fills the title and notice, and the copy button
 * writes web to the clipboard and then toasts. Both the header back view and the system back
 * button leave through ActivityAnim.exitAct.
 */
package com.selrerel.zhengcaitong.tongxunlu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.ToastUtil;

public class WebDescActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_desc_text)
    TextView web_desc_text;

    /**
     * Used both inside the displayed notice and as the copied text, so changing it updates both.
     */
    private String web = "http://oldpt.zycg.gov.cn/rjcg";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_desc;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("通用软件");
        String html = "相关信息请浏览器打开正版软件采购网\n" +
                "<span style='color:#0374fb;'>" + web + "</span>进行查看";
        web_desc_text.setText(Html.fromHtml(html));
    }

    @OnClick(R.id.head_left)
    public void cancel() {
        finish();
        ActivityAnim.exitAct(this);
    }

    @OnClick(R.id.btn_copy)
    public void copy() {
        // The toast shows even if copying failed, because copyToClipboard catches its own errors.
        copyToClipboard(web);
        ToastUtil.showShort(getApplicationContext(), "复制成功");
    }

    //复制
    public void copyToClipboard(String text) {
        try {
            // Any exception thrown while getting the service or setting the clip is only printed
            // here and never reaches copy.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData textCd = ClipData.newPlainText("data", text); // 创建普通字符型ClipData
            clipboard.setPrimaryClip(textCd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onBackPressed() {
        // super finishes the activity before exitAct runs, the same order cancel uses.
        super.onBackPressed();
        ActivityAnim.exitAct(this);
    }
}
