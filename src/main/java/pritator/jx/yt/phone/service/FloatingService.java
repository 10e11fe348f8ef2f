/*
 * Shows a draggable overlay button on top of other apps and turns a tap on it into an EventBus
 * message. onCreate registers the service with the default EventBus and adds the inflated layout
 * to the WindowManager, and onStartCommand then attaches a touch listener to the button inside
 * that layout. The touch listener moves the window by the finger's step-by-step deltas and records
 * in the shared isMove flag whether the finger shifted between down and up. The gesture listener
 * reads that flag and posts an ApplyCardParam only for taps that did not drag. onDestroy
 * unregisters the service and removes the overlay view.
 */
package pritator.jx.yt.phone.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritator.base.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pritator.jx.yt.phone.MainActivity;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.param.ApplyCardParam;

/**
 * 悬浮窗
 */

public class FloatingService extends Service {

    private static final int REQUEST_CODE_STORAGE = 2;
    WindowManager mWindowManager;
    /**
     * Holds the overlay's current position: the touch listener changes x and y in place and hands
     * it back to updateViewLayout.
     */
    WindowManager.LayoutParams wmParams;
    LinearLayout mlayout;
    ImageView mfloatingIv;
    LayoutInflater inflater;
    GestureDetector mGestureDetector;
    private int mStartX;
    private int mStartY;
    private int mStopX;
    private int mStopY;
    private int mTouchStartX;
    private int mTouchStartY;
    private int mTouchCurrentX;
    private int mTouchCurrentY;
    /**
     * Cleared on each ACTION_DOWN, set at ACTION_UP when the finger shifted, and read by
     * onSingleTapConfirmed.
     */
    private boolean isMove;
    private MainActivity mainActivity;

    public static void sendEvent(Object t) {
        EventBus.getDefault().post(t);
    }

    public static void registerEvent(Object t) {
        EventBus.getDefault().register(t);
    }

    public static void unregisterEvent(Object t) {
        EventBus.getDefault().unregister(t);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerEvent(this);
        initWindow();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initFloating();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        unregisterEvent(this);
        super.onDestroy();
        if (mlayout != null) {
            mWindowManager.removeView(mlayout);

        }
    }

    private void initWindow() {
        mWindowManager = (WindowManager) getApplication().getSystemService
                (getApplication().WINDOW_SERVICE);
        wmParams = getParams(wmParams);
        //调整悬浮窗口至左上角
        wmParams.gravity = Gravity.START | Gravity.TOP;
        // Example: on a 1080x1920 display the window starts at x=1080, y=960, which is the far
        // horizontal offset, halfway down.
        wmParams.x = mWindowManager.getDefaultDisplay().getWidth();
        wmParams.y = mWindowManager.getDefaultDisplay().getHeight() / 2;
        //获取LayoutInflater对象
        inflater = LayoutInflater.from(getApplication());
        //由layout文件创建一个View对象
        mlayout = (LinearLayout) inflater.inflate(R.layout.floating_layout, null);
        mWindowManager.addView(mlayout, wmParams);
    }

    public WindowManager.LayoutParams getParams(WindowManager.LayoutParams params) {
        params = new WindowManager.LayoutParams();
        // API 26+ use TYPE_APPLICATION_OVERLAY; API 19–22 use TYPE_TOAST; all other levels use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build
                .VERSION.SDK_INT < Build.VERSION_CODES.M) {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // RGBA_8888 gives the window an alpha channel, so the translucent button background set in
        // initFloating blends with what lies behind.
        params.format = PixelFormat.RGBA_8888;
        //设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams
                .FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams
                .FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // WRAP_CONTENT sizes the window to the inflated layout; with FLAG_NOT_TOUCH_MODAL, touches
        // outside it go to the windows behind.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /**
     * Runs on every onStartCommand and relies on mlayout from onCreate, which Android runs first;
     * setAlpha(150) on the 0–255 scale leaves the background about 59% opaque.
     */
    private void initFloating() {
        //通过id找到对应控件
        mfloatingIv = (ImageButton) mlayout.findViewById(R.id.floating_imageView);
        //设置透明度
        mfloatingIv.getBackground().setAlpha(150);
        //设置手势识别
        mGestureDetector = new GestureDetector(this, new MyOnGestureListener());
        //设置监听
        mfloatingIv.setOnTouchListener(new FloatingListener());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventExit(Boolean isExit) {

    }

    //主线程接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {


    }

    /**
     * 自定义手势识别
     */
    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * A single tap is confirmed only after the double-tap timeout, by which time ACTION_UP has
         * already set isMove, so a drag posts nothing.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (!isMove) {
                ApplyCardParam eventMsg = new ApplyCardParam();
                // The tap goes out as an ApplyCardParam with domicile "true" to every subscriber
                // of that type.
                eventMsg.domicile = "true";

                sendEvent(eventMsg);

            }

            return super.onSingleTapConfirmed(e);
        }
    }

    private class FloatingListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Trace: a down at (100,200) sets both start pairs; a move to (110,205) shifts
            // wmParams by (10,5); an up there differs from (100,200), so isMove becomes true.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX = (int) event.getRawX();
                    mStartY = (int) event.getRawY();

                    break;
                case MotionEvent.ACTION_MOVE:
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    //手松开与拖动状态区分点
                    wmParams.x += mTouchCurrentX - mTouchStartX;
                    wmParams.y += mTouchCurrentY - mTouchStartY;
                    mWindowManager.updateViewLayout(mlayout, wmParams);
                    // Advancing the start point keeps each move incremental; otherwise each event
                    // would add the whole distance from the down point again.
                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getRawX();
                    mStopY = (int) event.getRawY();
                    // Compares screen positions at down and up; a shift of even 1 pixel marks
                    // the gesture as a drag.
                    if (Math.abs(mStartX - mStopX) >= 1 || Math.abs(mStartY - mStopY) >= 1) {
                        isMove = true;
                    }
                    break;
            }
            // Every event, drags included, goes to the detector, and the detector's result is what
            // onTouch returns.
            return mGestureDetector.onTouchEvent(event);
        }
    }

}
