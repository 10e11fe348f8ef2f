/*
 * Drives the casual-labour screens end to end under Robolectric against the stub server that
 * ServerRule starts. Each test builds activities itself and passes the intents and results between
 * them by hand. The @Before step logs in as the applicant account and stores the token in
 * BaseApplication.mTokenId. Tests that act for another account log in again, which must happen
 * before that account's screens are built. Server replies arrive asynchronously, so every check on
 * loaded data waits in ServerRule.await rather than asserting at once.
 */
package pritator.jx.yt.phone.activity.individuallabor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.click;
import static pritator.jx.yt.phone.activity.Screens.confirmDialog;
import static pritator.jx.yt.phone.activity.Screens.pick;
import static pritator.jx.yt.phone.activity.Screens.popup;
import static pritator.jx.yt.phone.activity.Screens.row;
import static pritator.jx.yt.phone.activity.Screens.rowText;
import static pritator.jx.yt.phone.activity.Screens.text;
import static pritator.jx.yt.phone.activity.Screens.withText;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import pritator.jx.yt.phone.widget.dialog.DoubleDialog;
import stubserver.ServerRule;

/** Casual labour: browsing posts and seekers with their filters, applying, inviting, posting, records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LaborScreensTest {

    /**
     * Two identity numbers used only as login names: the first is the applicant logged in before
     * every test, the second the account that posts hiring offers and invites seekers.
     */
    static final String ZHANG_SAN = "360602199001011237", WANG_QIANG = "360601199203155611";

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void logIn() {
        // Runs before each test, so every test starts as the applicant; a later logIn overwrites
        // this token for the screens built after it.
        BaseApplication.mTokenId = server.logIn(ZHANG_SAN, "abc12345");
    }

    @Test
    public void hiringPostsFilteredByAreaAndPositionThenApplied() {
        // queryType "1" lists hiring posts; the hub test shows the nearby-work tile sends the same
        // value, while "0" lists seeker entries.
        Activity posts = Robolectric.buildActivity(RecruitmentListActivity.class, new Intent().putExtra("queryType", "1")).setup().get();
        ListView list = posts.findViewById(R.id.lv_recruitment_list);
        // The list fills from the stub server after setup returns, so the count is awaited; the
        // stub holds two posts, one with a daily wage and one negotiable.
        ServerRule.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("220元/日", rowText(list, 0, R.id.tv_money));
        assertEquals("面议", rowText(list, 1, R.id.tv_money));

        // area: 贵溪市, then its town 泗沥镇
        posts.findViewById(R.id.tv_location).performClick();
        ListView towns = posts.findViewById(R.id.lv_town), villages = posts.findViewById(R.id.lv_vilige);
        // The second-level list has no adapter until the first level has loaded, so both are
        // waited on before any row is tapped.
        ServerRule.await(() -> towns.getAdapter().getCount() == 3 && villages.getAdapter() != null);
        // performItemClick with a null view still fires the item listener, here for position 2,
        // the third row.
        towns.performItemClick(null, 2, 2);
        // Checking the third row's text, not only the count, ensures the second list holds the
        // chosen first-level entry's children rather than stale rows.
        ServerRule.await(() -> villages.getAdapter().getCount() == 3 && "泗沥镇".equals(rowText(villages, 2, R.id.tv_select_content)));
        villages.performItemClick(null, 2, 2);
        // Choosing the town re-queries the posts and leaves one; the location label then shows the
        // town's name.
        ServerRule.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("泗沥镇", text(posts, R.id.tv_location));

        // position: 搬运物流 / 货车司机 finds nothing, 搬运工 finds the post
        posts.findViewById(R.id.tv_position).performClick();
        View pop = popup();
        // The position pop-up has a parent category list and a child list, the same layout as the
        // stand-alone picker screens.
        ListView parents = pop.findViewById(R.id.lv_section_parant), children = pop.findViewById(R.id.lv_section_child);
        ServerRule.await(() -> parents.getAdapter().getCount() == 5);
        parents.performItemClick(null, 4, 4);
        // The child list has no adapter until a parent is tapped, hence the null check before the
        // count.
        ServerRule.await(() -> children.getAdapter() != null && children.getAdapter().getCount() == 3);
        ((CheckBox) row(children, 2).findViewById(R.id.tv_select_content)).setChecked(true);
        pop.findViewById(R.id.btn_comfir).performClick();
        // With only the driver position chosen nothing matches, so the empty view rl_no becomes
        // visible instead of the list.
        ServerRule.await(() -> posts.findViewById(R.id.rl_no).getVisibility() == View.VISIBLE);
        // Reopening shows the same pop-up rows, so the earlier choice is unchecked first;
        // otherwise both positions would be sent together.
        posts.findViewById(R.id.tv_position).performClick();
        ((CheckBox) row(children, 2).findViewById(R.id.tv_select_content)).setChecked(false);
        ((CheckBox) row(children, 1).findViewById(R.id.tv_select_content)).setChecked(true);
        pop.findViewById(R.id.btn_comfir).performClick();
        // The list must be visible again as well, because the empty view from the previous filter
        // replaced it.
        ServerRule.await(() -> list.getAdapter().getCount() == 1 && list.getVisibility() == View.VISIBLE);
        assertEquals("搬运工", text(posts, R.id.tv_position));

        // apply with a phone number
        View apply = row(list, 0).findViewById(R.id.tv_apply);
        apply.performClick();
        View form = popup();
        // The apply form comes pre-filled with the logged-in account's phone number.
        assertEquals("13870100001", text(form, R.id.et_phone));
        ((TextView) form.findViewById(R.id.et_phone)).setText("1387010");
        // A seven-digit number is refused with a toast before anything else happens to the form.
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_phone)).setText("13870100001");
        form.findViewById(R.id.btn_confirm).performClick();
        // The row's apply label turns into the applied text only once the server has accepted the
        // application.
        ServerRule.await(() -> "已报名".equals(((TextView) apply).getText().toString()));
        // The DoubleDialog shown after applying carries a number other than the one typed, so this
        // checks text that came back with the post rather than the form's own input.
        assertTrue(dialogText().contains("13870100003"));

        // the record of it
        Activity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // RecordActivity with no extras shows the applicant's own records, where this application
        // is the only row.
        ListView applied = records.findViewById(R.id.lv_location);
        ServerRule.await(() -> applied.getAdapter().getCount() == 1);
        assertEquals("已报名", rowText(applied, 0, R.id.tv_apply));
    }

    @Test
    public void seekerEntryPostedThenInvitedByAHirer() {
        Activity form = Robolectric.buildActivity(ReleaseInformationActivity.class).setup().get();
        // Submitting the empty form is stopped at the first check, which asks for the expected
        // position.
        form.findViewById(R.id.btn_temporary_confirm).performClick();
        assertEquals("请先选择期望岗位", ShadowToast.getTextOfLatestToast());

        // two positions from two categories
        form.findViewById(R.id.tv_position).performClick();
        // Robolectric only records the started intent, so the picker is built from it and its
        // result is later delivered back to the form with receiveResult.
        Intent pickPositions = shadowOf(form).getNextStartedActivity();
        Activity positions = Robolectric.buildActivity(SelectPositionActivity.class, pickPositions).setup().get();
        ListView parents = positions.findViewById(R.id.lv_section_parant), children = positions.findViewById(R.id.lv_section_child);
        ServerRule.await(() -> parents.getAdapter().getCount() == 5);
        parents.performItemClick(null, 1, 1);
        ServerRule.await(() -> children.getAdapter() != null && children.getAdapter().getCount() == 4);
        ((CheckBox) row(children, 2).findViewById(R.id.tv_select_content)).setChecked(true);
        // Switching category keeps the first category's ticked child, which is why both names
        // reach the form.
        parents.performItemClick(null, 3, 3);
        ServerRule.await(() -> children.getAdapter().getCount() == 3);
        ((CheckBox) row(children, 2).findViewById(R.id.tv_select_content)).setChecked(true);
        positions.findViewById(R.id.btn_comfir).performClick();
        shadowOf(form).receiveResult(pickPositions, 1, shadowOf(positions).getResultIntent());
        // The form joins the names with a comma and a space; the seeker list further down shows
        // them joined by a bare comma.
        assertEquals("木工, 服务员", text(form, R.id.tv_position));

        form.findViewById(R.id.tv_pay_way).performClick();
        // The first pay-way option sets the unit next to the wage to per day.
        pick(0);
        assertEquals("元/日", text(form, R.id.tv_per));
        ((TextView) form.findViewById(R.id.tv_wage)).setText("200");
        ((TextView) form.findViewById(R.id.tv_tel)).setText("13870100001");

        // the area from the area picker
        Activity areas = pickArea(form, 1);
        // pickArea hands the result back with code 2, and this asserts the picker itself set that
        // same code.
        assertEquals(2, shadowOf(areas).getResultCode());
        assertEquals("月湖区江边街道", text(form, R.id.tv_area));

        form.findViewById(R.id.btn_temporary_confirm).performClick();
        // The confirm screen gets everything through the intent the form started and shows wage
        // plus unit, 200 with per day.
        Activity confirm = Robolectric.buildActivity(JobReleaseConfirmActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals("200元/日", text(confirm, R.id.tv_sal));
        confirm.findViewById(R.id.btn_comfir).performClick();
        // dialogText is null until a DoubleDialog is shown, so it is checked for null before
        // startsWith.
        ServerRule.await(() -> dialogText() != null && dialogText().startsWith("发布成功"));

        // a hirer finds the entry among the job seekers and invites
        BaseApplication.mTokenId = server.logIn(WANG_QIANG, "unit8888");
        Activity seekers = Robolectric.buildActivity(RecruitmentListActivity.class, new Intent().putExtra("queryType", "0")).setup().get();
        ListView list = seekers.findViewById(R.id.lv_recruitment_list);
        ServerRule.await(() -> list.getAdapter().getCount() == 2);
        // The new entry comes first of the two seekers, ahead of the stub's existing one.
        assertEquals("木工,服务员", rowText(list, 0, R.id.tv_job));
        // Passing the real row view lets the item listener read the row; the detail is then built
        // from the intent it started.
        list.performItemClick(row(list, 0), 0, 0);
        Activity detail = Robolectric.buildActivity(JobRecordDetailActivity.class, shadowOf(seekers).getNextStartedActivity()).setup().get();
        TextView invite = detail.findViewById(R.id.btnDelete);
        // The invite label is set only after the detail has loaded, so waiting for it also waits
        // for the load.
        ServerRule.await(() -> "邀请".equals(invite.getText().toString()));
        invite.performClick();
        popup().findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> "已邀请".equals(invite.getText().toString()));

        // the hirer's invitation record, deleted from its detail
        Activity records = Robolectric.buildActivity(RecordActivity.class, new Intent().putExtra("queryType", "x")).setup().get();
        records.findViewById(R.id.tv_job_join).performClick();
        // Tapping the join tab selects the second page; its list is child 1 of the vPager group.
        ListView invited = ((ViewGroup) records.findViewById(R.id.vPager)).getChildAt(1).findViewById(R.id.lv_location);
        ServerRule.await(() -> invited.getAdapter().getCount() == 1);
        Intent record = click(records, invited, 0);
        Activity recordDetail = Robolectric.buildActivity(JobRecordDetailActivity.class, record).setup().get();
        ServerRule.await(() -> "删除".equals(text(recordDetail, R.id.btnDelete)));
        recordDetail.findViewById(R.id.btnDelete).performClick();
        confirmDialog();
        // After the confirmed delete the detail finishes itself, which is the signal that the
        // server call is done.
        ServerRule.await(recordDetail::isFinishing);
        // Delivering a result with code 1 to the records screen makes it reload, and the deleted
        // invitation disappears.
        shadowOf(records).receiveResult(record, 1, null);
        ServerRule.await(() -> invited.getAdapter().getCount() == 0);
    }

    @Test
    public void hiringPostPostedRefreshedEditedAndDeletedFromMyRecords() {
        BaseApplication.mTokenId = server.logIn(WANG_QIANG, "unit8888");
        Activity form = Robolectric.buildActivity(HireReleaseInformationActivity.class).setup().get();
        form.findViewById(R.id.tv_position).performClick();
        Intent pickPosition = shadowOf(form).getNextStartedActivity();
        Activity positions = Robolectric.buildActivity(SelectPositionForRecruitActivity.class, pickPosition).setup().get();
        ListView parents = positions.findViewById(R.id.lv_section_parant), children = positions.findViewById(R.id.lv_section_child);
        // The recruiting picker offers four parent categories, one fewer than the seeker picker's
        // five.
        ServerRule.await(() -> parents.getAdapter().getCount() == 4);
        parents.performItemClick(null, 0, 0);
        ServerRule.await(() -> children.getAdapter() != null && children.getAdapter().getCount() == 4);
        // This picker takes a single position by tapping the row, with no confirm button; its
        // result intent is already set after the tap.
        row(children, 3).findViewById(R.id.tv_select_content).performClick();
        shadowOf(form).receiveResult(pickPosition, 1, shadowOf(positions).getResultIntent());
        assertEquals("水电工", text(form, R.id.tv_position));
        form.findViewById(R.id.tv_pay_way).performClick();
        // The third pay-way option gives the per-hour unit checked on the confirm screen as 30 per
        // hour.
        pick(2);
        ((TextView) form.findViewById(R.id.tv_wage)).setText("30");
        ((TextView) form.findViewById(R.id.tv_person)).setText("3");
        ((TextView) form.findViewById(R.id.tv_tel)).setText("13870100003");
        ((TextView) form.findViewById(R.id.tv_date_start)).setText("2024-07-01");
        ((TextView) form.findViewById(R.id.tv_date_end)).setText("2024-07-10");
        ((TextView) form.findViewById(R.id.tv_time_start)).setText("08:00");
        ((TextView) form.findViewById(R.id.tv_time_end)).setText("17:00");
        // the area picker opens once location may be used
        form.findViewById(R.id.tv_area).performClick();
        // The first tap on the area only asks for location permission; Robolectric records that
        // request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(form).getNextStartedActivity().getAction());
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With both permissions granted, pickArea taps the area again, and this time the picker
        // opens.
        pickArea(form, 0);
        form.findViewById(R.id.btn_temporary_confirm).performClick();
        Activity confirm = Robolectric.buildActivity(HireReleaseConfirmActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals("30元/时", text(confirm, R.id.tv_sal));
        // The hiring confirm screen's button is btn_confirm, not btn_comfir as on the seeker side.
        confirm.findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> dialogText() != null && dialogText().startsWith("发布成功"));

        // my hiring posts: the new one on top; refresh the oldest, delete the new one
        Activity records = Robolectric.buildActivity(RecordActivity.class, new Intent().putExtra("queryType", "0")).setup().get();
        // queryType "0" opens the records on the hiring-posts page, located by its tab title
        // through page().
        ListView mine = page(records, "发布招工信息").findViewById(R.id.lv_job_release);
        // Three posts: the one just made on top, followed by the two the stub already held.
        ServerRule.await(() -> mine.getAdapter().getCount() == 3);
        assertEquals("水电工", rowText(mine, 0, R.id.tv_job));
        // Only the oldest post, row 2, offers a refresh at this point.
        assertEquals("刷新", rowText(mine, 2, R.id.tv_apply));
        row(mine, 2).findViewById(R.id.tv_apply).performClick();
        ServerRule.await(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        row(mine, 0).findViewById(R.id.btnDelete).performClick();
        confirmDialog();
        ServerRule.await(() -> mine.getAdapter().getCount() == 2);
        // After deleting the new post the former second row moves to the top.
        assertEquals("搬运工", rowText(mine, 0, R.id.tv_job));

        // edit a post from its detail
        row(mine, 1).findViewById(R.id.rl_item).performClick();
        // The intent is kept so the same detail can be rebuilt later to see what the server now
        // returns.
        Intent open = shadowOf(records).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(HireReleaseDetailActivity.class, open).setup().get();
        ServerRule.await(() -> "220元/日".equals(text(detail, R.id.tv_sal)));
        withText(detail, "编辑").performClick();
        ((TextView) detail.findViewById(R.id.ll_edit).findViewById(R.id.tv_wage)).setText("250");
        withText(detail, "保存").performClick();
        // The earlier posting's success dialog is still listed, so only dialogs shown after this
        // count are searched.
        int shown = ShadowDialog.getShownDialogs().size();
        detail.findViewById(R.id.btn_confirm).performClick();
        // the posting's own 发布成功 dialog is still among the shown ones: wait for a new one
        ServerRule.await(() -> dialogText(shown) != null && dialogText(shown).startsWith("发布成功"));
        // A fresh detail built from the same intent reloads from the server, proving the edit was
        // stored rather than only shown.
        Activity again = Robolectric.buildActivity(HireReleaseDetailActivity.class, open).setup().get();
        ServerRule.await(() -> "250元/日".equals(text(again, R.id.tv_sal)));
    }

    @Test
    public void aPostPublishedFromItsEditFormKeepsTheEdits() {
        BaseApplication.mTokenId = server.logIn(WANG_QIANG, "unit8888");
        // The detail needs only the post id; this one belongs to the hirer account logged in
        // above.
        Intent open = new Intent().putExtra("id", "INE901");
        Activity detail = Robolectric.buildActivity(HireReleaseDetailActivity.class, open).setup().get();
        ServerRule.await(() -> "220元/日".equals(text(detail, R.id.tv_sal)));
        withText(detail, "编辑").performClick();
        View edit = detail.findViewById(R.id.ll_edit);
        ((TextView) edit.findViewById(R.id.tv_tel)).setText("13870100009");
        // Publishing straight from the edit section, without tapping save, must still send the
        // edited phone number.
        edit.findViewById(R.id.btn_temporary_confirm).performClick();
        ServerRule.await(() -> dialogText() != null && dialogText().startsWith("发布成功"));
        Activity again = Robolectric.buildActivity(HireReleaseDetailActivity.class, open).setup().get();
        // The phone is read inside ll_comfirn, because ll_edit holds a tv_tel of its own.
        ServerRule.await(() -> "13870100009".equals(text(again.findViewById(R.id.ll_comfirn), R.id.tv_tel)));
    }

    @Test
    public void aWageWithTwoDecimalsIsCutToOne() {
        Activity form = Robolectric.buildActivity(HireReleaseInformationActivity.class).setup().get();
        TextView wage = form.findViewById(R.id.tv_wage);
        // Setting text goes through the field's own handling, so 12.345 becomes 12.3 at once
        // rather than on submit.
        wage.setText("12.345");
        assertEquals("12.3", wage.getText().toString());
    }

    @Test
    public void fromTheHubApplyOnAPostsDetailThenDeleteTheRecord() {
        Activity hub = Robolectric.buildActivity(IndividualLaborActivity.class).setup().get();
        hub.findViewById(R.id.rl_hire_worker_record).performClick();
        // The hire-worker-record tile opens RecordActivity; only the component's class name is
        // compared.
        assertEquals(RecordActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.rl_nearby_work).performClick();
        Intent nearby = shadowOf(hub).getNextStartedActivity();
        assertEquals("1", nearby.getStringExtra("queryType"));

        Activity posts = Robolectric.buildActivity(RecruitmentListActivity.class, nearby).setup().get();
        ListView list = posts.findViewById(R.id.lv_recruitment_list);
        ServerRule.await(() -> list.getAdapter().getCount() == 2);
        // Tapping a post row in this list opens InvitationRecordActivity, the same screen later
        // used for the record.
        Activity detail = Robolectric.buildActivity(InvitationRecordActivity.class, click(posts, list, 0)).setup().get();
        // 报名 is also the button's text before the post's details have come
        ServerRule.await(() -> "报名".equals(text(detail, R.id.tv_delete)) && !text(detail, R.id.tv_time).isEmpty());
        // Start and end times are joined with a spaced dash.
        assertEquals("08:00 - 17:30", text(detail, R.id.tv_time));
        detail.findViewById(R.id.btn_comfir).performClick();
        // Applying here takes a confirmation in a pop-up instead of a phone form.
        popup().findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> "已报名".equals(text(detail, R.id.tv_delete)));

        Activity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // The applicant's applications are on the pager's first page, child 0 of vPager.
        ListView applied = ((ViewGroup) records.findViewById(R.id.vPager)).getChildAt(0).findViewById(R.id.lv_location);
        ServerRule.await(() -> applied.getAdapter().getCount() == 1);
        Intent record = click(records, applied, 0);
        Activity recordDetail = Robolectric.buildActivity(InvitationRecordActivity.class, record).setup().get();
        ServerRule.await(() -> "删除".equals(text(recordDetail, R.id.tv_delete)));
        recordDetail.findViewById(R.id.btn_comfir).performClick();
        confirmDialog();
        ServerRule.await(recordDetail::isFinishing);
        // After deleting, the record detail finishes with result code 2.
        assertEquals(2, shadowOf(recordDetail).getResultCode());
    }

    @Test
    public void ownSeekerEntryEditedFromItsDetail() {
        // A third account logs in here, the owner of this seeker entry.
        BaseApplication.mTokenId = server.logIn("360602198506122042", "pass1234");
        Intent open = new Intent().putExtra("id", "INE903");
        Activity detail = Robolectric.buildActivity(JobReleaseDetailActivity.class, open).setup().get();
        ServerRule.await(() -> "3000元/月".equals(text(detail, R.id.tv_sal)));
        withText(detail, "编辑").performClick();
        ((TextView) detail.findViewById(R.id.ll_edit).findViewById(R.id.tv_wage)).setText("3500");
        withText(detail, "保存").performClick();
        detail.findViewById(R.id.btn_comfir).performClick();
        ServerRule.await(() -> dialogText() != null && dialogText().startsWith("发布成功"));
        Activity again = Robolectric.buildActivity(JobReleaseDetailActivity.class, open).setup().get();
        ServerRule.await(() -> "3500元/月".equals(text(again, R.id.tv_sal)));
        // Saving the changed wage leaves the entry's positions as they were.
        assertEquals("保洁,保姆", text(again, R.id.tv_position));
    }

    @Test
    public void editOnAnEntryThatDidNotLoadOpensTheForm() {
        // Counting progress dialogs first lets the wait below tell when this screen's own request
        // has finished.
        int before = Screens.progressDialogs();
        Activity detail = Robolectric.buildActivity(JobReleaseDetailActivity.class, new Intent().putExtra("id", "INE999")).setup().get();
        ServerRule.await(() -> Screens.answered(before));
        // The id has no entry in the stub, yet tapping edit must still show the edit section.
        withText(detail, "编辑").performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_edit).getVisibility());
    }

    @Test
    public void wageWithThreeDecimalsIsCutToOne() {
        Activity form = Robolectric.buildActivity(ReleaseInformationActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.tv_wage)).setText("12.345");
        // The seeker form cuts 12.345 to 12.3 in the same way as the hiring form.
        assertEquals("12.3", text(form, R.id.tv_wage));
    }

    @Test
    public void aDistrictUnderTheMunicipalDistrictsEntryIsReturnedByItsOwnName() {
        // getArea is overridden: at city level it returns a single municipal-districts entry, and
        // at any other level it returns two districts.
        server.server.legacy("/sisp/iface/ine/getArea", call -> JsonParser.parseString("city".equals(call.str("areaLevel"))
                ? "{data: [{areaCode: '110100', areaName: '市辖区'}]}"
                : "{data: [{areaCode: '110101', areaName: '东城区'}, {areaCode: '110102', areaName: '西城区'}]}"));
        Activity areas = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        ListView towns = areas.findViewById(R.id.lv_section_child);
        ServerRule.await(() -> towns.getAdapter() != null && towns.getAdapter().getCount() == 2);
        towns.performItemClick(null, 1, 1);
        // Row 1 returns its own name, the second district, without the city-level entry's name in
        // front.
        assertEquals("西城区", shadowOf(areas).getResultIntent().getStringExtra("area"));
    }

    /** Taps the form's area, taps row {@code town} of the area picker it opens, hands the picker's result back; answers the picker. */
    private static Activity pickArea(Activity form, int town) {
        form.findViewById(R.id.tv_area).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        Activity areas = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        ListView towns = areas.findViewById(R.id.lv_section_child);
        // The stub area data gives two towns, so row 0 or 1 can be chosen.
        ServerRule.await(() -> towns.getAdapter() != null && towns.getAdapter().getCount() == 2);
        towns.performItemClick(null, town, town);
        // The result goes back with code 2 and the request intent, as the form would receive it
        // after the picker closed.
        shadowOf(form).receiveResult(pick, 2, shadowOf(areas).getResultIntent());
        return areas;
    }

    /** The page of the records' pager that shows this text. */
    private static View page(Activity records, String text) {
        View v = withText(records, text);
        while (v.getParent() != records.findViewById(R.id.vPager)) v = (View) v.getParent();
        return v;
    }

    /** The text of the DoubleDialog shown last. */
    private static String dialogText() {
        // With from at 0, every dialog shown so far is searched.
        return dialogText(0);
    }

    /** The text of the DoubleDialog shown last, of those shown after the first {@code from} dialogs. */
    private static String dialogText(int from) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans newest first and stops at index from; for example, with 4 dialogs shown and from
        // at 3, only index 3 is checked, and null comes back if it is not a DoubleDialog.
        for (int i = shown.size() - 1; i >= from; i--) {
            if (shown.get(i) instanceof DoubleDialog) return text(shown.get(i).getWindow().getDecorView(), R.id.tv_d_dialog_content);
        }
        return null;
    }
}
