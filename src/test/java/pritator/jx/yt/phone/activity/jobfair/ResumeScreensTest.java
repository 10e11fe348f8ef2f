/*
 * Drives the résumé screens under Robolectric against the stub server from ServerRule. Each test
 * opens PersonalResumeActivity and clicks a section title to capture the editor Intent it starts.
 * It builds that editor from the Intent, fills and saves it, then hands results back so the résumé
 * reloads from the server. Server replies arrive asynchronously, so each step that depends on one
 * waits with ServerRule.await on a visible condition instead of asserting at once. Pickers, popups
 * and dialogs are driven through the Screens helpers, and the helpers at the bottom wrap the
 * repeated open-fill-save steps.
 */
package pritator.jx.yt.phone.activity.jobfair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.click;
import static pritator.jx.yt.phone.activity.Screens.confirmDialog;
import static pritator.jx.yt.phone.activity.Screens.pick;
import static pritator.jx.yt.phone.activity.Screens.popup;
import static pritator.jx.yt.phone.activity.Screens.rowText;
import static pritator.jx.yt.phone.activity.Screens.text;
import static pritator.jx.yt.phone.activity.Screens.withText;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.provider.YingTanProvider;
import pritator.jx.yt.phone.utils.TakePhotoUtils;
import stubserver.ServerRule;

