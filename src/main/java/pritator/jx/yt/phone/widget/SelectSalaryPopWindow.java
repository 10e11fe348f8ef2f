/*
 * Multi-select salary filter shown as a dimmed, non-focusable popup. Display labels and parallel
 * codes are loaded from two string arrays, and each list row is a CheckBox whose change listener
 * adds or removes entries in two result lists. The first row excludes every other row. Confirm
 * passes both lists to the listener and dismisses; reset empties them and rebuilds the adapter.
 */
package pritator.jx.yt.phone.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.databinding.PopSelectSalaryBinding;

public class SelectSalaryPopWindow extends PopupWindow {


    /**
     * Labels from job_fair_select_salary; row positions index into this list and the code array
     * alike.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Gains the code-array entry of each row as it is checked and loses it when unchecked.
     */
    private List<String> mSalaryList = new ArrayList<>();
    /**
     * Gains the checked row's visible text, kept in step with mSalaryList.
     */
    private List<String> mSalaryListCode = new ArrayList<>();
    private OnSelectedPositionListener mPositionListener;
    private ListAdapter mAdapter;
    private PopSelectSalaryBinding mBinding;
    private Context mContext;
    public SelectSalaryPopWindow(Activity context, int layoutId, OnSelectedPositionListener listener) {
        super(context);
        mContext = context;
        mPositionListener = listener;
        // The layout must bind to PopSelectSalaryBinding, providing lvSalary and an onclick
        // variable.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        setmAdapter();
        initView();
        addListeners();
    }

    /**
     * Runs from the constructor and again on reset. Both arrays must align by index, because a
     * row's position picks its code.
     */
    private void setmAdapter() {
        mDataList = Arrays.asList(mContext.getResources().getStringArray(R.array.job_fair_select_salary));
        final List<String> mSalary = Arrays.asList(mContext.getResources().getStringArray(R.array.job_fair_select_salary_code));
        mAdapter = new ListAdapter<String>(mContext, mDataList, R.layout.layout_salary_item,3) {
            @Override
            protected void setListener(View view, final int position) {
                final CheckBox item = view.findViewById(R.id.tv_select_content);
                item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Checking row 0 clears rows 1 onward, and checking any other row
                            // clears row 0. Example: with rows 2 and 3 checked, checking row 0
                            // unchecks both, their listeners remove their entries, and then row
                            // 0's entry is added.
                            if(position == 0){
                                for(int i = 1;i < mBinding.lvSalary.getChildCount();i++){
                                    CheckBox checkBox = mBinding.lvSalary.getChildAt(i).findViewById(R.id.tv_select_content);
                                    if(checkBox.isChecked()){
                                        checkBox.setChecked(false);
                                    }
                                }
                            }else {
                                CheckBox checkBox = mBinding.lvSalary.getChildAt(0).findViewById(R.id.tv_select_content);
                                if(checkBox.isChecked()){
                                    checkBox.setChecked(false);
                                }
                            }
                            mSalaryList.add(mSalary.get(position));
                            mSalaryListCode.add(item.getText().toString());
                            // setCompoundDrawables draws nothing unless bounds are set, so the
                            // intrinsic size is applied first.
                            Drawable drawable= mContext.getResources().getDrawable(R.drawable.ic_select_salary);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            item.setCompoundDrawables(null,null,drawable,null);
                        } else {
                            // List.remove by value drops only the first equal entry.
                            mSalaryListCode.remove(item.getText().toString());
                            mSalaryList.remove(mSalary.get(position));
                            item.setCompoundDrawables(null,null,null,null);
                        }

                    }
                });


            }
        };
        mBinding.lvSalary.setAdapter(mAdapter);
    }

    private void addListeners() {
        mBinding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.btn_comfir:
                        if(mPositionListener != null){
                            mPositionListener.onSelectedCompleted(mSalaryList,mSalaryListCode);
                        }
                        dismiss();
                        break;
                    case R.id.btn_reset:
                        // Lists are emptied before the adapter is rebuilt, so rows redrawn
                        // unchecked start from empty selections.
                        mSalaryList.clear();
                        mSalaryListCode.clear();
                        setmAdapter();
                        break;
                        default:
                            break;
                }
            }
        });
    }

    public interface OnSelectedPositionListener {
        void onSelectedCompleted(List<String> mSalaryList,List<String> mSalaryListCode);
    }

    private void initView() {
        setContentView(mBinding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable but outside-touchable with a background set, so touches outside the window
        // dismiss it while the screen behind keeps key focus.
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x33000000));

    }

    // Android 7.0 及以上将高度限制为锚点下方的剩余屏幕高度
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: screen height 1920 and an anchor bottom of 300 give a height of 1620 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // Same cap as the single-argument overload; the offsets are not counted in the height.
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
