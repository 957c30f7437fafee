/*
 * Shows one company's detail record. initView reads the "txl_id" and "type" extras, and
 * getServerData posts them as txl_id and type_name, or shows the retry panel when offline. A
 * successful TongXunLuDesc reply fills the company name, phones, contact, address and a
 * Glide-loaded logo. It also fills a RecyclerView of sub-companies, or hides that section when
 * there are none. Tapping a sub-company calls onItem, which opens another copy of this activity
 * for that id with the same type, so these screens can stack. The dial buttons read the phone text
 * currently on screen, so what onSucceed writes there is what gets dialed.
 */
package com.selrerel.zhengcaitong.tongxunlu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonSyntaxException;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.TongXunLuDesc;
import com.selrerel.zhengcaitong.tongxunlu.adapter.SupCompanyAdapter;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class TongXunLuDescActivity extends BaseActivity implements OnResponseListener<String>, SupCompanyAdapter.OnClickListener {

    // 公司图片
    @BindView(R.id.tongxunlu_desc_img)
    ImageView tongxunlu_desc_img;

    // 公司类别 按公司类别进行分类显示
    @BindView(R.id.tongxunlu_desc_name)
    TextView tongxunlu_desc_name;

    // 公司名
    @BindView(R.id.tongxunlu_desc_company)
    TextView tongxunlu_desc_company;

    // 公司座机
    @BindView(R.id.tongxunlu_desc_phone)
    TextView tongxunlu_desc_phone;

    // 公司手机
    @BindView(R.id.tongxunlu_desc_phone1)
    TextView tongxunlu_desc_phone1;

    // 公司拨号
    @BindView(R.id.tongxunlu_desc_call)
    ImageView tongxunlu_desc_call;

    // 联系人所在分店
    @BindView(R.id.tongxunlu_desc_branch)
    TextView tongxunlu_desc_branch;

    // 联系人邮箱
    @BindView(R.id.tongxunlu_desc_email)
    TextView tongxunlu_desc_email;

    // 联系人拨号
    @BindView(R.id.tongxunlu_desc_post_call)
    ImageView tongxunlu_desc_post_call;

    // 联系人姓名
    @BindView(R.id.tongxunlu_desc_link_name)
    TextView tongxunlu_desc_link_name;

    // 公司地址
    @BindView(R.id.tongxunlu_desc_address)
    TextView tongxunlu_desc_address;

    // 公司信息
    @BindView(R.id.tongxunlu_desc_info)
    AutoLinearLayout tongxunlu_desc_info;

    @BindView(R.id.loading)
    AutoRelativeLayout loading;

    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;

    /**
     * Queue owned by this activity; stopped in onDestroy.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * Request code compared in every callback so only this request updates the screen.
     */
    private final int WHAT = 1;
    // 请求
    private Request<String> mRequest;

    // 请求数据
    private String txl_id;
    /**
     * Request type from the intent; onItem passes it on unchanged to sub-company screens.
     */
    private String type;
    private String imageUrl = "";


    @BindView(R.id.sup_list)
    RecyclerView sup_list;

    @BindView(R.id.sup_container)
    AutoLinearLayout sup_container;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tongxunlu_group_desc;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        txl_id = intent.getStringExtra("txl_id");
        type = intent.getStringExtra("type");
        mTvTitle.setText("企业详情");
        // The request is sent as soon as the screen opens; the retry button repeats it.
        getServerData();

    }

    protected void getServerData() {
        // 判断网络是否连接
        if (NetUtils.isOpenNetwork(TongXunLuDescActivity.this)) {
            // Offline only the company info block is hidden; the sub-company section keeps its
            // state.
            tongxunlu_desc_info.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);

            mRequest = NoHttp.createStringRequest(Interface.tongxnludesc1, RequestMethod.POST);
            // getStringExtra returns null when the extra is absent, and that null is what gets
            // added here.
            mRequest.add("txl_id", txl_id);
            mRequest.add("type_name", type);
            mQueue.add(WHAT, mRequest, this);
        } else {
            tongxunlu_desc_info.setVisibility(View.GONE);
            rlyvinonetwork.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.btn_jiazai)
    public void onClick() {
        getServerData();
    }

    @OnClick(R.id.head_left)
    public void cancel() {
        this.finish();
        ActivityAnim.exitAct(TongXunLuDescActivity.this);
    }

    @OnClick({R.id.tongxunlu_desc_call, R.id.tongxunlu_desc_call1})
    public void call(View v) {
        switch (v.getId()) {
            case R.id.tongxunlu_desc_call:

                // The number is read back from the view, so it is whatever onSucceed or the layout
                // put there. The text "暂无数据" is refused with a toast; any other non-empty text is
                // dialed.
                String phone = tongxunlu_desc_phone.getText().toString();
                if(phone.equals("暂无数据")){
                    Toast.makeText(TongXunLuDescActivity.this, "暂无联系方式", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    intent.setData(Uri.parse("tel:" + phone));
                    // The intent is built before this check; empty text does nothing and shows no
                    // toast.
                    if (!TextUtils.isEmpty(phone)) {
                        startActivity(intent);
                    }
                }
                break;
            // Unlike the first button, only the emptiness check applies here, so any non-empty
            // text in tongxunlu_desc_phone1 goes to the dialer.
            case R.id.tongxunlu_desc_call1:
                // 打开外界拨号方式
                Intent intent = new Intent(Intent.ACTION_DIAL);

                String phone1 = tongxunlu_desc_phone1.getText().toString();
                intent.setData(Uri.parse("tel:" + phone1));
                if (!TextUtils.isEmpty(phone1)) {
                    startActivity(intent);
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void onStart(int what) {

        if (WHAT == what) {
            //开始加载,展示等待框
            if (loading != null) {
                loading.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (WHAT == what) {
            String json = response.get();
            LogUtil.e("TAG", "通讯录详情" + " " + json);
            TongXunLuDesc tongXunLuDesc = null;
            try {
                // Gson returns null for an empty body, which then takes the same path as a parse
                // error.
                tongXunLuDesc = mGson.fromJson(json, TongXunLuDesc.class);
            } catch (JsonSyntaxException e) {
                // Not JSON, such as an error page: shown below like a failed request.
            }
            // Calling onFailed directly hides the overlay and shows the retry panel; onFinish
            // still runs afterwards.
            if (tongXunLuDesc == null) {
                onFailed(what, response);
            } else if (tongXunLuDesc.getStatus() == Constants.SUCCESS) {

                TongXunLuDesc.Data data = tongXunLuDesc.getData();
                // 公司
                tongxunlu_desc_company.setText(data.getCompany_name());
                // Both call icons are shown only after a successful reply.
                tongxunlu_desc_call.setVisibility(View.VISIBLE);
                // A number is shown only when it is non-empty and not the literal text "null"; for
                // "null" the view keeps its earlier text, which the call handler then sees.
                if (!TextUtils.isEmpty(data.getCompany_phone()) && !data.getCompany_phone().equals("") && !data.getCompany_phone().equals("null")) {
                    tongxunlu_desc_phone.setText(data.getCompany_phone());
                }
                if (!TextUtils.isEmpty(data.getContact_phone()) && !data.getContact_phone().equals("") && !data.getContact_phone().equals("null")) {
                    tongxunlu_desc_phone1.setText(data.getContact_phone());
                }


                // 联系人分公司
                tongxunlu_desc_branch.setText(data.getContact_name());

                // Shown on every successful reply, whether or not a contact phone was set.
                tongxunlu_desc_post_call.setVisibility(View.VISIBLE);

                // 联系人
                String contactname = data.getContact_name();
                tongxunlu_desc_link_name.setText(contactname);

                // Same rule as the phones: an empty address or the text "null" leaves the earlier
                // text in place.
                if (!TextUtils.isEmpty(data.getAddress()) && !data.getAddress().equals("") && !data.getAddress().equals("null")) {
                    tongxunlu_desc_address.setText(data.getAddress());
                }

                imageUrl = data.getCompany_image();
                // The placeholder drawable shows while loading and also stays on error, which
                // covers a missing URL. asBitmap and dontAnimate show the image without a fade,
                // and SOURCE caches the downloaded original on disk.
                Glide.with(TongXunLuDescActivity.this)
                        .load(data.getCompany_image())
                        .asBitmap()
                        .placeholder(R.drawable.qyml_touxiang)
                        .error(R.drawable.qyml_touxiang)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(tongxunlu_desc_img);

                // 子公司
                if (data.getSupList() != null && !data.getSupList().isEmpty()) {

                    // The layout manager is set before the adapter; a LinearLayoutManager built
                    // this way lays items out vertically.
                    sup_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    //设置Adapter
                    SupCompanyAdapter adapter = new SupCompanyAdapter(data.getSupList(), null);
                    // Item taps come back to this activity through onItem.
                    adapter.setListener(this);
                    sup_list.setAdapter(adapter);

                } else {
                    // With no sub-companies the whole section, header included, is hidden.
                    sup_container.setVisibility(View.GONE);
                }


            } else {
                // On a non-success status only the server's message is shown; the views keep their
                // earlier contents.
                Toast.makeText(TongXunLuDescActivity.this, tongXunLuDesc.getInfo(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (WHAT == what) {
            // Both views change only when the overlay is still bound; the retry panel is shown
            // alongside the hidden overlay.
            if (loading != null) {
                loading.setVisibility(View.GONE);
                rlyvinonetwork.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onFinish(int what) {
        if (WHAT == what) {
            if (loading != null) {
                // Hidden after success or failure alike.
                loading.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(TongXunLuDescActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Stops this activity's queue before the activity is torn down.
        mQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onItem(int position, String id) {
        // Opens a new copy of this activity for the tapped sub-company's id, using the context
        // field as it stands.
        Intent intent = new Intent(context, TongXunLuDescActivity.class);
        intent.putExtra("txl_id", id);
        // The same type is passed on, so the new screen posts the same type_name as this one.
        intent.putExtra("type", type);
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
            // that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            ActivityAnim.openAct(context);

    }
}
