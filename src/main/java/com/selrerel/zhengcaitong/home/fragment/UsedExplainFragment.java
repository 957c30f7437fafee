/*
 * Shows one explanation image at the full screen width, with its height scaled so the image keeps
 * its aspect ratio. When the view is built, Glide decodes the drawable at its original pixel size.
 * The callback then resizes the bound ImageView before it sets the bitmap.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.utils.DisplayUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class UsedExplainFragment extends BaseFragment {
    @BindView(R.id.home_usedexplain)
    ImageView home_usedexplain;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    public static UsedExplainFragment newInstance() {
        UsedExplainFragment fragment = new UsedExplainFragment();
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.usedexplain_fragment;
    }

    @Override
    protected void initView() {
        // SIZE_ORIGINAL for both sides makes Glide deliver the decoded bitmap at its own
        // dimensions, so the real width and height are available for the ratio below.
        Glide.with(getActivity()).load(R.drawable.shuoming).asBitmap().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                // Multiplying before dividing keeps integer precision: a 750x1000 image on a
                // 1080-pixel-wide screen gives 1080*1000/750 = 1440, whereas 1000/750 first would
                // truncate to 1 and give 1080.
                int height = DisplayUtil.screenWidth(getActivity()) * imageHeight / imageWidth;
                ViewGroup.LayoutParams para = home_usedexplain.getLayoutParams();
                para.height = height;
                para.width = DisplayUtil.screenWidth(getActivity());
                home_usedexplain.setImageBitmap(resource);
            }
        });
    }
}
