/*
 * Builds a home screen from a banner carousel, a fixed top menu grid, a second grid of section
 * entries and a news list. initView wires the grid clicks, starts loadData and fills the second
 * grid with three default entries. loadData queues one POST request on the NoHttp queue when the
 * network is open, and shows the no-network layout otherwise. The queue calls back onSucceed with
 * WHAT_BANNER, which parses the body into Banner beans, turns the banner thumbnails into image
 * URLs for setBanner and fills the news list. Clicks open HomeGridViewActivity, LanMuActivity or
 * MarqueeViewActivity with the ActivityAnim transition, and onDestroy stops the queue.
 */
package com.selrerel.zhengcaitong.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.HomeMenuAdapter;
import com.selrerel.zhengcaitong.adapter.MyHomeGridAdapter;
import com.selrerel.zhengcaitong.adapter.ZhongYaoXinWenAdapter;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.Banner;
import com.selrerel.zhengcaitong.bean.LanMu;
import com.selrerel.zhengcaitong.home.HomeGridViewActivity;
import com.selrerel.zhengcaitong.home.LanMuActivity;
import com.selrerel.zhengcaitong.home.MarqueeViewActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.DisplayUtil;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.utils.SharedPreferencesUtils;
import com.selrerel.zhengcaitong.utils.StatusBarUtil;
import com.selrerel.zhengcaitong.utils.ToastUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.view.MyGridView;
import com.selrerel.zhengcaitong.view.MyListView;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own OnResponseListener, so every request it adds to mQueue reports back to
 * the callbacks below, told apart by the what code.
 */
public class HomeFragment extends BaseFragment implements OnResponseListener<String>{

    /**
     * These view fields are filled by HomeFragment_ViewBinding when the layout is bound, and are
     * set back to null when it is unbound.
     */
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;
    @BindView(R.id.banner)
    ConvenientBanner mBanner;
    @BindView(R.id.gridview_top)
    MyGridView gridview_top;
    @BindView(R.id.gridview)
    MyGridView mGridview;
    @BindView(R.id.list_zixun)
    MyListView list_zixun;
    /**
     * Entries for the lower grid; the same list goes to mHomeGridAdapter, and click positions
     * index straight into it.
     */
    private List<LanMu> gridList = new ArrayList<>();
    /**
     * Labels for the top grid, in display order; a click at position p sends menus.get(p) as the
     * "title" extra. Arrays.asList gives a fixed-size list, so adding or removing throws
     * UnsupportedOperationException.
     */
    private List<String> menus = Arrays.asList("重要通知","采购公告","协议采购");

