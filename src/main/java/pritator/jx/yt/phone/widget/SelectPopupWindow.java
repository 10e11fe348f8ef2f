/*
 * Builds full-screen popups in several fixed shapes: string or grade lists, training and job
 * registration forms, a four-option picker, a titled list, and a share sheet. Each constructor
 * inflates a layout into mView, fills and wires its views, and then calls setmView. setmView
 * installs that view, makes the window MATCH_PARENT and focusable, and draws a translucent
 * backdrop. It also adds a root touch handler that can dismiss the popup and first notify
 * mOutSideTouchListener. List rows report their position and then dismiss; option taps dismiss
 * first and then report the tapped view; the form confirm buttons hand the button and phone field
 * to the caller and leave the popup open. On Android 7.0 and above, both showAsDropDown overrides
 * cap the height at the space below the anchor.
 */
package pritator.jx.yt.phone.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.adapter.SelectWindowAdapter;
import pritator.jx.yt.phone.adapter.SelectWindowNewAdapter;
import pritator.jx.yt.phone.bean.GetIneInfoListBean;
import pritator.jx.yt.phone.bean.GradesBean;
import pritator.jx.yt.phone.bean.SelectMessageListBean;

/**
 * 弹出框
 */

public class SelectPopupWindow<T> extends PopupWindow {
    /**
     * Content root created by every constructor; setmView and its touch handler read it, so it
     * must be assigned before setmView runs.
     */
    private View mView;
    /**
     * Optional callback run just before an outside-release dismiss; it stays null until
     * setOutSideTouchListener is called, and then nothing is notified.
     */
    private OutSideTouchListener mOutSideTouchListener;

    /**
     * Simple string list in view_popwindow2_layout with the style_pop_up_window animation; a row
     * tap reports its index and then closes.
     */
    public SelectPopupWindow(Activity activity, String[] datas, final ItemClickPositionListener listener) {
        super(activity);

        mView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_popwindow2_layout, null);