/** The résumé: its sections filled in their editors, then a job application that needs them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ResumeScreensTest {

    static final String ZHANG_SAN = "360602199001011237";

    /**
     * A fresh stub server for each test; logIn and the legacy handler below register against this
     * instance, so accounts and saved sections do not carry over between tests.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before every test so the résumé requests carry a token; a test may log in again
     * afterwards and replace it, as the third test does.
     */
    @Before
    public void logIn() {
        BaseApplication.mTokenId = server.logIn("360602199001011237", "abc12345");
    }

    @Test
    public void basicInfoWithPhotoExpectedJobAndSummaryShowOnTheResume() {
        Activity resume = Robolectric.buildActivity(PersonalResumeActivity.class).setup().get();
        // The editor Intent only carries an "id" extra once the résumé load has answered, so this
        // waits for the screen to be bound before the tip is read; each editor() call clicks the
        // title again and consumes one started Intent.
        ServerRule.await(() -> editor(resume, R.id.tv_basic_info).getStringExtra("id") != null);
        // The tip is shown while basic info is unsaved; the end of the test waits for it to turn
        // GONE as the sign that the résumé has reloaded.
        assertEquals(View.VISIBLE, resume.findViewById(R.id.basic_tip1).getVisibility());

        // basic info: education and years from the pickers, a city, phone and e-mail
        Intent basicIntent = editor(resume, R.id.tv_basic_info);
        Activity basic = Robolectric.buildActivity(BasicInfoActivity.class, basicIntent).setup().get();
        // Name and sex come prefilled from the logged-in account rather than being typed.
        assertEquals("张三", text(basic, R.id.tv_name));
        assertEquals("男", text(basic, R.id.tv_sex));
        // a photo: camera, then crop (both read and write through the app's file provider), then upload
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "pritator.jx.yt.phone.YingTanProvider";
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(YingTanProvider.class).create(provider);
        basic.findViewById(R.id.rl).performClick();
        popup().findViewById(R.id.tv_camera).performClick();
        Intent camera = shadowOf(basic).getNextStartedActivity();
        // Writes a real PNG into the file the camera step targets, so the crop step that follows
        // has an image to read.
        writePhoto(TakePhotoUtils.getInstance().mImageFile);
        // The camera result makes the screen start the crop activity, which the next line takes
        // and answers with RESULT_OK so the upload runs.
        shadowOf(basic).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(basic).receiveResult(shadowOf(basic).getNextStartedActivity(), Activity.RESULT_OK, null);
        // The placeholder image is hidden once the upload has answered; the toast checked next
        // confirms it succeeded.
        ServerRule.await(() -> basic.findViewById(R.id.iv).getVisibility() == View.GONE);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());

        // Picker rows are chosen by index: education row 3 and years row 2 are read back at the
        // end as 本科 and 1-3年.
        basic.findViewById(R.id.tv_education).performClick();
        pick(3);
        basic.findViewById(R.id.tv_year).performClick();
        pick(2);
        ((TextView) basic.findViewById(R.id.et_tel)).setText("13870100001");
        ((TextView) basic.findViewById(R.id.et_mail)).setText("zhangsan@mail");
        ((TextView) basic.findViewById(R.id.tv_city)).setText("鹰潭市");
        basic.findViewById(R.id.btn_temporary_confirm).performClick();
        // An address without a domain dot is rejected with a toast and the screen stays open, so
        // the second save below is the one that goes through.
        assertEquals("您输入的邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        ((TextView) basic.findViewById(R.id.et_mail)).setText("zhangsan@mail.example");
        basic.findViewById(R.id.btn_temporary_confirm).performClick();
        ServerRule.await(basic::isFinishing);
        // The basic-info editor finishes with result code 1.
        assertEquals(1, shadowOf(basic).getResultCode());

        // expected job: a position from the picker, the type, city, salary and status
        Activity expect = Robolectric.buildActivity(ExpectJobActivity.class, editor(resume, R.id.tv_hold_job)).setup().get();
        // Salary starts at the negotiable value before anything is picked, and nothing in this
        // test changes it.
        assertEquals("面议", text(expect, R.id.tv_salary));
        expect.findViewById(R.id.tv_position).performClick();
        Intent pickPosition = shadowOf(expect).getNextStartedActivity();
        Activity positions = Robolectric.buildActivity(SelectPositionActivity.class, pickPosition).setup().get();
        ListView children = positions.findViewById(R.id.lv_section_child);
        // The child list first holds the three positions of the initially selected category.
        ServerRule.await(() -> children.getAdapter() != null && children.getAdapter().getCount() == 3);
        ((ListView) positions.findViewById(R.id.lv_section_parant)).performItemClick(null, 2, 2);
        // Clicking parent row 2 reloads the child list; waiting on the first child's text makes
        // sure the new rows are in place before one is checked.
        ServerRule.await(() -> "普工".equals(rowText(children, 0, R.id.tv_select_content)));
        ((CheckBox) children.getAdapter().getView(2, null, children).findViewById(R.id.tv_select_content)).performClick();
        assertEquals(1, shadowOf(positions).getResultCode());
        shadowOf(expect).receiveResult(pickPosition, 1, shadowOf(positions).getResultIntent());
        assertEquals("电工", text(expect, R.id.tv_position));
        expect.findViewById(R.id.tv_type).performClick();
        // Type row 0 and status row 1 are read back at the end as 全职 and 在职-月内到岗.
        pick(0);
        ((TextView) expect.findViewById(R.id.tv_city)).setText("鹰潭市");
        expect.findViewById(R.id.tv_status).performClick();
        pick(1);
        expect.findViewById(R.id.btn_save).performClick();
        ServerRule.await(expect::isFinishing);

        // self description
        Intent self = editor(resume, R.id.tv_self_description);
        Activity summary = Robolectric.buildActivity(SelfDescriptionActivity.class, self).setup().get();
        summary.findViewById(R.id.btn_save).performClick();
        // An empty description is rejected with a toast before any request is sent.
        assertEquals("请输入您的自我描述", ShadowToast.getTextOfLatestToast());
        ((TextView) summary.findViewById(R.id.et_summary)).setText("吃苦耐劳");
        summary.findViewById(R.id.btn_save).performClick();
        ServerRule.await(summary::isFinishing);

        // back on the résumé, every section shows what was saved
        shadowOf(resume).receiveResult(self, 5, null);
        ServerRule.await(() -> resume.findViewById(R.id.basic_tip1).getVisibility() == View.GONE);
        // Sections reuse the same row ids for other fields: in the expected-job block tv_name
        // holds the position, tv_education the type, tv_city the salary and tv_tel the status.
        View basicInfo = resume.findViewById(R.id.ll_basic), expected = resume.findViewById(R.id.ll_exp);
        assertEquals("本科", text(basicInfo, R.id.tv_education));
        assertEquals("1-3年", text(basicInfo, R.id.tv_year));
        assertEquals("zhangsan@mail.example", text(basicInfo, R.id.tv_mail));
        assertEquals("电工", text(expected, R.id.tv_name));
        assertEquals("全职", text(expected, R.id.tv_education));
        assertEquals("面议", text(expected, R.id.tv_city));
        assertEquals("在职-月内到岗", text(expected, R.id.tv_tel));
        assertEquals("吃苦耐劳", text(resume, R.id.summary));
        // A drawable on the header shows that the uploaded photo is displayed.
        assertNotNull(((ImageView) basicInfo.findViewById(R.id.iv_header)).getDrawable());
    }

    @Test
    public void educationWorkAndProjectsAddedEditedAndDeleted() {
        Activity resume = Robolectric.buildActivity(PersonalResumeActivity.class).setup().get();
        ServerRule.await(() -> editor(resume, R.id.tv_basic_info).getStringExtra("id") != null);

        // education: add one, change it, add a second (it goes on top), delete that one
        Activity educations = Robolectric.buildActivity(EducationExperienceActivity.class, editor(resume, R.id.tv_education_experience)).setup().get();
        ListView eduList = educations.findViewById(R.id.lv_education);
        // Level 1 appears in the row text as 高中/中专, wrapped in " ( ... ) " with a trailing space.
        addEducation(educations, "鹰潭一中", "理科", "2008-06", 1);
        assertEquals("鹰潭一中 ( 高中/中专 ) ", rowText(eduList, 0, R.id.tv_name));
        // Clicking an existing row opens the same editor in edit mode, where btn_save is
        // relabelled for deletion, so saving goes through the button found by its "保存" text.
        Intent edit = click(educations, eduList, 0);
        Activity eduEdit = Robolectric.buildActivity(EduAddActivity.class, edit).setup().get();
        assertEquals("删除此教育经历", text(eduEdit, R.id.btn_save));
        ((TextView) eduEdit.findViewById(R.id.et_major)).setText("文科");
        withText(eduEdit, "保存").performClick();
        ServerRule.await(eduEdit::isFinishing);
        // The editor's own result code and data are handed back to the education list before the
        // next addition is made.
        shadowOf(educations).receiveResult(edit, shadowOf(eduEdit).getResultCode(), shadowOf(eduEdit).getResultIntent());
        // The second entry is listed at row 0, so the click at row 0 below opens it and not the
        // first school.
        addEducation(educations, "江西示例大学", "软件工程", "2012-07", 3);
        assertEquals(2, eduList.getAdapter().getCount());
        Intent delete = click(educations, eduList, 0);
        Activity eduDelete = Robolectric.buildActivity(EduAddActivity.class, delete).setup().get();
        eduDelete.findViewById(R.id.btn_save).performClick();
        // Deletion waits for the confirmation dialog; the editor only finishes after it is
        // accepted.
        confirmDialog();
        ServerRule.await(eduDelete::isFinishing);
        shadowOf(educations).receiveResult(delete, shadowOf(eduDelete).getResultCode(), shadowOf(eduDelete).getResultIntent());
        // One row remains: the first school with its edited major.
        assertEquals(1, eduList.getAdapter().getCount());

        // work and project history
        Activity works = Robolectric.buildActivity(WorkExperienceActivity.class, editor(resume, R.id.tv_work_experience)).setup().get();
        works.findViewById(R.id.ll_add).performClick();
        Intent addWork = shadowOf(works).getNextStartedActivity();
        Activity work = Robolectric.buildActivity(WorkAddActivity.class, addWork).setup().get();
        // The work editor is saved but its result is not handed to the works list; the résumé's
        // reload below is what checks it.
        fillHistory(work, "鹰潭示例网络有限公司", "运维", "负责机房巡检");
        ServerRule.await(work::isFinishing);
        Activity projects = Robolectric.buildActivity(ProjectActivity.class, editor(resume, R.id.tv_project_experience)).setup().get();
        projects.findViewById(R.id.ll_add).performClick();
        Activity project = Robolectric.buildActivity(ProjectAddActivity.class, shadowOf(projects).getNextStartedActivity()).setup().get();
        fillHistory(project, "社保卡系统升级", "测试", "编写测试用例");
        ServerRule.await(project::isFinishing);

        // the résumé reloads with what the server now holds
        shadowOf(resume).receiveResult(addWork, 2, null);
        RecyclerView eduRows = resume.findViewById(R.id.lv_edu);
        ServerRule.await(() -> eduRows.getAdapter() != null && eduRows.getAdapter().getItemCount() == 1
                && ((RecyclerView) resume.findViewById(R.id.lv_pro)).getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) resume.findViewById(R.id.lv_work)).getAdapter().getItemCount());
        assertEquals("鹰潭一中", text(item(eduRows, 0), R.id.tv_name));
        // The major is located by its text because the edit changed it to 文科.
        assertNotNull(withText(item(eduRows, 0), "文科"));
        // The project summary is shown with a label prefix in front of the typed text.
        assertEquals("项目职责：编写测试用例", text(item(resume.findViewById(R.id.lv_pro), 0), R.id.tv_summary));
    }

    @Test
    public void anExpectedJobEditedFromTheResumeIsSentWithItsIds() {
        // A second account whose résumé already has an expected job; this login replaces the token
        // stored before the test.
        BaseApplication.mTokenId = server.logIn("360602198506122042", "pass1234");
        Activity resume = Robolectric.buildActivity(PersonalResumeActivity.class).setup().get();
        // The expBean extra only appears once the résumé has loaded the existing expected job.
        ServerRule.await(() -> editor(resume, R.id.tv_hold_job).hasExtra("expBean"));
        // A one-element array lets the lambda record the request body, since a lambda cannot
        // assign a local variable.
        JsonObject[] sent = new JsonObject[1];
        server.server.legacy("/sisp/iface/resume/updateExpMsg", call -> {
            sent[0] = call.body;
            return null;
        });
        Activity expect = Robolectric.buildActivity(ExpectJobActivity.class, editor(resume, R.id.tv_hold_job)).setup().get();
        // The editor opens prefilled from the loaded bean.
        assertEquals("测试工程师", text(expect, R.id.tv_position));
        expect.findViewById(R.id.btn_save).performClick();
        ServerRule.await(expect::isFinishing);
        // Saving without changes still sends the loaded ids, both as id and as resumeId.
        assertEquals("R100", sent[0].get("id").getAsString());
        assertEquals("R100", sent[0].get("resumeId").getAsString());
    }

    /**
     * Opens the add editor from an education list, fills it, picks the level by index, saves,
     * hands the result back and asserts the row count grew by one; the list must already have an
     * adapter, because its count is read first.
     */
    private void addEducation(Activity list, String school, String major, String graduated, int level) {
        int before = ((ListView) list.findViewById(R.id.lv_education)).getAdapter().getCount();
        list.findViewById(R.id.ll_add).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        Activity edu = Robolectric.buildActivity(EduAddActivity.class, add).setup().get();
        ((TextView) edu.findViewById(R.id.et_school)).setText(school);
        ((TextView) edu.findViewById(R.id.et_major)).setText(major);
        ((TextView) edu.findViewById(R.id.tv_graduate_time)).setText(graduated);
        edu.findViewById(R.id.tv_education).performClick();
        pick(level);
        edu.findViewById(R.id.btn_save).performClick();
        ServerRule.await(edu::isFinishing);
        // The editor's result code and data are delivered to the list before the count is checked.
        shadowOf(list).receiveResult(add, shadowOf(edu).getResultCode(), shadowOf(edu).getResultIntent());
        assertEquals(before + 1, ((ListView) list.findViewById(R.id.lv_education)).getAdapter().getCount());
    }

    /** Fills a work or project editor (in and out months typed as the pickers write them) and saves it. */
    private static void fillHistory(Activity editor, String name, String position, String summary) {
        ((TextView) editor.findViewById(R.id.et_company)).setText(name);
        ((TextView) editor.findViewById(R.id.et_position)).setText(position);
        ((TextView) editor.findViewById(R.id.tv_in_time)).setText("2013-03");
        ((TextView) editor.findViewById(R.id.tv_leave_time)).setText("2016-08");
        ((TextView) editor.findViewById(R.id.et_prosummary)).setText(summary);
        // Does not wait; callers await isFinishing themselves before going on.
        editor.findViewById(R.id.btn_save).performClick();
    }

    private static void writePhoto(File file) {
        // A 40×50 solid blue bitmap written as PNG; the quality argument is ignored for PNG.
        Bitmap photo = Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // The I/O failure is rethrown unchecked so the test stops here.
            throw new IllegalStateException(e);
        }
    }

    /** Row i of a résumé section, bound as the list binds it. */
    private static View item(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding a holder directly yields the row's views without the RecyclerView
        // being measured or laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The editor a section's title opens (started for a result). */
    private static Intent editor(Activity resume, int title) {
        // Each call clicks the title again and takes the next started Intent, so two calls give
        // two separate Intents.
        resume.findViewById(title).performClick();
        return shadowOf(resume).getNextStartedActivity();
    }
}
