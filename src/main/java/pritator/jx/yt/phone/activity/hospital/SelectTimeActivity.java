/*
 * Shows a doctor's bookable time slots for the seven days starting tomorrow, and sends the chosen
 * slot to the appointment screen. initUI reads the hospital, department and doctor ids from the
 * intent, builds the day strip through initWeek and getWeekDay, and creates the slot adapter.
 * initData then loads the doctor detail and the first day's schedule. Tapping a day refetches that
 * date's schedule into mDataList, which the slot adapter also reads. Booking a slot fills the
 * single clinicAppointsParam, which also carries the names copied in by getDoctorDetail, and
 * passes it to AppointmentActivity.
 */
package pritator.jx.yt.phone.activity.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyListResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.adapter.recycleview.BaseRecycleViewAdapter;
import pritator.jx.yt.phone.bean.DoctorScheduleBean;
import pritator.jx.yt.phone.bean.GetDoctorDetailBean;
import pritator.jx.yt.phone.bean.WeekDay;
import pritator.jx.yt.phone.databinding.ActivitySelectTimeBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.ClinicAppointsParam;
import pritator.jx.yt.phone.param.HospitalParam;

/**
 * 选择时间界面
 */
public class SelectTimeActivity extends BaseActivity {

    private String hospitalId;
    private ListAdapter adapter;

    private ActivitySelectTimeBinding mDataBinding;
    private String doctorNo;
    private String deptCode;
    /**
     * One request object is reused for every booking, and each tap overwrites its slot fields. The
     * hospital, department and doctor names are only present once getDoctorDetail has succeeded.
     */
    private ClinicAppointsParam clinicAppointsParam;
    /**
     * The same list instance is handed to the slot adapter, so it is changed in place and every
     * change is followed by notifyDataSetChanged.
     */
    private List<DoctorScheduleBean> mDataList = new ArrayList<>();

