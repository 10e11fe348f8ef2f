/*
 * Keeps static registries of open activities in three groups so that whole groups can be finished
 * at once: the main page, the card-related flow screens, and all other screens. Activities
 * register themselves with the add methods and unregister with the remove methods; the clear and
 * finish methods call finish on every entry not already finishing, then empty their list. The
 * main-page list holds at most one entry because adding a new main page finishes and drops the old
 * one. getTopActivity reads the general list first and falls back to the main page when that list
 * is empty.
 */
package com.pritator.base.collector;

import android.app.Activity;
import android.util.Log;

import com.pritator.base.BaseMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: BaseActivityCollector
 */
public class BaseActivityCollector {

    /*
     * 主页面列表
     */
    private static List<BaseMainActivity> baseMainActivityList = new ArrayList<>(1);

    /*
     * 社保卡 相关流程的 activity
     */
    private static List<Activity> ESSCActivityList = new ArrayList<>(2);

    /*
     * 其他 acti 临时创建, 可能会产生大量的activity
     */
    private static List<Activity> activityList = new ArrayList<>();

    /**
     * 增加社保卡申请\冻结\解冻\换卡 界面registActivity
     */
    public static void addESSCActivityList(Activity activity) {
        Log.e("TAG", ">>>>>>>>>>>>>>>> addESSCActivityLists()");

        // Duplicates are not checked, so adding the same activity twice leaves two entries.
        ESSCActivityList.add(activity);
    }

    /**
     * 移除社保卡申请\冻结\解冻\换卡 界面registActivity
     *
     * @param activity
     */
    public static void removeESSCActivityList(Activity activity) {
        Log.e("TAG", ">>>>>>>>>>>>>>>> removeESSCActivityList()");

        // List.remove drops only the first matching entry, and does nothing if the activity was
        // never added.
        ESSCActivityList.remove(activity);
    }

    /**
     * 清空社保卡申请\冻结\解冻\换卡 界面registActivity
     */
    public static void clearESSCActivityList() {
        Log.e("TAG", ">>>>>>>>>>>>>>>> clearESSCActivityList()");

        // finish only asks the activity to close, so the list is walked by index and emptied
        // explicitly afterward rather than relying on the entries to go away.
        int len = ESSCActivityList.size();

        for (int i = 0; i < len; i++) {
            if (ESSCActivityList.get(i) != null) {
                Activity activity = ESSCActivityList.get(i);

                Log.i("TAG", activity.toString());

                // Skips activities already closing so finish is not requested twice.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        ESSCActivityList.clear();
    }

    /*
     * 获取 一份主页面信息
     */
    public static BaseMainActivity getBaseMainActivity() {

        if (baseMainActivityList.size() > 0) {
            // Returns the most recently added entry; given the single-entry rule in
            // addBaseMainActivity, that is the only one.
            return baseMainActivityList.get(baseMainActivityList.size() - 1);
        }
        return null;
    }

    /**
     * 添加 主页面Activity
     *
     */
    public static void addBaseMainActivity(BaseMainActivity baseMainActivity) {
        Log.e("TAG", ">>>>>>>>>>>>>>>> addBaseMainActivity()");

        // 只保留一个主页面: 已有时先关闭并清空
        if (baseMainActivityList.size() != 0) {
            // Finishing and clearing before the add keeps the list at one entry: for example,
            // adding main page B while A is registered finishes A and leaves only B.
            baseMainActivityList.get(0).finish();
            baseMainActivityList.clear();
        }

        baseMainActivityList.add(baseMainActivity);
    }

    /**
     * 移除 主页面Activity
     *
     */
    public static void removeBaseMainActivity(BaseMainActivity baseMainActivity) {
        Log.e("TAG", ">>>>>>>>>>>>>>>> removeBaseMainActivity()");

        baseMainActivityList.remove(baseMainActivity);
    }

    /**
     * 清空 主页面Activity 在登录界面 或者 修改 主界面layout 时 需要清空
     */
    public static void clearBaseMainActivity() {
        Log.e("TAG", ">>>>>>>>>>>>>>>> clearBaseMainActivity()");

        // Same finish-then-clear pattern as clearESSCActivityList, applied to the main-page list.
        int len = baseMainActivityList.size();

        for (int i = 0; i < len; i++) {
            if (baseMainActivityList.get(i) != null) {
                Activity activity = baseMainActivityList.get(i);

                Log.i("TAG", activity.toString());

                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        baseMainActivityList.clear();
    }


    /**
     * 将activity 对象放入列表中
     *
     * @param activity
     */
    public static void addActivity(Activity activity) {
        // Unbounded; entries stay until removeActivity or finishAllActivity, so activities that
        // never unregister remain referenced.
        activityList.add(activity);
    }

    /**
     * 从列表中移除activity 对象
     *
     * @param activity
     */
    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }


    /**
     * 获取 栈顶 activity
     *
     * @return
     */
    public static Activity getTopActivity() {
        // With no general activity registered, this returns the main page, which itself may be
        // null if none is registered.
        if (activityList.isEmpty()) {
            return getBaseMainActivity();
        } else {
            return activityList.get(activityList.size() - 1);
        }
    }

    /**
     * Finishes and clears only the general list; the main page and card-flow lists are left
     * untouched.
     */
    public static void finishAllActivity() {
        Log.i("TAG", "-------------------finishAllActivity()------------------");
        int len = activityList.size();
        for (int i = 0; i < len; i++) {
            if (activityList.get(i) != null) {
                Activity activity = activityList.get(i);
                Log.i("TAG", activity.toString());
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        activityList.clear();
    }
}
