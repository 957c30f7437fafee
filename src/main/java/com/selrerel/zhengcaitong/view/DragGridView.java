/*
 * A GridView in which a long press picks up an item, and later moves report each cell crossed to a
 * listener. The picked position lives in dragPosition until the finger lifts or the gesture is
 * cancelled.
 */
package com.selrerel.zhengcaitong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 长按后拖动排序的GridView：手指移到别的格子上时回调onChange(from, to)，由调用方移动数据并刷新
 */
public class DragGridView extends GridView {
    private OnChangeListener listener;
    private int dragPosition = INVALID_POSITION;

    public interface OnChangeListener {
        void onChange(int from, int to);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                dragPosition = position;
                // Keeps a scrolling parent from taking over the gesture while dragging.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        });
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition != INVALID_POSITION) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                // dragPosition moves to the new cell, so dragging from 2 over 3 and then 4 reports
                // (2,3) and then (3,4); empty space between cells is ignored.
                if (to != INVALID_POSITION && to != dragPosition && listener != null) {
                    listener.onChange(dragPosition, to);
                    dragPosition = to;
                }
                // Moves are consumed while dragging, so the grid does not scroll.
                return true;
            }
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                dragPosition = INVALID_POSITION;
            }
        }
        return super.onTouchEvent(ev);
    }
}