    /**
     * Index into mWeekDays of the highlighted day, or -1 for none. getWeekDay sets it to 0 before
     * any click can happen.
     */
    private int mSelectedPosition = -1;
    /**
     * The first generated day in yyyy-MM-dd form, which initData uses for the first schedule
     * request.
     */
    private String tomorrowdata;
    /**
     * Stays null until a successful detail reply arrives, and the doctor row checks it before
     * opening the detail screen.
     */
    private GetDoctorDetailBean data;
    private List<WeekDay> mWeekDays;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("选择时间");
    }

    @Override
    public void initUI() {
        hospitalId = getIntent().getStringExtra("hospital_id");
        deptCode = getIntent().getStringExtra("deptCode");
        doctorNo = getIntent().getStringExtra("doctorNo");
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_time);
        BaseApplication.pushApplyActivity(this);

        // Must come after setContentView because it configures mDataBinding.rvWeek. It also sets
        // tomorrowdata and mSelectedPosition, which initData relies on.
        initWeek();

        clinicAppointsParam = new ClinicAppointsParam();
        clinicAppointsParam.hospitalId = hospitalId;
        clinicAppointsParam.deptCode = deptCode;
        clinicAppointsParam.doctorNo = doctorNo;

        // setListener runs for each row with its position. It indexes mDataList directly, so the
        // list and the adapter must stay in step.
        adapter = new ListAdapter<DoctorScheduleBean>(context, mDataList, R.layout.layout_select_time_item, 3) {

            @Override
            protected void setListener(View view, final int position) {

                // Remaining slots are the limit minus the booked count, kept as text. For example,
                // a limit of 20 with 15 booked shows "余号:5".
                String appointamount = (mDataList.get(position).registrationlimits -
                        mDataList.get(position).appointAmount) + "";

                TextView tvApporintAmount = view.findViewById(R.id.tv_apporintAmount);
                TextView tvClinicLabel = view.findViewById(R.id.tv_clinicLabel);
                tvApporintAmount.setText("余号:" + appointamount);

                // Only an exact zero disables the row. A limit of 20 with 20 booked gives "0" and
                // shows the full label.
                if (appointamount.equals("0")) {
                    //不可选
                    tvClinicLabel.setText("已  满");
                    tvClinicLabel.setBackground(SelectTimeActivity.this.getResources().getDrawable(R.drawable.btn_white_bg_press));
                    tvClinicLabel.setClickable(false);
                } else {
                    //可选
                    tvClinicLabel.setText("预  约");
                    tvClinicLabel.setBackground(SelectTimeActivity.this.getResources().getDrawable(R.drawable.btn_blue_bg_selector));
                    tvClinicLabel.setClickable(true);
                    tvClinicLabel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Fees arrive as strings and must be whole numbers for the parse to
                            // succeed. For example, clinicFee "10" and registrationFee "5" give an
                            // amountFee of 15.
                            clinicAppointsParam.clinicFee = Long.parseLong(mDataList.get(position).clinicFee);
                            clinicAppointsParam.registrationFee = Long.parseLong(mDataList.get(position).registrationFee);
                            clinicAppointsParam.amountFee = clinicAppointsParam.clinicFee + clinicAppointsParam.registrationFee;
                            // The display strings append ".00" to the integer text, so the example
                            // above shows "￥15.00", "￥10.00" and "￥5.00".
                            clinicAppointsParam.mamountFee = "￥" + ((Integer.parseInt(mDataList.get(position).registrationFee)
                                    + Integer.parseInt(mDataList.get(position).clinicFee))) + ".00";
                            clinicAppointsParam.mclinicFee = "￥" + mDataList.get(position).clinicFee + ".00";
                            clinicAppointsParam.mregistrationFee = "￥" + mDataList.get(position).registrationFee + ".00";
                            clinicAppointsParam.clinicDate = mDataList.get(position).clinicDate;
                            clinicAppointsParam.timeInterval = mDataList.get(position).timeInterval;
                            clinicAppointsParam.clinicDateAndTime = clinicAppointsParam.clinicDate + "  " + clinicAppointsParam.timeInterval;
                            clinicAppointsParam.orderType = "1";
                            clinicAppointsParam.patientName = SharedPreferencesUtils.getString(SelectTimeActivity.this.context, "accountXm");
                            clinicAppointsParam.patientIdcard = SharedPreferencesUtils.getString(SelectTimeActivity.this.context, "accountId");
                            clinicAppointsParam.clinicLabel = mDataList.get(position).clinicLabel;
                            // The parameter goes into a Bundle under "doctor_detail", and that
                            // Bundle is itself an intent extra with the same key, so the receiver
                            // has to unwrap both levels.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("doctor_detail", clinicAppointsParam);
                            Intent intent = new Intent(SelectTimeActivity.this, AppointmentActivity.class);
                            intent.putExtra("doctor_detail", bundle);
                            SelectTimeActivity.this.startActivity(intent);
                        }
                    });
                }
            }
        };
        mDataBinding.lvSelectTime.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Both requests start together, so the detail reply may arrive after the schedule. The
        // schedule request needs the adapter and tomorrowdata that initUI prepared.
        getDoctorDetail();
        getDoctorSchedule(tomorrowdata);
    }

    @Override
    public void addListeners() {
        mDataBinding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_arrow_left:
                        mDataBinding.rvWeek.scrollToPosition(0);
                        break;
                    case R.id.iv_arrow_right:
                        // The arrows do not move the selection or load data. They only scroll the
                        // strip to its first or last day.
                        mDataBinding.rvWeek.scrollToPosition(mWeekDays.size() - 1);
                        break;
                    case R.id.rl_doctor:
                        // Until a successful detail reply arrives, for example while loading or
                        // after an error, a toast is shown instead.
                        if (data == null) {
                            ToastUtils.showToast(context, "暂无医生简介");
                            return;
                        }
                        Intent intent = new Intent(SelectTimeActivity.this, DoctorDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("doctor_detail", data);
                        intent.putExtra("doctor_detail", bundle);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    private void initWeek() {
        mWeekDays = getWeekDay();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvWeek.setLayoutManager(layoutManager);
        // This is declared final so the click listener below can notify it. It shadows the slot
        // adapter field only inside this method.
        final BaseRecycleViewAdapter adapter = new BaseRecycleViewAdapter<>(mWeekDays, R.layout.item_week_day, 3);
        adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding dataBinding, int position) {
                // The new day is marked and redrawn before the old one is cleared, so that at most
                // one day shows as selected.
                if (mSelectedPosition != position) {
                    mWeekDays.get(position).isSelected = true;
                    adapter.notifyItemChanged(position);
                    if (mSelectedPosition != -1) {
                        mWeekDays.get(mSelectedPosition).isSelected = false;
                        adapter.notifyItemChanged(mSelectedPosition);
                    }
                    mSelectedPosition = position;
                }

                // The schedule is fetched again even when the already selected day is tapped,
                // which works as a refresh.
                getDoctorSchedule(mWeekDays.get(position).clinicDate);
            }

            @Override
            public void onLongItemClick(ViewDataBinding dataBinding, int position) {

            }
        });
        mDataBinding.rvWeek.setAdapter(adapter);
    }


    /**
     * 获取一周的日期
     */
    private List<WeekDay> getWeekDay() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Starting the loop at day + 1 makes
        // the first entry tomorrow.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        //周六时从下一周开始
        if (day == 7) {
            // Moving on a week relies on the Calendar's lenient handling of the week field.
            // Setting day to 0 then makes the first entry Sunday.
            calendar.set(Calendar.WEEK_OF_MONTH, calendar.get(Calendar.WEEK_OF_MONTH) + 1);
            day -= 7;
        }
        List<WeekDay> weeks = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // With a Sunday-first week and today a Wednesday (day 4), i = 0 sets 5, which is
            // Thursday, and i = 2 reaches 7, which is Saturday.
            calendar.set(Calendar.DAY_OF_WEEK, day + 1 + i);
            WeekDay weekDay = new WeekDay();
            weekDay.week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.CHINA);
            weekDay.day = new SimpleDateFormat("MM.dd").format(calendar.getTime());
            weekDay.clinicDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            // The first entry becomes both the preselected day and the date for the first schedule
            // request.
            if (i == 0) {
                tomorrowdata = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                LogUtils.d("tomorrow" + tomorrowdata);
                weekDay.isSelected = true;
                mSelectedPosition = i;
            }
            weeks.add(weekDay);
            //防止到周末日期叠加了
            if (day + i + 1 == 7) {
                calendar.set(Calendar.WEEK_OF_MONTH, calendar.get(Calendar.WEEK_OF_MONTH) + 1);
                day -= 7;
            }
        }
        return weeks;
    }

    /**
     * 获取医院医生详细信息
     */
    private void getDoctorDetail() {
        HospitalParam param = new HospitalParam();
        param.hospitalId = hospitalId;
        param.deptCode = deptCode;
        param.doctorNo = doctorNo;
        IntegrationRequestImpl.getInstance().getDoctorDetail(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<GetDoctorDetailBean> replyBaseResultBean = (ReplyBaseResultBean<GetDoctorDetailBean>) o;
                if (replyBaseResultBean.isSuccess() && replyBaseResultBean.data != null) {
                    mDataBinding.setData(replyBaseResultBean.data);
                    // Html.fromHtml renders the "简介" prefix in grey, followed by the doctor's
                    // description.
                    String doctorDec = "<font color='#8a8a8a'>简介 : </font>" + replyBaseResultBean.data.doctorDes;
                    mDataBinding.tvDec.setText(Html.fromHtml(doctorDec));
                    // The photo is decoded from Base64 only when text is present, so otherwise the
                    // layout's default image stays.
                    if (!TextUtils.isEmpty(replyBaseResultBean.data.doctorPictBase64)) {
                        mDataBinding.hospitalIcon.setImageBitmap(BitmapUtils.stringToBitmap(replyBaseResultBean.data.doctorPictBase64));
                    }

                    data = replyBaseResultBean.data;

                    // These names reach AppointmentActivity only if this reply lands before the
                    // user books a slot.
                    clinicAppointsParam.hospitalName = replyBaseResultBean.data.hospitalName;
                    clinicAppointsParam.deptName = replyBaseResultBean.data.deptName;
                    clinicAppointsParam.doctorName = replyBaseResultBean.data.doctorName;
                }
            }

            // Failures are ignored, so data stays null and the names stay unset.
            @Override
            public void onErr(Throwable e) {

            }
        }));
    }

    /**
     * 获取排班信息
     */
    private void getDoctorSchedule(String clinicDate) {
        HospitalParam param = new HospitalParam();
        param.doctorNo = doctorNo;
        param.hospitalId = hospitalId;
        param.deptCode = deptCode;
        param.clinicDate = clinicDate;

        // The list is emptied and the adapter notified before the request, and a reply is only
        // used while its day is still selected, so it replaces the previous day's slots instead
        // of adding to them.
        mDataList.clear();
        adapter.notifyDataSetChanged();

        IntegrationRequestImpl.getInstance().getDoctorSchedule(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<ReplyListResultBean<List<DoctorScheduleBean>>> replyBaseResultBean = (ReplyBaseResultBean<ReplyListResultBean<List<DoctorScheduleBean>>>) o;
                // The reply is dropped if another day was selected in the meantime. For example,
                // if Thursday is tapped and then Friday, a late Thursday reply is discarded.
                if (!clinicDate.equals(mWeekDays.get(mSelectedPosition).clinicDate)) {
                    return;
                }
                if (replyBaseResultBean.isSuccess() && replyBaseResultBean.data != null) {
                    mDataBinding.lvSelectTime.setVisibility(View.VISIBLE);
                    // The list is cleared again so the reply replaces its contents rather than
                    // adding to them.
                    mDataList.clear();
                    mDataList.addAll(replyBaseResultBean.data.data);
                    adapter.notifyDataSetChanged();
                } else {
                    // An unsuccessful reply or a missing body hides the list and shows the server
                    // message. The next successful reply makes the list visible again.
                    ToastUtils.showToast(context, replyBaseResultBean.message);
                    mDataBinding.lvSelectTime.setVisibility(View.GONE);
                }
            }

            // Errors leave the list empty, as the earlier clear left it, and the list's visibility
            // is unchanged.
            @Override
            public void onErr(Throwable e) {

            }
        }));
    }
}
