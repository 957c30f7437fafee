/*
 * Lets the user send a new message. The form collects a contact name, a phone number, an email and
 * the message text, checks them in that order, and posts them as one NoHttp string request. The
 * request goes through a queue that belongs to this screen, and this same object receives its
 * callbacks. The loading dialog opens when the request starts and closes when it finishes. A
 * success code leaves the screen with the exit animation. The queue is stopped when the screen is
 * destroyed.
 */
package com.selrerel.zhengcaitong.news;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.MatchesUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.widget.Interface;
import com.selrerel.zhengcaitong.widget.LoadDialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增留言
 */
public class AddMessageActivity extends BaseActivity implements OnResponseListener<String>
{
	@BindView(R.id.head_left)
	AutoRelativeLayout mHeadLeft;
	
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	
	/**
	 * Request id passed to the queue; onSucceed acts only on replies carrying this id.
	 */
	private final int WHAT = 1;
	
	@BindView(R.id.rlyvi_nonetwork)
	AutoRelativeLayout mRlyviNonetwork;
	
	@BindView(R.id.ll_content)
	AutoLinearLayout mLlContent;
	
	@BindView(R.id.edit_contacts)
	EditText edit_contacts;
	
	@BindView(R.id.edit_phone)
	EditText edit_phone;
	
	@BindView(R.id.edit_email)
	EditText edit_email;
	
	@BindView(R.id.ed)
	EditText mEditText;
	
	/**
	 * Holds the latest submit request; it is replaced each time a submit passes every check.
	 */
	private Request<String> mRequest;
	
	/**
	 * Each instance of the screen creates its own queue, and onDestroy stops it.
	 */
	private RequestQueue mQueue = NoHttp.newRequestQueue();
	
	@Override
	public int getLayoutResId()
	{
		return R.layout.activity_message_add;
	}
	
	@Override
	public void initView(android.os.Bundle savedInstanceState)
	{
		mTvTitle.setText("新增留言");
		// Exactly one of the form and the no-network panel is visible, chosen by the network state
		// when the screen opens and again when the panel's reload button is pressed.
		if (NetUtils.isOpenNetwork(this))
		{
			mLlContent.setVisibility(View.VISIBLE);
			mRlyviNonetwork.setVisibility(View.GONE);
		}
		else
		{
			mLlContent.setVisibility(View.GONE);
			mRlyviNonetwork.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * One handler serves three views that the ViewBinding class wires up, and it picks the action
	 * by view id.
	 */
	@OnClick({R.id.head_left, R.id.btn_jiazai, R.id.btn_submit})
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.head_left:
				finish();
				ActivityAnim.exitAct(this);
				break;
			case R.id.btn_submit:
				submitData();
				break;
			case R.id.btn_jiazai:
				// Reload runs initView again only to re-check the network and swap the panels;
				// passing null works because initView never reads the bundle.
				initView(null);
				break;
		}
	}
	
	/**
	 * Checks the fields in a fixed order and stops at the first failure with a single toast, so a
	 * user with an empty name and a bad phone sees only the name prompt. Text is taken as typed,
	 * so a field holding only spaces counts as filled.
	 */
	private void submitData()
	{
		// The network is checked again at submit time, since it may have dropped after the screen
		// opened.
		if (NetUtils.isOpenNetwork(this))
		{
			mLlContent.setVisibility(View.VISIBLE);
			mRlyviNonetwork.setVisibility(View.GONE);
			String contacts = edit_contacts.getText().toString();// 联系人
			if (contacts.isEmpty())
			{
				Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
				return;
			}
			String phone = edit_phone.getText().toString();// 手机号码
			if (phone.isEmpty())
			{
				Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				// The format check runs only on non-empty input; the rule itself is in
				// MatchesUtil.
				boolean checkPhone = MatchesUtil.checkPhoneNumber(phone);
				if (!checkPhone)
				{
					Toast.makeText(this, "请输入正确的联系电话", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			String mail = edit_email.getText().toString();// 邮箱
			if (mail.isEmpty())
			{
				Toast.makeText(this, "请输入电子邮箱", Toast.LENGTH_SHORT).show();
				return;
			}
			else
			{
				boolean checkEmail = MatchesUtil.checkEmail(mail);
				if (!checkEmail)
				{
					Toast.makeText(this, "请输入正确的电子邮箱", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			String content = mEditText.getText().toString();// 留言内容
			if (content.isEmpty())
			{
				Toast.makeText(this, "请输入留言内容", Toast.LENGTH_SHORT).show();
				return;
			}
			// The four fields are sent as POST parameters under the server names below, together
			// with a key.
			mRequest = NoHttp.createStringRequest(Interface.addMessage, RequestMethod.POST);
			mRequest.add("key", "YOUR_API_KEY");
			mRequest.add("MB_CONTACTS", contacts);
			mRequest.add("MB_PHONE", phone);
			mRequest.add("MB_MAIL", mail);
			mRequest.add("MB_CONTENT", content);
			// The reply comes back through this activity's listener methods under the id WHAT.
			mQueue.add(WHAT, mRequest, this);
		}
		else
		{
			mLlContent.setVisibility(View.GONE);
			mRlyviNonetwork.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onStart(int what)
	{
		// Shown when the queue starts the request and closed again in onFinish.
		LoadDialog.show(this, "正在提交...");
	}
	
	@Override
	public void onSucceed(int what, Response<String> response)
	{
		// Only code 200 closes the screen. Any other code shows a failure toast and keeps the
		// input for another try. A reply that is not valid JSON shows the same failure toast.
		if (what == WHAT)
		{
			String json = response.get();
			LogUtil.e("TAG", "意见反馈 " + json);
			try
			{
				JSONObject object = new JSONObject(json);
				int code = object.getInt("code");
				if (code == 200)
				{
					Toast.makeText(this, "提交成功，请等待反馈", Toast.LENGTH_SHORT).show();
					// Leaving through onBackPressed reuses its finish call and exit animation.
					onBackPressed();
				}
				else
				{
					Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
				Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * A failed request does nothing here; onFinish still closes the dialog.
	 */
	@Override
	public void onFailed(int what, Response<String> response)
	{
	
	}
	
	@Override
	public void onFinish(int what)
	{
		LoadDialog.dismiss(getApplicationContext());
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
		ActivityAnim.exitAct(this);
	}
	
	@Override
	protected void onDestroy()
	{
		// The queue is stopped before the base class teardown runs.
		mQueue.stop();
		super.onDestroy();
	}
}
