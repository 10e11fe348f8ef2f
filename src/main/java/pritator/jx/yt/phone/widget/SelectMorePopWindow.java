/*
 * A full-screen popup that lets the user pick filter codes from four checkbox grids. Each grid
 * pairs a label array with a parallel code array. The constructor inflates the layout, sizes the
 * window, builds the grid adapters and then wires the buttons. Checkbox listeners add or remove
 * codes in four lists held as fields. Reset clears those lists and rebuilds the adapters; confirm
 * passes the same list objects to the listener and dismisses. On API 24 and up, both drop-down
 * overrides shrink the window to the space below the anchor.
 */
package pritator.jx.yt.phone.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.GridViewTrainAdapter;
import pritator.jx.yt.phone.databinding.PopSelectMoreBinding;

public class SelectMorePopWindow extends PopupWindow {
    /**
     * Holds codes, not labels, taken from the code array at the checked item's index; the listener
     * receives this same object on confirm.
     */
    private List<String> releaseTime = new ArrayList<String>();
    private List<String> jobExperience = new ArrayList<String>();
    private List<String> jobEducation = new ArrayList<String>();
    private List<String> jobNature = new ArrayList<String>();
    private Context mContext;
    private PopSelectMoreBinding mBinding;

    private GridViewTrainAdapter adapter1;
    private GridViewTrainAdapter adapter2;
    private GridViewTrainAdapter adapter3;
    private GridViewTrainAdapter adapter4;
    /**
     * May be null, in which case confirm only dismisses.
     */
    private OnSelectedPositionListener mPositionListener;

    public interface OnSelectedPositionListener{
        void onSelectedCompleted(List<String> releaseTime, List<String> jobExperience, List<String> jobEducation, List<String> jobNature);
    }

    /**
     * Order matters: initView and setmAdapter both read mBinding, and the grids need adapters
     * before listeners run. The layoutId layout must produce a PopSelectMoreBinding, since the
     * inflated binding is assigned to that type.
     */
    public SelectMorePopWindow(Activity context, int layoutId, OnSelectedPositionListener positionListener) {
        super(context);
        mContext = context;
        mPositionListener = positionListener;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        initView();
        setmAdapter();
        addListeners();
    }

