/*
 * Walks the hospital appointment screens against the stub server's HIS part. Each list screen
 * loads from the server, and a click starts the next screen. The test builds that screen from the
 * started intent, so the hospital, department and doctor codes carry through as extras. Several
 * screens fill from two separate requests, so the waits check both results before anything is
 * asserted. Booking needs the agreement box ticked and is refused when the same slot is booked
 * again. The records screen cancels a booked order, and the balance screen shows either two
 * account amounts or a toast.
 */
package pritator.jx.yt.phone.activity.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import stubserver.HisPart;
import stubserver.ServerRule;

/** Hospital appointment (/his/*): hospital, department, doctor, time slot, confirm with the agreement, my registrations, MI balance. */
@RunWith(RobolectricTestRunner.class)
public class HospitalAppointmentTest {

    /**
     * Every test signs in this identity, and the server's orders are looked up by it.
     */
    private static final String ZHANG = "360602199001011237";

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void walksFromTheHospitalToTheDoctorsTimeSlots() {
        Screens.signIn(server, ZHANG, "abc12345");
        SelectHospitalActivity hospitals = Robolectric.buildActivity(SelectHospitalActivity.class).setup().get();
        ListView hospitalList = hospitals.findViewById(R.id.lv_hospital);
        // The stub server holds two hospitals, and the list fills once the request returns.
        ServerRule.await(() -> hospitalList.getAdapter().getCount() == 2);
        hospitalList.performItemClick(null, 0, 0);

        SelectDepartmentActivity departments = Robolectric.buildActivity(SelectDepartmentActivity.class, next(hospitals)).setup().get();
        ListView children = departments.findViewById(R.id.lv_section_child);
        // the departments and the hospital's name come by two requests
        ServerRule.await(() -> children.getAdapter().getCount() == 2 && !text(departments, R.id.hospitalname).isEmpty());
        assertEquals("鹰潭市人民医院", text(departments, R.id.hospitalname));
        // ll_info opens the hospital detail without leaving the department screen, whose lists are
        // still used afterwards.
        departments.findViewById(R.id.ll_info).performClick();
        Activity hospital = Robolectric.buildActivity(HospitalDetailActivity.class, next(departments)).setup().get();
        assertTrue(text(hospital, R.id.hospital_desc).contains("鹰潭市规模最大的综合性医院"));
        ((ListView) departments.findViewById(R.id.lv_section_parant)).performItemClick(null, 1, 1);
        ServerRule.await(() -> children.getAdapter().getCount() == 1);
        ((ListView) departments.findViewById(R.id.lv_section_parant)).performItemClick(null, 0, 0);
        children.performItemClick(null, 0, 0);

        // Built from the intent the child click started, so the doctors listed belong to that
        // department.
        SelectDoctorActivity doctors = Robolectric.buildActivity(SelectDoctorActivity.class, next(departments)).setup().get();
        ListView doctorList = doctors.findViewById(R.id.lv_doctor);
        // the doctors and the department's details come by two requests
        ServerRule.await(() -> doctorList.getAdapter().getCount() == 2 && !text(doctors, R.id.tv_dec).isEmpty());
        doctors.findViewById(R.id.rl_depart).performClick();
        Activity department = Robolectric.buildActivity(DepartmentDetailActivity.class, next(doctors)).setup().get();
        assertTrue(text(department, R.id.deptDes).contains("高血压"));
        // Row 1 is doctor D1002, and the slot screen's extras carry the hospital, department and
        // doctor codes that selectTime also uses.
        doctorList.performItemClick(null, 1, 1);
        Intent slots = next(doctors);
        assertEquals(SelectTimeActivity.class.getName(), slots.getComponent().getClassName());
        assertEquals("YT001", slots.getStringExtra("hospital_id"));
        assertEquals("NK01", slots.getStringExtra("deptCode"));
        assertEquals("D1002", slots.getStringExtra("doctorNo"));
    }

    @Test
    public void showsTheDoctorAndTheSlotsOfTomorrow() {
        Screens.signIn(server, ZHANG, "abc12345");
        SelectTimeActivity time = selectTime();
        ListView slots = time.findViewById(R.id.lv_select_time);
        // the slots and the doctor's details come by two requests
        ServerRule.await(() -> slots.getAdapter().getCount() == 1 && !text(time, R.id.tv_dec).isEmpty());
        assertEquals("余号:30", ((TextView) slots.getAdapter().getView(0, null, slots).findViewById(R.id.tv_apporintAmount)).getText().toString());
        time.findViewById(R.id.rl_doctor).performClick();
        Activity doctor = Robolectric.buildActivity(DoctorDetailActivity.class, next(time)).setup().get();
        assertTrue(text(doctor, R.id.doctor_desc).contains("擅长高血压及心律失常的诊治"));
    }

