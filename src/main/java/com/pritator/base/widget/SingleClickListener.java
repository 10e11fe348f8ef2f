/*
 * Click listener base that forwards a click to onSingleClick only if at least timeInterval ms
 * passed since the last forwarded click.
 */
package com.pritator.base.widget;

import android.view.View;

import com.pritator.base.util.log.LogUtil;

/**
 * 用于过滤快速连续的点击
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private long timeInterval = 400; //默认400毫秒
    private long mLastClickTime;

    public long getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        LogUtil.d("TAG", "nowTime = " + nowTime);
        LogUtil.d("TAG","mLastClickTime = " + mLastClickTime);
        // With 400 ms, clicks at 1000, 1300 and 1450 ms forward the first and third: a dropped
        // click does not move mLastClickTime, which starts at 0.
        if (nowTime - mLastClickTime < timeInterval) {
            LogUtil.d("TAG","连续点击间隔太短被过滤");
            return;
        }
        mLastClickTime = nowTime;
        onSingleClick(v);
    }
}
