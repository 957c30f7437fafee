/*
 * Lets a logged-in user change their password. A tap on submit must pass a two-second throttle,
 * then isNotSame, isSame and ValidationUtil.isInvalidPassword in turn; any failed check shows a
 * toast and sends nothing. Otherwise a POST is queued with this activity as listener, carrying the
 * stored user id and name plus the three typed passwords. onStart and onFinish show and hide the
 * loading dialog around that request. onSucceed parses the reply into EditPass, shows its info and
 * closes the screen on the success status.
 */
package com.selrerel.zhengcaitong.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.EditPass;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.ToastUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.utils.ValidationUtil;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.selrerel.zhengcaitong.widget.LoadDialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 修改密码
 */
public class EditPassActivity extends BaseActivity implements OnResponseListener<String> {

    /**
     * Current password; this and the views below are filled in by the generated ButterKnife
     * binding.
     */
    @BindView(R.id.edit_pass_old)
    EditText edit_pass_old;

    @BindView(R.id.edit_pass_new)
    EditText edit_pass_new;

    @BindView(R.id.edit_pass_new_two)
    EditText edit_pass_new_two;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    /**
     * Tag handed to the queue and passed back in every callback; with a single request kind, the
     * callbacks ignore it.
     */
    private final int WHAT = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_pass;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("修改密码");
    }

    @OnClick(R.id.head_left)
    public void cancel(){
        finish();
        ActivityAnim.exitAct(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(this);
    }

    /**
     * Starts at 0, so the first tap always passes the throttle, because the current time far
     * exceeds 2000 ms.
     */
    private long lastClickTime = 0;

    @OnClick(R.id.btn_sumbit)
    public void submit(){
        long currentTime = System.currentTimeMillis();
        // The time is recorded before validation, so even a rejected tap starts a new window. For
        // example, taps at 10000 and 11500 ms differ by 1500, which is not over 2000, so the
        // second tap is ignored.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;

            // Trimmed, so input of only spaces counts as empty, and leading or trailing spaces
            // never reach the server.
            String oldp = edit_pass_old.getText().toString().trim();
            String newp = edit_pass_new.getText().toString().trim();
            String newpt = edit_pass_new_two.getText().toString().trim();
            // Checks run in order and stop at the first failure, so each tap shows at most one
            // validation toast.
            if (isNotSame(oldp,newp)){
                if (isSame(newp,newpt)){
                    // A request is built only when ValidationUtil.isInvalidPassword returns false for
                    // the new password; when it returns true the format-rule toast is shown instead.
                    if (!ValidationUtil.isInvalidPassword(newp)){
                        mRequest = NoHttp.createStringRequest(Interface.changepassword,RequestMethod.POST);
                        mRequest.add("user_id", UserInfo.getUserId(this));
                        mRequest.add("user_name",UserInfo.getUserName(this));
                        mRequest.add("old_password",oldp);
                        mRequest.add("new_password",newp);
                        mRequest.add("rnew_password",newpt);
                        mQueue.add(WHAT, mRequest, this);

                    }else{
                        Toast.makeText(this,"密码必须由大小写字母、数字组成，最短为8位",Toast.LENGTH_SHORT).show();
                    }
                }
            }


        }
    }
    /**
     * Case-sensitive exact match, so "Abc12345" against "abc12345" fails; submit calls this only
     * after newp is known to be non-empty.
     */
    protected boolean isSame(String newp, String newpt) {

        if (!newpt.equals(newp)) {
            ToastUtil.showShort(this, "两次新密码不相同");
            return false;
        }
        return true;
    }
    /**
     * Rejects in this order: empty old, empty new, then new equal to old. For example, old
     * "Abc12345" with new "Abc12345" gives the same-password toast.
     */
    protected boolean isNotSame(String old,String newp) {

        if (TextUtils.isEmpty(old)) {
            ToastUtil.showShort(this, "请输入旧密码");
            return false;
        }
        if (TextUtils.isEmpty(newp)) {
            ToastUtil.showShort(this, "请输入新密码");
            return false;
        }
        if(old.equals(newp)){
            ToastUtil.showShort(this, "新密码和旧密码不能相同");
            return false;
        }
        return true;
    }


    private static final int MIN_CLICK_DELAY_TIME = 2000;

    @Override
    public void onStart(int what) {
        LoadDialog.show(this,"正在提交...");
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String    json = response.get();
        LogUtil.e(TAG, "修改密码 " +json);
        EditPass  editPass= mGson.fromJson(json, EditPass.class);
        ToastUtil.showShort(this , editPass.getInfo());
        // Only the success status closes the screen; any other status keeps the typed input so the
        // user can retry.
        if (editPass.getStatus()==Constants.SUCCESS){
            finish();
            ActivityAnim.exitAct(this);
        }else{
            Toast.makeText(this,editPass.getInfo(),Toast.LENGTH_SHORT).show();

        }



    }

    @Override
    public void onFailed(int what, Response<String> response) {

    }

    @Override
    public void onFinish(int what) {
        LoadDialog.dismiss(this);
    }

    @Override
    protected void onDestroy() {
        mQueue.stop();
        super.onDestroy();
    }
}