    @Test
    public void confirmsTheBookingOnlyWithTheAgreementAndRefusesItTwice() {
        Screens.signIn(server, ZHANG, "abc12345");
        SelectTimeActivity time = selectTime();
        ListView slots = time.findViewById(R.id.lv_select_time);
        ServerRule.await(() -> slots.getAdapter().getCount() == 1);
        // The click goes to the slot's clinic label inside its row view, and that click starts the
        // confirmation screen.
        slots.getAdapter().getView(0, null, slots).findViewById(R.id.tv_clinicLabel).performClick();
        Intent confirm = next(time);
        AppointmentActivity appointment = Robolectric.buildActivity(AppointmentActivity.class, confirm).setup().get();
        // With the agreement box unticked, confirming is refused with a toast.
        appointment.findViewById(R.id.btn_temporary_confirm).performClick();
        assertEquals("请阅读并确认预约挂号协议", ShadowToast.getTextOfLatestToast());
        // tv_read opens the agreement screen, which loads a page bundled in the app's assets.
        appointment.findViewById(R.id.tv_read).performClick();
        Activity agreement = Robolectric.buildActivity(AgreementActivity.class, next(appointment)).setup().get();
        assertEquals("file:///android_asset/appointment_agreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.wb_notice)).getLastLoadedUrl());

        ((CheckBox) appointment.findViewById(R.id.cb)).setChecked(true);
        appointment.findViewById(R.id.btn_temporary_confirm).performClick();
        ServerRule.await(() -> Screens.dialogMessage() != null);
        assertEquals("预约成功，请在指定时间到医院科室就诊", Screens.dialogMessage());
        List<JsonObject> orders = server.server.part(HisPart.class).orders(ZHANG);
        // The identity already had two orders on the stub server, so the new booking is the third,
        // at index 2, with doctor D1002 and fee 30.
        assertEquals(3, orders.size());
        assertEquals("D1002", orders.get(2).get("doctorNo").getAsString());
        assertEquals("30", orders.get(2).get("amountFee").getAsString());

        // Clears Robolectric's dialog record so the wait below sees only the second attempt's
        // dialog and not the earlier success dialog.
        ShadowDialog.reset();
        // The same confirmation intent books the same slot again, which the server refuses as a
        // duplicate.
        AppointmentActivity again = Robolectric.buildActivity(AppointmentActivity.class, confirm).setup().get();
        ((CheckBox) again.findViewById(R.id.cb)).setChecked(true);
        again.findViewById(R.id.btn_temporary_confirm).performClick();
        ServerRule.await(() -> Screens.dialogMessage() != null);
        assertEquals("您已预约该时段，请勿重复预约", Screens.dialogMessage());
    }

    @Test
    public void listsMyRegistrationsAndCancelsTheBookedOne() {
        Screens.signIn(server, ZHANG, "abc12345");
        RegistrationRecordActivity records = Robolectric.buildActivity(RegistrationRecordActivity.class).setup().get();
        ListView list = records.findViewById(R.id.lv);
        ServerRule.await(() -> list.getAdapter().getCount() == 2);
        // Row 0 is the booked order and offers cancelling, while row 1 has already been taken and
        // its label says so.
        TextView booked = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_cancle);
        assertEquals("取消预约", booked.getText().toString());
        assertEquals("已取号", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_cancle)).getText().toString());
        booked.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The right-hand button of the confirmation dialog confirms the cancel, and the row's
        // label changes once the server answers.
        ask.findViewById(R.id.btn_dialog_right).performClick();
        ServerRule.await(() -> "已取消".contentEquals(booked.getText()));
        // The cancelled order is this identity's second on the server, at index 1, although the
        // list shows it first.
        assertEquals(HisPart.CANCELLED, server.server.part(HisPart.class).orders(ZHANG).get(1).get("orderStatus").getAsString());
    }

    @Test
    public void showsTheMedicalInsuranceBalanceOrWhyNot() {
        Screens.signIn(server, ZHANG, "abc12345");
        Activity balance = Robolectric.buildActivity(BalanceMedicalActivity.class).setup().get();
        ServerRule.await(() -> text(balance, R.id.tv_poolAccount).length() > 0);
        // The amounts are shown with a currency suffix after a space.
        assertEquals("12850.60 元", text(balance, R.id.tv_poolAccount));
        assertEquals("3421.75 元", text(balance, R.id.tv_individualAccount));

        // Signing in another identity, one with no medical insurance account, gives a toast
        // instead of amounts.
        Screens.signIn(server, "360601199203155611", "unit8888");
        Robolectric.buildActivity(BalanceMedicalActivity.class).setup();
        ServerRule.await(() -> "未查询到医保账户信息".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static SelectTimeActivity selectTime() {
        // These are the three extras the doctor screen passes on, so the slot screen can be tested
        // without the earlier steps.
        Intent intent = new Intent().putExtra("hospital_id", "YT001").putExtra("deptCode", "NK01").putExtra("doctorNo", "D1002");
        return Robolectric.buildActivity(SelectTimeActivity.class, intent).setup().get();
    }

    private static Intent next(Activity screen) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees
        // the following start, and a screen with none left returns null.
        return shadowOf(screen).getNextStartedActivity();
    }
}
