/*
 * Lets a ViewPager hold another ViewPager: canScroll gives the drag to the inner pager until it
 * reaches its first or last page, then to this one. The touch overrides only log and defer to
 * ViewPager.
 */
package com.pritator.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context,AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.e("dong", "onInterceptTouchEvent");
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.e("dong", "onTouchEvent");
        return super.onTouchEvent(ev);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {

        // An inner pager at item 2 of 3 with dx -10 (dragging toward the next page) returns false,
        // so this pager turns; at item 1 it returns true. The inner pager's adapter must not be
        // null.
        if(v!=this&&v instanceof ViewPager){
            int item = ((ViewPager) v).getCurrentItem();
            Log.e("view_pager", "canScroll: ------------------1    "+dx );
            int count = ((ViewPager) v).getAdapter().getCount();
            Log.e("view_pager", "canScroll: ------------------1 "+dx);
            // 内层ViewPager已滑到边界时交给外层处理
            if((item==count-1&&dx<0)||(item==0&&dx>0)){
                Log.e("dong", "canScroll perform");
                Log.e("view_pager", "canScroll: ------------------2     "+dx );
                return false;
            }else {
                return true;
            }
        }else {
            Log.e("view_pager", "canScroll: ------------------3     "+dx );
            // Any other view, or this pager itself, uses ViewPager's own check.
            return super.canScroll(v, checkV, dx, x, y);
        }



    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("dong", "dispatchTouchEvent");
        return super.dispatchTouchEvent(ev);
    }
}
