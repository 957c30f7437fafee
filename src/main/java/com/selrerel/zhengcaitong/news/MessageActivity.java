/*
 * Shows a paged list of messages fetched by GET. Pull-to-refresh reloads page one, and load-more
 * fetches the next page. Every fetch goes through setData, which checks the network and queues a
 * request under the id WHAT. The replies update the shared list that the adapter shows, then end
 * the refresh or load-more animation. The page counter, the list and two flags are shared between
 * the gesture callbacks and the response callbacks. A plus button opens AddMessageActivity.
 */
package com.selrerel.zhengcaitong.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.MessageAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.MessageList;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.widget.Interface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 留言板
 */
public class MessageActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener, OnResponseListener<String>
{
	@BindView(R.id.mPullRefreshView)
	SmartRefreshLayout mAbPullToRefreshView;
	
	@BindView(R.id.head_left)
	AutoRelativeLayout mHeadLeft;
	
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	
	@BindView(R.id.rlyvi_nonetwork)
	AutoRelativeLayout rlyvinonetwork;
	
	@BindView(R.id.listview)
	ListView mListview;
	
	@BindView(R.id.loading)
	AutoRelativeLayout loading;
	
	@BindView(R.id.add_message)
	ImageView add_message;
	
	Unbinder unbinder;
	
	private RequestQueue mQueue = NoHttp.newRequestQueue();
	
	private final int WHAT = 1;
	
	/**
	 * The next page to fetch, starting at 1. It rises only after a reply with code 200, so a
	 * failed load-more asks for the same page again.
	 */
	private int page = 1;
	
	private Request<String> mRequest;
	
	/**
	 * Rows shown in the list; they are handed to the adapter in initView and changed only in
	 * onSucceed.
	 */
	private List<MessageList.MessageItem> mList = new ArrayList<>();
	
	private MessageAdapter mAdapter;
	
	/**
	 * True for the first load and for pull-to-refresh, false during load-more; the full-screen
	 * loading view is shown and hidden only while it is true.
	 */
	private boolean isMore = true;
	
	/**
	 * Cleared by the first onStart, so the loading view can appear only for the very first
	 * request.
	 */
	private boolean isfirst = true;
	
	@Override
	public int getLayoutResId()
	{
		return R.layout.news_fragment;
	}
	
	@Override
	public void initView(android.os.Bundle savedInstanceState)
	{
		mTvTitle.setText("留言板");
		mHeadLeft.setVisibility(View.VISIBLE);
		mHeadLeft.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
		add_message.setVisibility(View.VISIBLE);
		add_message.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(MessageActivity.this, AddMessageActivity.class));
				ActivityAnim.openAct(MessageActivity.this);
			}
		});
		mAbPullToRefreshView.setOnRefreshListener(this);
		mAbPullToRefreshView.setOnLoadmoreListener(this);
		mAdapter = new MessageAdapter(this);
		mAdapter.setData(mList);
		mListview.setAdapter(mAdapter);
		
		// The first fetch, for page 1.
		setData();
	}
	
	/**
	 * Retry from the no-network panel; page is left unchanged, so this fetches whichever page is
	 * next.
	 */
	@OnClick(R.id.btn_jiazai)
	public void onClick()
	{
		setData();
	}
	
	private void setData()
	{
		if (NetUtils.isOpenNetwork(this))
		{
			mAbPullToRefreshView.setVisibility(View.VISIBLE);
			rlyvinonetwork.setVisibility(View.GONE);
			// Sends the current page with the fixed dataType and key; each call builds a new
			// request.
			mRequest = NoHttp.createStringRequest(Interface.messageList, RequestMethod.GET);
			mRequest.add("page", page);
			mRequest.add("dataType", 1);
			mRequest.add("key", "YOUR_API_KEY");
			mQueue.add(WHAT, mRequest, this);
		}
		else
		{
			mAbPullToRefreshView.setVisibility(View.GONE);
			rlyvinonetwork.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onStart(int what)
	{
		if (WHAT == what)
		{
			if (isMore && isfirst && loading != null)
			{
				loading.setVisibility(View.VISIBLE);
			}
		}
		// Cleared on every onStart, whatever the request id.
		isfirst = false;
	}
	
	@Override
	public void onSucceed(int what, Response<String> response)
	{
		if (WHAT == what)
		{
			String json = response.get();
			LogUtil.e("TAG", "消息列表 " + json);
			try
			{
				JSONObject object = new JSONObject(json);
				int code = object.getInt("code");
				if (code == 200)
				{
					MessageList messageList = mGson.fromJson(json, MessageList.class);
					// Page 1 replaces the rows and later pages append to them. For example, after
					// a refresh page is 1, so the reply clears the list, and page then becomes 2
					// for the next load-more.
					if (page == 1)
					{
						mList.clear();
					}
					page++;
					mList.addAll(messageList.getData());
					mAdapter.notifyDataSetChanged();
				}
				else
				{
					// On any code other than 200, the server's message text is shown as it is, and
					// the page does not advance.
					String message = object.getString("message");
					Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
				Toast.makeText(this, "解析失败", Toast.LENGTH_SHORT).show();
			}
			// Both finish calls run whichever gesture started the request; the field is null once
			// the bindings have been cleared.
			if (mAbPullToRefreshView != null)
			{
				mAbPullToRefreshView.finishLoadmore();
				mAbPullToRefreshView.finishRefresh();
			}
		}
	}
	
	@Override
	public void onFailed(int what, Response<String> response)
	{
		if (WHAT == what && mAbPullToRefreshView != null)
		{
			LogUtil.e(TAG, "onFailed " + response.get());
			// Passing false ends the refresh or load-more as unsuccessful.
			mAbPullToRefreshView.finishRefresh(false);
			mAbPullToRefreshView.finishLoadmore(false);
		}
	}
	
	@Override
	public void onFinish(int what)
	{
		if (WHAT == what)
		{
			// Depends only on isMore, so the first load and a refresh hide the view, while a
			// load-more leaves it as it is.
			if (isMore && loading != null)
			{
				loading.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void onRefresh(RefreshLayout refreshlayout)
	{
		// A refresh starts again at page 1 and lets the loading view take part again.
		isMore = true;
		page = 1;
		setData();
	}
	
	@Override
	public void onLoadmore(RefreshLayout refreshlayout)
	{
		// Setting isMore to false keeps the full-screen loading view out of load-more.
		isMore = false;
		mAbPullToRefreshView.autoLoadmore();
		setData();
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
		ActivityAnim.exitAct(this);
	}
	
	@Override
	public void onDestroy()
	{
		// The queue is stopped before the base class teardown runs.
		mQueue.stop();
		super.onDestroy();
	}
}
