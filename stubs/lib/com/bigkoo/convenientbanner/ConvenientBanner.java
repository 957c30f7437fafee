// Stand-in for ConvenientBanner: a ViewPager of holder pages that turns on a timer, loops, and shows indicator dots.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    /**
     * The library's enum also offers ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT, while this one has
     * only CENTER_HORIZONTAL.
     */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    /** 循环时每份数据重复的次数 */
    private static final int LOOP_TIMES = 300;

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private CBViewHolderCreator mCreator;
    private List<T> mDatas;
    private boolean mCanLoop = true;
    private boolean mManualPageable = true;
    private long mTurningTime;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mPager.getAdapter() == null ? 0 : mPager.getAdapter().getCount();
            if (count > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count);
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        mDots.setVisibility(GONE);
        int pad = dp(8);
        mDots.setPadding(pad, pad, pad, pad);
        addView(mDots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mCreator = holderCreator;
        mDatas = datas;
        reset();
        return this;
    }

    public ConvenientBanner startTurning(long autoTurningTime) {
        mTurningTime = autoTurningTime;
        removeCallbacks(mTurn);
        postDelayed(mTurn, autoTurningTime);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        mDots.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * The align argument is ignored and the dots always sit bottom-centre, whereas the library
     * places its indicator according to the value passed.
     */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) mDots.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mDots.requestLayout();
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        reset();
    }

    public void setManualPageable(boolean manualPageable) {
        mManualPageable = manualPageable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mManualPageable || super.onInterceptTouchEvent(ev);
    }

    private int size() {
        return mDatas == null ? 0 : mDatas.size();
    }

    private boolean looping() {
        return mCanLoop && size() > 1;
    }

    private void reset() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return looping() ? size() * LOOP_TIMES : size();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, int position) {
                Holder<T> holder = (Holder<T>) mCreator.createHolder();
                View view = holder.createView(getContext());
                holder.UpdateUI(getContext(), position % size(), mDatas.get(position % size()));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        mPager.setCurrentItem(looping() ? size() * LOOP_TIMES / 2 : 0, false);
        mDots.removeAllViews();
        for (int i = 0; i < size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = lp.rightMargin = dp(3);
            mDots.addView(dot, lp);
        }
        selectDot(mPager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position % size() ? Color.WHITE : 0x88888888);
            mDots.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