        ListView listView = mView.findViewById(R.id.lv_pop_window);
        listView.setAdapter(new SelectWindowAdapter(activity, datas));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.getItemClickPosition(position);
                }
                // Dismissal comes after the callback, so the listener runs while the popup is
                // still showing.
                dismiss();
            }
        });
        setmView(0, R.style.style_pop_up_window);
    }

    /**
     * Chooses the layout from the entry count: 6 entries use view_popwindow_layout, and 5 or fewer
     * use view_popwindow2_layout.
     */
    public SelectPopupWindow(Activity activity, String[] datas, int bg, boolean flag, final ItemClickPositionListener listener) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // datas must be non-null because its length is read before anything else.
        if (datas.length > 5) {
            mView = inflater.inflate(R.layout.view_popwindow_layout, null);

        } else {
            mView = inflater.inflate(R.layout.view_popwindow2_layout, null);
        }

        ListView listView = mView.findViewById(R.id.lv_pop_window);
        listView.setAdapter(new SelectWindowAdapter(activity, datas) {
            @Override
            protected void setListener(View view, int position) {

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.getItemClickPosition(position);
                }
                dismiss();

            }
        });
        setmView(0, R.style.style_pop_up_window);
    }

    /**
     * Here bg is a layout resource id that is inflated directly, and type is passed to setmView as
     * its bg flag. A nonzero type therefore skips the animation and flips the dismiss rule to
     * releases below the panel. The layout must contain lv_pop_window and pop_layout.
     */
    public SelectPopupWindow(Activity activity, String[] datas, int type, int bg, final ItemClickPositionListener listener) {
        super(activity);
        mView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(bg, null);

        ListView listView = mView.findViewById(R.id.lv_pop_window);
        listView.setAdapter(new SelectWindowAdapter(activity, datas));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.getItemClickPosition(position);
                }
                dismiss();
            }
        });
        setmView(type, R.style.style_pop_up_window2);
    }

    /**
     * Same list flow for GradesBean items, shown through SelectWindowNewAdapter in
     * view_popwindow_layout.
     */
    public SelectPopupWindow(Activity activity, List<GradesBean> data, final ItemClickPositionListener listener) {
        super(activity);

        mView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_popwindow_layout, null);

        ListView listView = mView.findViewById(R.id.lv_pop_window);
        listView.setAdapter(new SelectWindowNewAdapter(activity, data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.getItemClickPosition(position);
                }
                dismiss();
            }
        });
        setmView(0, R.style.style_pop_up_window);
    }

    /**
     * Registration form filled from the bean's fields. The confirm button passes itself and the
     * phone field to the caller without closing the popup, so the caller decides when to dismiss,
     * for example after checking the number; tv_delete only closes it.
     */
    public SelectPopupWindow(Activity activity, final SelectMessageListBean beanList, final ButtonClickPositionListener buttonClickPositionListener) {
        super(activity);
        mView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_train_registration, null);
        TextView tv_name = mView.findViewById(R.id.tv_name);
        TextView tv_idcard_no = mView.findViewById(R.id.tv_idcard_no);
        TextView tv_profession = mView.findViewById(R.id.tv_profession);
        TextView tv_grade = mView.findViewById(R.id.tv_grade);
        TextView tv_pub_date = mView.findViewById(R.id.tv_pub_date);
        TextView tv_organName = mView.findViewById(R.id.tv_organName);

        final EditText et_phone = mView.findViewById(R.id.et_phone);

        TextView tv_delete = mView.findViewById(R.id.tv_delete);

        TextView tv_periods = mView.findViewById(R.id.tv_periods);
        Button btn_confirm = mView.findViewById(R.id.btn_confirm);
        tv_profession.setText(beanList.profession);
        tv_grade.setText(beanList.grade);
        tv_pub_date.setText(beanList.classTime);
        tv_name.setText(beanList.xm);
        tv_idcard_no.setText(beanList.sfzh);
        tv_organName.setText(beanList.organName);
        // TextUtils.isEmpty is true for both null and "", so the phone length is read only for a
        // real value, and the caret is placed after the last character.
        if (!TextUtils.isEmpty(beanList.phone)) {
            et_phone.setText(beanList.phone);
            et_phone.setSelection(beanList.phone.length());
        }
        tv_periods.setText(beanList.periods);

        setmView(0, R.style.style_pop_up_window);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickPositionListener != null) {
                    buttonClickPositionListener.getButtonClickPositionListener(v, et_phone);
                }
            }
        });
    }

    /**
     * Job registration form. Each field is set only when its source value is non-empty, so empty
     * values keep whatever text the layout defines.
     */
    public SelectPopupWindow(Activity activity, final GetIneInfoListBean getGcInfoListBean, final ButtonClickPositionListener buttonClickPositionListener) {
        super(activity);
        mView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_job_registration, null);
        TextView tv_position = mView.findViewById(R.id.tv_position);
        TextView tv_wage = mView.findViewById(R.id.tv_wage);
        TextView tv_conection = mView.findViewById(R.id.tv_conection);
        TextView tv_tel = mView.findViewById(R.id.tv_tel);
        TextView tv_date = mView.findViewById(R.id.tv_date);
        TextView tv_time = mView.findViewById(R.id.tv_time);

        final EditText et_phone = mView.findViewById(R.id.et_phone);

        TextView tv_delete = mView.findViewById(R.id.tv_delete);

        TextView tv_address = mView.findViewById(R.id.tv_address);
        Button btn_confirm = mView.findViewById(R.id.btn_confirm);
        if (!TextUtils.isEmpty(getGcInfoListBean.positionName)) {
            tv_position.setText(getGcInfoListBean.positionName);
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.sal)) {
            // A salary equal to the literal 面议 is shown alone; any other value gets salUnit
            // appended, for example sal "200" and salUnit "/day" give "200/day".
            if (getGcInfoListBean.sal.equals("面议")) {
                tv_wage.setText(getGcInfoListBean.sal);
            } else {
                tv_wage.setText(getGcInfoListBean.sal + getGcInfoListBean.salUnit);
            }
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.xm)) {
            tv_conection.setText(getGcInfoListBean.xm);
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.tel)) {
            tv_tel.setText(getGcInfoListBean.tel);
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.workStartDate)) {
            // Only the start value is checked; the end value is appended as is around " - ".
            tv_date.setText(getGcInfoListBean.workStartDate + " - " + getGcInfoListBean.workEndDate);
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.workStartTime)) {
            // Example: start "08:00" and end "17:00" show as "08:00 - 17:00".
            tv_time.setText(getGcInfoListBean.workStartTime + " - " + getGcInfoListBean.workEndTime);
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.phone)) {
            et_phone.setText(getGcInfoListBean.phone);
            et_phone.setSelection(getGcInfoListBean.phone.length());
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.area)) {
            tv_address.setText(getGcInfoListBean.area);
        }
        setmView(0, R.style.style_pop_up_window);

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickPositionListener != null) {
                    buttonClickPositionListener.getButtonClickPositionListener(v, et_phone);
                }
            }
        });
    }

    /**
     * Variant of the job form with a caller-chosen layout that shows the payment method instead of
     * the date and time. The layout must supply tv_payway and the other ids looked up here.
     */
    public SelectPopupWindow(Activity activity, int layoutId, final GetIneInfoListBean getGcInfoListBean, final ButtonClickPositionListener buttonClickPositionListener) {
        super(activity);
        mView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(layoutId, null);
        TextView tv_position = mView.findViewById(R.id.tv_position);
        TextView tv_wage = mView.findViewById(R.id.tv_wage);
        TextView tv_conection = mView.findViewById(R.id.tv_conection);
        TextView tv_tel = mView.findViewById(R.id.tv_tel);

        TextView tv_pay_way = mView.findViewById(R.id.tv_payway);
        final EditText et_phone = mView.findViewById(R.id.et_phone);

        TextView tv_delete = mView.findViewById(R.id.tv_delete);

        TextView tv_address = mView.findViewById(R.id.tv_address);
        Button btn_confirm = mView.findViewById(R.id.btn_confirm);
        if (!TextUtils.isEmpty(getGcInfoListBean.positionName)) {
            tv_position.setText(getGcInfoListBean.positionName);
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.sal)) {
            // Written with the literal on the left, this test gives the same result as the equals
            // call above, because sal is already known to be non-empty.
            if ("面议".equals(getGcInfoListBean.sal)) {
                tv_wage.setText(getGcInfoListBean.sal);
            } else {
                tv_wage.setText(getGcInfoListBean.sal + getGcInfoListBean.salUnit);
            }
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.xm)) {
            tv_conection.setText(getGcInfoListBean.xm);
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.tel)) {
            tv_tel.setText(getGcInfoListBean.tel);
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.accountMethodName)) {
            tv_pay_way.setText(getGcInfoListBean.accountMethodName);
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.phone)) {
            et_phone.setText(getGcInfoListBean.phone);
            et_phone.setSelection(getGcInfoListBean.phone.length());
        }
        if (!TextUtils.isEmpty(getGcInfoListBean.area)) {
            tv_address.setText(getGcInfoListBean.area);

        }
        setmView(0, R.style.style_pop_up_window);

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickPositionListener != null) {
                    buttonClickPositionListener.getButtonClickPositionListener(v, et_phone);
                }
            }
        });
    }

    /**
     * Four-option picker: strings must hold at least four entries, because indexes 0 to 3 fill the
     * three options and the cancel label. Fewer entries throw ArrayIndexOutOfBoundsException.
     */
    public SelectPopupWindow(Activity activity, final String[] strings, final TextClickPositionListener textClickPositionListener) {
        super(activity);

        mView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_location_map, null);

        TextView tv_tecent = mView.findViewById(R.id.tv_tecent);
        TextView tv_baidu = mView.findViewById(R.id.tv_baidu);
        TextView tv_gaode = mView.findViewById(R.id.tv_gaode);
        TextView tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_tecent.setText(strings[0]);
        tv_baidu.setText(strings[1]);
        tv_gaode.setText(strings[2]);
        tv_cancle.setText(strings[3]);

        setmView(0, R.style.style_pop_up_window);
        tv_tecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the list variants, the option handlers dismiss before the callback. The
                // listener tells the options apart by the view it receives.
                dismiss();
                if (textClickPositionListener != null) {
                    textClickPositionListener.getTextClickPositionListener(v);
                }
            }
        });
        tv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (textClickPositionListener != null) {
                    textClickPositionListener.getTextClickPositionListener(v);
                }
            }
        });
        tv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (textClickPositionListener != null) {
                    textClickPositionListener.getTextClickPositionListener(v);
                }
            }
        });
        // Cancel only dismisses and never reaches textClickPositionListener.
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Titled list over a caller-supplied adapter. A tap closes the popup and then passes the
     * adapter's item at that position, not the index.
     */
    public SelectPopupWindow(Activity activity, String title, final ListAdapter adapter, final ListViewOnItemClickListener listViewOnItemClickListener) {
        super(activity);
        mView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_download_pdf, null);
        ListView lv = mView.findViewById(R.id.lv);
        TextView tv_title = mView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        lv.setAdapter(adapter);
        setmView(0, R.style.style_pop_up_window);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (listViewOnItemClickListener != null) {
                    listViewOnItemClickListener.getListViewOnItemClickListener(adapter.getItem(position));
                }
            }
        });
    }

    /**
     * Share sheet whose option labels come from dialog_share_layout itself. The three options
     * report the tapped view after dismissing.
     */
    public SelectPopupWindow(Activity activity, final TextClickPositionListener textClickPositionListener) {
        super(activity);

        mView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_share_layout, null);

        TextView tv_wechat = mView.findViewById(R.id.tv_wechat);

        TextView tv_qq = mView.findViewById(R.id.tv_qq);

        TextView tv_friend = mView.findViewById(R.id.tv_friend);

        TextView tv_cancle = mView.findViewById(R.id.tv_cancle);

        setmView(0, R.style.style_pop_up_window);
        tv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (textClickPositionListener != null) {
                    textClickPositionListener.getTextClickPositionListener(v);
                }
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (textClickPositionListener != null) {
                    textClickPositionListener.getTextClickPositionListener(v);
                }
            }
        });
        tv_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (textClickPositionListener != null) {
                    textClickPositionListener.getTextClickPositionListener(v);
                }
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Shared setup that every constructor calls once mView exists. bg 0 turns on the anim style
     * and dismisses on releases above the panel; any other value skips the animation and dismisses
     * on releases below the panel's top.
     */
    private void setmView(int bg, int anim) {
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable PopupWindow takes key input, so the back key dismisses it.
        setFocusable(true);
        if (bg == 0) {
            setAnimationStyle(anim);
        }
        // 0x33000000 is black at alpha 0x33, about 20% opacity, which dims the screen behind the
        // full-size window.
        setBackgroundDrawable(new ColorDrawable(0x33000000));
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every inflated layout must contain R.id.pop_layout, since its top edge is the
                // boundary for each touch. getTop is relative to its parent, which matches
                // event.getY on mView only when pop_layout is a direct child.
                View view = mView.findViewById(R.id.pop_layout);
                int top = view.getTop();
                int y = (int) event.getY();
                // Only the release is tested, so a drag that ends inside the panel does not close
                // it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bg == 0) {
                        // Example: with pop_layout top at 600, a release at y 450 dismisses under
                        // bg 0. Under a nonzero bg it needs y above 600, such as 700.
                        if (y < top) {
                            if (mOutSideTouchListener != null) {
                                mOutSideTouchListener.outSideTouchListener();
                            }
                            dismiss();
                        }
                    } else {
                        if (y > top) {
                            if (mOutSideTouchListener != null) {
                                mOutSideTouchListener.outSideTouchListener();
                            }
                            dismiss();
                        }
                    }
                }
                // Returning true consumes every touch that reaches the root, so nothing passes
                // through to views under it.
                return true;
            }
        });
    }

    public void setOutSideTouchListener(OutSideTouchListener outSideTouchListener) {
        mOutSideTouchListener = outSideTouchListener;
    }

    public interface OutSideTouchListener {
        void outSideTouchListener();

    }

    // Android 7.0 及以上将高度限制为锚点下方的剩余屏幕高度
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: screen height 1920 and an anchor whose visible bottom is 400 give a 1520 px
            // popup. The new height replaces MATCH_PARENT for any later show as well.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Same cap as the single-argument overload. yoff is not subtracted, so a positive yoff
        // pushes the popup's bottom past the screen by that amount.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Receives the tapped option view; callers can compare its id to choose an action.
     */
    public interface TextClickPositionListener {
        void getTextClickPositionListener(View view);
    }

    /**
     * Receives adapter.getItem for the tapped row, typed as Object.
     */
    public interface ListViewOnItemClickListener {
        void getListViewOnItemClickListener(Object data);
    }

    /**
     * Receives the zero-based row index of the tapped list entry.
     */
    public interface ItemClickPositionListener {
        void getItemClickPosition(int position);
    }

    /**
     * Receives the confirm button and the phone EditText so the caller can read the number.
     */
    public interface ButtonClickPositionListener {
        void getButtonClickPositionListener(View view, EditText et_phone);
    }
}
