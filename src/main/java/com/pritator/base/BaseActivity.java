/*
 * Base activity that fixes the startup order for every subclass and bundles shared UI helpers. The
 * final onCreate calls afterSuperOnCreate, resets curPage and registers with EventBus. It then
 * runs initUI, the status-bar and title-bar setup, initData and addListeners, and last adds the
 * activity to BaseActivityCollector; onDestroy undoes the collector entry and the EventBus
 * registration. Two dialogs are kept in fields: each show method replaces its dialog, and they are
 * dismissed in onStop and onDestroy. Touch dispatch hides the keyboard when a tap lands outside
 * the focused EditText, and posting Boolean true finishes each registered BaseActivity.
 */
package com.pritator.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pritator.base.collector.BaseActivityCollector;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BuildUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.StringUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity的基类
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseInterface, View.OnClickListener {

    protected Context context = this;
    /**
     * Reset to 1 at every onCreate and otherwise never changed in this class.
     */
    protected int curPage;
    /**
     * True from onStop until the next onResume; it starts false before the first onResume.
     */
    protected boolean isStop;

    private Dialog dialog;
    private BaseProgressDialog progressDialog;
    /**
     * When true, an ACTION_DOWN outside the focused EditText clears its focus and hides the
     * keyboard; setDispatchTouchEvent(false) turns this off.
     */
    private boolean isDispatchTouchEvent = true;

    /**
     * Called at the end of initTitleView, after the shared colours, back icon and back listener
     * are set, so a subclass can override any of them here.
     */
    public abstract void setTitleBar(TitleBar titleBar);

    /**
     * Returns the first child of android.R.id.content, which is the root view given to
     * setContentView; it is null when no content has been set.
     */
    public static View getContentView(Activity activity) {
        return ((FrameLayout) ((ViewGroup) activity.getWindow().getDecorView())
                .findViewById(android.R.id.content)).getChildAt(0);
    }

    /* Event */

    public static void registerEvent(Object context) {
        // EventBus throws if the object has no @Subscribe methods or is already registered; every
        // BaseActivity registers once in onCreate through this method.
        EventBus.getDefault().register(context);
    }

    public static void unregisterEvent(Object context) {
        EventBus.getDefault().unregister(context);
    }

    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /* LifeCycle */

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        afterSuperOnCreate(savedInstanceState);
        curPage = 1;
        registerEvent(this);
        initUI();
        setImmersiveStatusBar(isNeedImmer());
        initTitleView(isNeedImmer());
        initData();
        addListeners();

        // Added only after the full setup above and removed at the start of onDestroy.
        BaseActivityCollector.addActivity(this);
    }

    /**
     * @param isImmer 是否是沉浸状态,默认是沉浸状态
     */
    protected void initTitleView(boolean isImmer) {
        TitleBar titleBar = findViewById(R.id.title_bar);
        // Immersive title padding is only applied when immersion is requested and the device is
        // KitKat or newer, matching the status-bar branches below.
        if (isImmer && BuildUtils.hasKitKat()) {
            titleBar.setImmersive(true);
        }

        titleBar.setBackgroundColor(getResources().getColor(R.color.bg_titlbar));
        titleBar.setLeftImageResource(R.drawable.back_green);
        titleBar.setLeftTextColor(Color.WHITE);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealBackClick();
            }
        });
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setSubTitleColor(Color.WHITE);
        setTitleBar(titleBar);
    }

    /**
     * Does nothing when isImmer is false. On KitKat (before Lollipop) the status bar is made
     * translucent; on Lollipop and newer the translucent flags are cleared, content is laid out
     * under the status bar and the bar is painted transparent.
     */
    protected void setImmersiveStatusBar(boolean isImmer) {
        if (!isImmer) return;
        if (BuildUtils.hasKitKat() && !BuildUtils.hasLollipop()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (BuildUtils.hasLollipop()) {
            // 透明状态栏
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        }
    }

    protected void dealBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only `dialog` is dismissed here; the progress dialog is already dismissed in onStop.
        BaseActivityCollector.removeActivity(this);
        super.onDestroy();
        dismissDialog();
        unregisterEvent(this);
    }

    /**
     * Hook run right after super.onCreate and before EventBus registration and initUI; empty by
     * default.
     */
    protected void afterSuperOnCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStop = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
        // A progress dialog never outlives the activity becoming invisible.
        dismissProgressDialog();
    }

    /* View */

    protected View inflate(int layoutId) {
        return inflate(layoutId, null);
    }

    /**
     * With a non-null viewGroup the layout is attached to it and LayoutInflater returns viewGroup
     * itself, not the inflated child.
     */
    protected View inflate(int layoutId, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(layoutId, viewGroup);
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the result
     * is assigned.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int viewId) {
        return (T) findViewById(viewId);
    }

    /**
     * Default true: status bar goes immersive and the title bar gets immersive padding; subclasses
     * return false to keep the normal status bar.
     */
    protected boolean isNeedImmer() {
        return true;
    }

    protected void setOnClickListener(int id, View.OnClickListener onClickListener) {
        // The id must exist in the current layout, or findViewById returns null and this throws.
        findViewById(id).setOnClickListener(onClickListener);
    }

    @Override
    public void onClick(View v) {
    }

    /* Intent */

    protected Intent getIntent(Class<?> clazz) {
        return new Intent(context, clazz);
    }

    protected Intent getIntent(Class<?> clazz, int flags) {
        Intent intent = getIntent(clazz);
        // setFlags replaces any flags on the intent rather than adding to them.
        intent.setFlags(flags);
        return intent;
    }

    protected void startActivity(Class<?> clazz) {
        startActivity(getIntent(clazz));
    }

    protected void startActivity(Class<?> clazz, int flags) {
        startActivity(getIntent(clazz, flags));
    }

    /**
     * The new activity is started before this one finishes.
     */
    protected void startActivityFinish(Class<?> clazz) {
        startActivity(clazz);
        finish();
    }

    protected void startActivityFinish(Class<?> clazz, int flags) {
        startActivity(clazz, flags);
        finish();
    }

    /* Fragment */

    public void replaceFragment(int id, Fragment fragment) {
        replaceFragment(id, fragment, false);
    }

    /**
     * commit is asynchronous, and committing after the state is saved throws
     * IllegalStateException; an unnamed back-stack entry lets Back undo the replace.
     */
    public void replaceFragment(int id, Fragment fragment, boolean addBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(id, fragment);
        if (addBackStack) {
            ft.addToBackStack(null);// 将当前图层加入历史栈
        }
        ft.commit();
    }

    /* Toast */

    protected void showToast(int msgId) {
        // -1 means no message: checkInput passes -1 by default, so a blank field then returns
        // false without any toast. showLongToast(int) has no such check.
        if (msgId != -1) {
            ToastUtils.showToast(context, msgId);
        }
    }

    protected void showLongToast(int msgId) {
        ToastUtils.showToast(context, msgId, Toast.LENGTH_LONG);
    }

    public void showToast(CharSequence msg) {
        ToastUtils.showToast(context, msg);
    }

    protected void showLongToast(CharSequence msg) {
        ToastUtils.showToast(context, msg, Toast.LENGTH_LONG);
    }

    /* EditText */

    public boolean checkInput(TextView view) {
        return checkInput(view, -1);
    }

    public boolean checkInput(TextView view, int msgId) {
        return checkInput(view, msgId, false);
    }

    /**
     * On blank text it returns false; with isShow the view shakes and the toast also shows through
     * startShake, otherwise only the toast shows. Example: checkInput(view) on an empty field
     * shakes nothing, shows nothing and returns false.
     */
    public boolean checkInput(TextView view, int msgId, boolean isShow) {
        if (StringUtils.isBlank(view.getText())) {
            if (isShow) {
                startShake(view, msgId);
            } else {
                showToast(msgId);
            }
            return false;
        }
        return true;
    }

    public void startShake(View view, int msgId) {
        startShake(view);
        showToast(msgId);
    }

    public void startShake(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
    }

    /**
     * The keyboard is hidden for the window that holds the given view.
     */
    public void hideInputMethod(View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /* 进一步详细地获取Touch Event */

    public void setDispatchTouchEvent(boolean isDispatchTouchEvent) {
        this.isDispatchTouchEvent = isDispatchTouchEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so one tap outside the EditText hides the keyboard once per
        // gesture.
        if (isDispatchTouchEvent) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                if (isShouldHideInput(view, ev)) {
                    hideInputMethod(view);
                }
            }
        }

        // If the window's views consume the event, it is reported handled right away.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        try {
            return super.dispatchTouchEvent(ev);//缩放 直接接管，super里有view.ontouchEvent
        } catch (IllegalArgumentException e) {
            LogUtils.e("缩放异常" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Compares the event's window coordinates with the view's bounds from getLocationInWindow.
     * Example: an EditText at (0,100) sized 300x50 keeps focus for a touch at (50,120); a touch at
     * (50,200) clears its focus and returns true. Edges are strict, so a touch on the border
     * counts as outside. Null or non-EditText views return false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};

            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    /* 软键盘的弹出 */

    public void showInputMethod(EditText editText) {
        // Focus is requested first so the keyboard opens for this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /* ProgressDialog */

    public Dialog getProgressDialog() {
        return progressDialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void dismissProgressDialog() {
        dismissDialog(progressDialog);
    }

    protected void dismissDialog() {
        dismissDialog(dialog);
    }

    /**
     * No-op for a null dialog or one that is not showing.
     */
    protected void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void dismissDialogFragment(DialogFragment dialogFragment) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    public void showProgressDialog() {
        showProgressDialog(new ProgressBar(context));
    }

    public void showProgressDialog(int layoutId) {
        showProgressDialog(LayoutInflater.from(context).inflate(layoutId, null));
    }

    /**
     * The previous progress dialog is dismissed first, so only one is tracked and shown at a time.
     */
    public void showProgressDialog(View view) {
        dismissProgressDialog();
        progressDialog = BaseProgressDialog.newInstance(context);
        progressDialog.setContentView(view);
        progressDialog.show();
    }

    /* DialogFragment */

    public void showDialogFragment(DialogFragment dialogFragment) {
        // Falls back to the class's simple name when the fragment has no tag, e.g. "MyDialog" for
        // an untagged MyDialog.
        showDialogFragment(dialogFragment, dialogFragment.getTag() != null ? dialogFragment.getTag()
                : dialogFragment.getClass().getSimpleName());
    }

    public void showDialogFragment(DialogFragment dialogFragment, String tag) {
        dialogFragment.show(getSupportFragmentManager(), tag);
    }

    /* Dialog 显示 */

    protected void showDialog(View view) {
        showDialog(context, view);
    }

    /**
     * Replaces the tracked dialog; it cannot be cancelled by touching outside and is sized by
     * getDialogWindow before it shows.
     */
    protected void showDialog(Context context, View view) {
        dismissDialog();
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        getDialogWindow(dialog);
        dialog.show();
    }

    /**
     * Despite the name it sets the window width to 90% of the screen width, e.g. 1080 px gives 972
     * px, and centres it.
     */
    protected void getDialogWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (getWidthPixels() * 0.9f);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /* 退出APP的工具 */

    public void exit() {
        // Posts Boolean true; each registered BaseActivity receives it in onEventExit on the main
        // thread and finishes.
        sendEvent(true);
    }

    public void showDialog(Activity activity, String s) {
    }

    @Override
    public boolean showAssist(Bundle args) {
        return super.showAssist(args);
    }

    /**
     * 处理关闭信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventExit(Boolean shouldExit) {
        // A false value is delivered but ignored.
        if (shouldExit) {
            finish();
        }
    }

    /**
     * 应用内界面事件消息的接收方法
     *
     * @param message @link EventMessage 对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        // Forwards every EventMessage to onEventMessage on the main thread.
        onEventMessage(message);
    }

    /* 异步工具 */

    protected void asyncThread(Runnable run) {
        // Starts a new unpooled thread on each call; the Runnable runs off the main thread, so it
        // must not touch views directly.
        new Thread(run).start();
    }

    protected DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    protected int getWidthPixels() {
        return getDisplayMetrics().widthPixels;
    }

    protected int getHeightPixels() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * 功能开发中
     */
    public void showToastFunctionBuilding() {
        // Uses the application context so the toast does not hold on to this activity.
        ToastUtils.showToast(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.base_tip_functional_development));
    }

    protected Activity getActivity() {
        return this;
    }
}