    private void addListeners() {
        mBinding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_reset:
                        // The lists are emptied before setmAdapter installs fresh adapters, so a
                        // listener holding them from an earlier confirm also sees them empty.
                        releaseTime.clear();
                        jobEducation.clear();
                        jobExperience.clear();
                        jobNature.clear();
                        setmAdapter();
                        break;
                    case R.id.btn_comfir:
                        if (mPositionListener != null) {
                            mPositionListener.onSelectedCompleted(releaseTime, jobExperience, jobEducation, jobNature);
                        }
                        // The listener gets the live lists rather than copies, so later checks or
                        // a reset change what it holds.
                        SelectMorePopWindow.this.dismiss();

                        break;

                }
            }
        });

    }

    private void setmAdapter() {
        // Labels and codes are read in pairs and matched by index. Each code array must be at
        // least as long as its label array, or get(position) throws.
        final List<String> mReleaseTime = Arrays.asList(mContext.getResources().getStringArray(R.array.job_release_time));
        final List<String> mReleaseTimeCode = Arrays.asList(mContext.getResources().getStringArray(R.array.job_release_time_code));
        final List<String> mJobExperience = Arrays.asList(mContext.getResources().getStringArray(R.array.job_experience));
        final List<String> mJobExperienceCode = Arrays.asList(mContext.getResources().getStringArray(R.array.job_experience_code));
        final List<String> mJobEducation = Arrays.asList(mContext.getResources().getStringArray(R.array.job_education));
        final List<String> mJobEducationCode = Arrays.asList(mContext.getResources().getStringArray(R.array.job_education_code));
        final List<String> mJobNature = Arrays.asList(mContext.getResources().getStringArray(R.array.job_nature));
        final List<String> mJobNatureCode = Arrays.asList(mContext.getResources().getStringArray(R.array.job_nature_code));
        // Release time is single choice. With four items and item 0 checked, checking item 2 adds
        // code 2, then unchecks item 0. That uncheck fires item 0's listener, which removes code 0
        // and leaves only code 2.
        adapter1 = new GridViewTrainAdapter(mContext, mReleaseTime) {
            @Override
            protected void convert(View convertView, ViewHolder holder, final int position) {
                final CheckBox tvContent = holder.tvContent;
                tvContent.setText(mReleaseTime.get(position));
                tvContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            releaseTime.add(mReleaseTimeCode.get(position));
                            // single choice: uncheck every other release time
                            for (int i = 0; i < mReleaseTime.size(); i++) {
                                // Relies on every item being a laid-out child of gv1 at index i;
                                // getChildAt returns null for an index with no child view.
                                CheckBox checkBox = mBinding.gv1.getChildAt(i).findViewById(R.id.cb_train);
                                if (i != position && checkBox.isChecked()) {
                                    checkBox.setChecked(false);
                                }
                            }
                            LogUtils.d("profession为：" + releaseTime.toString());
                        } else {
                            // A String argument selects List.remove(Object), which drops the first
                            // matching code rather than treating the value as an index.
                            releaseTime.remove(mReleaseTimeCode.get(position));
                            LogUtils.d("profession1为：" + releaseTime.toString());
                        }
                    }
                });
            }
        };
        // Education is shown in gv2, and its first item excludes all the others.
        adapter2 = new GridViewTrainAdapter(mContext, mJobEducation) {


            @Override
            protected void convert(View convertView, ViewHolder holder, final int position) {
                final CheckBox tvContent = holder.tvContent;
                tvContent.setText(mJobEducation.get(position));
                tvContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            jobEducation.add(mJobEducationCode.get(position));
                            // The code is added before the exclusion pass. For example, with items
                            // 1 and 3 checked, checking item 0 adds code 0. Unchecking items 1 and
                            // 3 then fires their listeners, which remove codes 1 and 3 and leave
                            // only code 0.
                            allCheckedOrNot(mBinding.gv2, mJobEducation, position);
                        } else {
                            jobEducation.remove(mJobEducationCode.get(position));
                        }
                    }
                });
            }
        };

        // Experience is shown in gv3, with the same first-item exclusion as education.
        adapter3 = new GridViewTrainAdapter(mContext, mJobExperience) {


            @Override
            protected void convert(View convertView, ViewHolder holder, final int position) {
                final CheckBox tvContent = holder.tvContent;
                tvContent.setText(mJobExperience.get(position));
                tvContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            jobExperience.add(mJobExperienceCode.get(position));
                            allCheckedOrNot(mBinding.gv3, mJobExperience, position);
                        } else {
                            jobExperience.remove(mJobExperienceCode.get(position));
                        }
                    }
                });
            }
        };
        // Nature has no exclusion rule, so any combination can be checked. Codes appear in the
        // order they were checked.
        adapter4 = new GridViewTrainAdapter(mContext, mJobNature) {


            @Override
            protected void convert(View convertView, ViewHolder holder, final int position) {
                final CheckBox tvContent = holder.tvContent;
                tvContent.setText(mJobNature.get(position));
                tvContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            jobNature.add(mJobNatureCode.get(position));
                        } else {
                            jobNature.remove(mJobNatureCode.get(position));
                        }
                    }
                });
            }
        };
        // The grid mapping is gv1 for release time, gv2 for education, gv3 for experience and gv4
        // for nature.
        mBinding.gv1.setAdapter(adapter1);
        mBinding.gv2.setAdapter(adapter2);
        mBinding.gv3.setAdapter(adapter3);
        mBinding.gv4.setAdapter(adapter4);
    }

    /**
     * The first item excludes all others: checking it unchecks the rest,
     * checking any other item unchecks the first.
     */
    private void allCheckedOrNot(MyGridView gridView, List<String> data, int position) {
        // Item 0 was just checked, so every other checked box is cleared from index 1 up. Each
        // setChecked(false) fires that box's own listener, which removes its code, so the selected
        // list stays in step with the boxes.
        if (position == 0) {
            for (int i = 1; i < data.size(); i++) {
                CheckBox checkBox = gridView.getChildAt(i).findViewById(R.id.cb_train);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                }
            }
        } else {
            // Only item 0 can conflict with a non-first item, so only that box is checked and
            // cleared.
            CheckBox checkBox = gridView.getChildAt(0).findViewById(R.id.cb_train);
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            }
        }
    }


    private void initView() {
        // The window starts at full width and height; the showAsDropDown overrides replace the
        // height on API 24 and up.
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x33000000));
    }


    /**
     * 弹出Dialog，位于anchor正下方
     *
     * @param anchor
     */
    @Override
    public void showAsDropDown(View anchor) {
        // The height is the screen height minus the anchor's bottom edge in screen coordinates.
        // For example, 1920 px minus a bottom of 400 gives 1520, so the window fills the area
        // under the anchor. On older versions the MATCH_PARENT height from initView is kept.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The same sizing is used here. yoff is not subtracted, so a positive offset shifts the
        // window down without reducing its height.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
