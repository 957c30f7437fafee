/*
 * Shows a focusable, full-width bottom popup for a caller-supplied content view and slides one of
 * its children up into place.
 */
package com.selrerel.zhengcaitong.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * 底部弹出的选择框(拍照/相册/取消)
 */
public class PhotoPopupWindow {

    //每次新建一个PopupWindow，全宽显示在anchor所在窗口的底部，animatedChildId对应的面板从下往上滑入
    public PopupWindow commonPopup(View contentView, View anchor, int animatedChildId) {
        // A view can have only one parent, so it is detached first. This lets the same contentView
        // be shown again after an earlier popup.
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Y moves from 1 to 0 of the child's own height, so a 400 px panel starts 400 px lower and
        // rises into place over 300 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        // Throws NullPointerException if contentView has no child with this id.
        contentView.findViewById(animatedChildId).startAnimation(animation);
        popupWindow.showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }
}