    /**
     * Request code for the banner request and the only case onSucceed handles.
     */
    private final int WHAT_BANNER = 1;
    /**
     * One queue per fragment instance, created with the object and stopped in onDestroy.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequestBanner;
    /**
     * Replaced by the parsed banner list on each successful response.
     */
    private List<Banner.DataBean.BannerBean> list = new ArrayList<>();
    /**
     * Full image URLs for the carousel, rebuilt from list on each success by prefixing
     * Interface.base to each thumbnail path.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * News items for list_zixun; the item click listener reads this field, so it always sees the
     * latest parsed list.
     */
    private List<Banner.DataBean.ZhongyaoxinwenBean> listZixun = new ArrayList<>();
    private MyHomeGridAdapter mHomeGridAdapter;
    private HomeMenuAdapter homeMenuAdapter;
    private ZhongYaoXinWenAdapter mZhongYaoXinWenAdapter;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 15, null);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The "更多" entry opens LanMuActivity for a result with request code 1; any
                        // other entry opens HomeGridViewActivity with its own name as "title".
                        if (gridList.get(position).getTypeName().equals("更多")){
                            Intent intent = new Intent(getActivity(), LanMuActivity.class);
                            startActivityForResult(intent,1);
                        }
                        else {
                            Intent intent = new Intent(getActivity(), HomeGridViewActivity.class);
                            intent.putExtra("title",gridList.get(position).getTypeName());
                            startActivity(intent);
                }
                // Runs after either start call, so every grid click gets the same transition.
                ActivityAnim.openAct(getActivity());
            }
        });
        gridview_top.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), HomeGridViewActivity.class);
                intent.putExtra("title",menus.get(position));
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
            }
        });
        // The request is asynchronous, so filling gridList below still happens before any response
        // can reach onSucceed.
        loadData();

        String[] allTypeName = {"政策法规","使用说明","CA证书"};
        // initView runs again when the view is recreated, so the list is refilled, not appended to.
        gridList.clear();
        for (String item : allTypeName) {
            LanMu lanMu = new LanMu(item, false);
            gridList.add(lanMu);
        }
        // The null checks keep a rerun of initView from replacing adapters that already exist;
        // a recreated view's grids are given the same adapters.
        if (mHomeGridAdapter == null) {
            mHomeGridAdapter = new MyHomeGridAdapter(getActivity(), gridList);
        }
        if (mGridview != null) {
            mGridview.setAdapter(mHomeGridAdapter);
        }
        if (homeMenuAdapter == null) {
            homeMenuAdapter = new HomeMenuAdapter(getActivity(),menus);
        }
        if (gridview_top != null) {
            gridview_top.setAdapter(homeMenuAdapter);
        }
    }

    private void loadData() {
        // With no network the request is skipped and the no-network layout is shown instead; its
        // btn_jiazai button calls loadData again through onClick.
        if (NetUtils.isOpenNetwork(getActivity())){
            rlyvinonetwork.setVisibility(View.GONE);
            mRequestBanner = NoHttp.createStringRequest(Interface.banner, RequestMethod.POST);
            // user_id and user_name are only sent when the stored login flag is true, and it
            // defaults to false when nothing is stored.
            if (UserInfo.getIsLogin(getActivity(), false)) {
                mRequestBanner.add("user_id", UserInfo.getUserId(getActivity()));
                mRequestBanner.add("user_name", UserInfo.getUserName(getActivity()));
            }
            // Queued under WHAT_BANNER with this fragment as listener, so the reply arrives in
            // onSucceed.
            mQueue.add(WHAT_BANNER, mRequestBanner, this);
        }else {
            rlyvinonetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores grid entries from the "lanmu_name" preference, which stores labels joined by the
     * separator "zhengcaitong", each followed by it. For example "AzhengcaitongBzhengcaitong"
     * splits to ["A", "B"], since String.split drops the trailing empty string.
     */
    private void setTypeDate() {
        String name = SharedPreferencesUtils.getData(getActivity(), "lanmu_name", "");
        if(!TextUtils.isEmpty(name)) {
            gridList.clear();
            String[] savedMenus = name.split("zhengcaitong");
            for (String item : savedMenus) {
                LanMu lanMu = new LanMu(item, false);
                gridList.add(lanMu);
            }
            // When not logged in, entries named "融资担保" are removed from the restored list.
            if (!UserInfo.getIsLogin(getActivity(), false)) {
                for (int i = 0; i < gridList.size(); i++) {
                    if (gridList.get(i).getTypeName().equals("融资担保")) {
                        gridList.remove(i);
                    }
                }
            }
        } else {
            // With nothing saved, six default labels are used and saved in the same joined form,
            // e.g. "重要通知zhengcaitong采购公告zhengcaitong…", so the next call takes the branch above.
            String nameData = "";
            String[] allTypeName = {"重要通知","采购公告","协议采购","政策法规","使用说明","更多"};
            for (String item : allTypeName) {
                nameData = nameData + item + "zhengcaitong";
                LanMu lanMu = new LanMu(item, false);
                gridList.add(lanMu);
            }
            SharedPreferencesUtils.saveData(getActivity(), "lanmu_name", nameData);
        }
        if (mHomeGridAdapter == null) {
            mHomeGridAdapter = new MyHomeGridAdapter(getActivity(), gridList);
            if (mGridview != null) {
                mGridview.setAdapter(mHomeGridAdapter);
            }
        } else {
            if (mGridview != null) {
                // Clearing the adapter and setting it again makes the grid rebuild its items from
                // the changed gridList.
                mGridview.setAdapter(null);
                mGridview.setAdapter(mHomeGridAdapter);
            }
        }
    }

    /**
     * onStart, onFailed and onFinish do nothing, so only a successful response changes the screen.
     */
    @Override
    public void onStart(int what) {

    }

    /**
     * Any parse or UI failure, a body that is not JSON included, shows a generic failure toast.
     */
    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        try {
            // The page is scrolled to the top on every response, before the body is parsed.
            scroll.scrollTo(0, 0);
            JSONObject obj = new JSONObject(json);
            // optInt gives 0 when "status" is missing, which is then compared with
            // Constants.SUCCESS.
            int status = obj.optInt("status");
            switch (what) {
                case WHAT_BANNER:
                    LogUtil.e("TAG", "json-banner = " + json);
                    if (status == Constants.SUCCESS) {
                        // The whole body is mapped by Gson into Banner, and the banner and news
                        // lists are read from its data object.
                        Banner bannerBeanitem = mGson.fromJson(json, Banner.class);
                        list = bannerBeanitem.getData().getBanner();
                        listZixun = bannerBeanitem.getData().getZhongyaoxinwen();
                        listPath.clear();
                        for (int i = 0; i < list.size(); i++) {
                            // Plain string concatenation with no separator added, so
                            // Interface.base and the thumbnail path must join into a valid URL as
                            // they are.
                            listPath.add(Interface.base + list.get(i).getNEWS_THUMBNALL());
                        }
                        setBanner();
                        // A new adapter is made on each success and given the freshly parsed news
                        // list.
                        mZhongYaoXinWenAdapter = new ZhongYaoXinWenAdapter(getActivity());
                        mZhongYaoXinWenAdapter.setData(listZixun);
                        if (list_zixun != null) {
                            list_zixun.setAdapter(mZhongYaoXinWenAdapter);
                        }
                        list_zixun.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Marks the tapped item as read and refreshes the list before
                                // opening MarqueeViewActivity with that item's NEWS_ID as "id".
                                listZixun.get(position).setRead_ok(true);
                                mZhongYaoXinWenAdapter.notifyDataSetChanged();
                                Intent intent = new Intent(getActivity(), MarqueeViewActivity.class);
                                intent.putExtra("id", listZixun.get(position).getNEWS_ID());
                                startActivity(intent);
                                ActivityAnim.openAct(getActivity());
                            }
                        });
                    } else {
                        // For any other status the server's "info" text is shown as a short toast.
                        Toast.makeText(getActivity(),obj.optString("info"),Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showLong(getActivity(), "请求失败");
        } catch (Exception e) {
            ToastUtil.showLong(getActivity(), "请求失败");
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {

    }

    @Override
    public void onFinish(int what) {

    }
    //  Banner
    public class NetworkImageHolderView implements Holder<String> {
        private ImageView imageView;
        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            return imageView;
        }
        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Resize the banner to the screen width, keeping the image's aspect ratio
            Glide.with(getActivity()).load(data)
                    .asBitmap().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    // The carousel's height follows the image's aspect ratio at full screen width.
                    // For example, a 1080 px screen and a 750×300 image give 1080 × 300 / 750 =
                    // 432 px. Multiplying before dividing keeps the integer result exact.
                    int imageWidth = resource.getWidth();
                    int imageHeight = resource.getHeight();
                    int height = DisplayUtil.screenWidth(getActivity()) * imageHeight / imageWidth;
                    ViewGroup.LayoutParams para;
                    // The carousel's existing layout params object is changed in place to the
                    // computed height and the screen width.
                    para = mBanner.getLayoutParams();
                    para.height = height;
                    para.width = DisplayUtil.screenWidth(getActivity());
                    imageView.setImageBitmap(resource);
                    // Glide's memory cache is cleared after each image is shown.
                    Glide.get(getActivity()).clearMemory();
                }
            });
        }
    }
    /**
     * Gives the carousel one page per URL in listPath and sets it turning every 3000 ms with
     * centred indicator dots. With fewer than two URLs looping and manual swiping are turned off,
     * so a single image stays still.
     */
    private void setBanner() {
        mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, listPath);
        //设置自动切换
        mBanner.startTurning(3000);
        mBanner.setPointViewVisible(true)
                .startTurning(3000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        if (listPath.size() < 2){
            mBanner.setCanLoop(false);
            mBanner.setManualPageable(false);
        }
    }
    /**
     * btn_jiazai retries loadData from the no-network layout, and tv_more opens the "重要通知" list in
     * HomeGridViewActivity.
     */
    @OnClick({R.id.btn_jiazai, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jiazai:
                loadData();
                break;
            case R.id.tv_more:
                Intent intent = new Intent(getActivity(), HomeGridViewActivity.class);
                intent.putExtra("title","重要通知");
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the queue before super.onDestroy keeps queued requests from calling back into a
        // destroyed fragment.
        mQueue.stop();
        super.onDestroy();
    }
}
