/*
 * Exercises the job-fair and job-search screens under Robolectric against the stub server from
 * ServerRule. Screens are built one by one, and each tap's started intent or result is handed to
 * the next screen by hand. Before each test the default account logs in through the rule and its
 * token is stored in BaseApplication.mTokenId. The apply-and-collect test switches to a second
 * account. Loaded lists are always checked inside ServerRule.await, since replies arrive after
 * setup.
 */
package pritator.jx.yt.phone.activity.jobfair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pritator.jx.yt.phone.activity.Screens.click;
import static pritator.jx.yt.phone.activity.Screens.confirmDialog;
import static pritator.jx.yt.phone.activity.Screens.dialogText;
import static pritator.jx.yt.phone.activity.Screens.row;
import static pritator.jx.yt.phone.activity.Screens.rowText;
import static pritator.jx.yt.phone.activity.Screens.withText;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.pritator.base.util.SharedPreferencesUtils;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.Screens;
import pritator.jx.yt.phone.cityselect.CitySelectActivity;
import stubserver.ServerRule;

/** Job fairs and their companies, job search with its filters, applying for and collecting jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class JobFairScreensTest {

    /**
     * A second login, used for the account that applies for and collects a job.
     */
    static final String LI_MEI = "360602198506122042";

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void logIn() {
        // Runs before each test; a test needing the second account logs in again and overwrites
        // the token.
        BaseApplication.mTokenId = server.logIn("360602199001011237", "abc12345");
    }

    @Test
    public void fairToCompaniesToPositionsToDetail() {
        Activity fairs = Robolectric.buildActivity(JobFairActivity.class).setup().get();
        ListView list = fairs.findViewById(R.id.lv);
        // Three fairs load, the first still running and the last ended, each status shown on its
        // row.
        ServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("进行中", rowText(list, 0, R.id.tv_status));
        assertEquals("已结束", rowText(list, 2, R.id.tv_status));

        Intent next = click(fairs, list, 0);
        // Tapping a fair passes its id, F1, to the company list.
        assertEquals("F1", next.getStringExtra("id"));
        Activity companies = Robolectric.buildActivity(JobFairCompnyListActivity.class, next).setup().get();
        ListView coList = companies.findViewById(R.id.lv);
        ServerRule.await(() -> coList.getAdapter().getCount() == 2);
        // A company row joins its positions with their headcounts.
        assertEquals("Java开发工程师(3人)、软件测试工程师(2人)", rowText(coList, 0, R.id.tv_job));

        // Tapping the company name opens the profile, while tapping the row opens the position
        // list further down.
        row(coList, 0).findViewById(R.id.tv_name).performClick();
        Intent profile = shadowOf(companies).getNextStartedActivity();
        Activity company = Robolectric.buildActivity(CompanyDetailActivity.class, profile).setup().get();
        ServerRule.await(() -> withText(company, "从事软件开发与信息系统集成的科技企业。") != null);

        Activity positions = Robolectric.buildActivity(PositionListActivity.class, click(companies, coList, 0)).setup().get();
        ListView posList = positions.findViewById(R.id.lv);
        ServerRule.await(() -> posList.getAdapter().getCount() == 2);
        // The fair's position list writes the range as min - max, with spaces and a monthly unit.
        assertEquals("8000 - 12000元/月", rowText(posList, 0, R.id.tv_salary));

        Activity detail = Robolectric.buildActivity(JobFairDetailTwoActivity.class, click(positions, posList, 0)).setup().get();
        ServerRule.await(() -> "8000 - 12000元/月".equals(((TextView) detail.findViewById(R.id.tv_salary)).getText().toString()));
        assertEquals("参与需求分析、编码与联调。", ((TextView) detail.findViewById(R.id.tv_summary)).getText().toString().trim());
    }

    @Test
    public void positionDetailLeavesOutAMissingCertificate() {
        // Only an id is needed to load a position detail.
        Activity detail = Robolectric.buildActivity(JobFairDetailTwoActivity.class, new Intent().putExtra("id", "J1")).setup().get();
        TextView other = detail.findViewById(R.id.tv_other_requirements);
        ServerRule.await(() -> other.getVisibility() == View.VISIBLE);
        // The other-requirements field shows just the English level, with nothing added for the
        // missing certificate.
        assertEquals("英语四级", other.getText().toString());
    }

    @Test
    public void searchJobsByNameCityAndSalary() {
        // The city is preset in shared preferences under "city"; the job list shows it in the
        // title bar, where the test taps it later.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "city", "鹰潭市");
        Activity jobs = Robolectric.buildActivity(JobInforActivity.class).setup().get();
        ListView list = jobs.findViewById(R.id.lv);
        ServerRule.await(() -> list.getAdapter().getCount() == 6);
        assertEquals("Java开发工程师", rowText(list, 0, R.id.tv_job));
        // The search list writes the range without spaces, unlike the fair's position list.
        assertEquals("8000-12000元/月", rowText(list, 0, R.id.tv_salary));

        // salary 5000-8000 from the salary pop-up
        jobs.findViewById(R.id.tv_salary).performClick();
        View pop = Screens.popup();
        ((ListView) pop.findViewById(R.id.lv_salary)).getChildAt(3).performClick();
        pop.findViewById(R.id.btn_comfir).performClick();
        ServerRule.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("5000-8000", ((TextView) jobs.findViewById(R.id.tv_salary)).getText().toString());

        // a city from the city picker, opened from the title bar
        withText(jobs, "鹰潭市").performClick();
        // The city picker is built directly, and its result is delivered with the request intent
        // the job list actually started.
        Activity cities = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        ListView cityList = cities.findViewById(R.id.lv_country);
        // Thirteen entries mix the hot-cities header, letter headers and city names.
        ServerRule.await(() -> cityList.getAdapter().getCount() == 13);
        assertEquals("热门城市", cityList.getAdapter().getItem(0));
        assertEquals("G", cityList.getAdapter().getItem(3));
        assertEquals("赣州市", cityList.getAdapter().getItem(4));
        assertEquals("Y", cityList.getAdapter().getItem(11));
        // Row 2 is a city under the hot-cities header; picking it sets result code 3 with the
        // city's code in the intent.
        cityList.performItemClick(null, 2, 2);
        assertEquals(3, shadowOf(cities).getResultCode());
        Intent city = shadowOf(cities).getResultIntent();
        assertEquals("360100", city.getStringExtra("cityCode"));
        shadowOf(jobs).receiveResult(shadowOf(jobs).getNextStartedActivity(), 3, city);
        // With the city changed, one job remains.
        ServerRule.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("销售代表", rowText(list, 0, R.id.tv_job));

        // a name from the search screen
        jobs.findViewById(R.id.et_hospital).performClick();
        Intent searchIntent = shadowOf(jobs).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(SearchPositionActivity.class, searchIntent).setup().get();
        ((TextView) search.findViewById(R.id.et_hospital)).setText("客服");
        withText(search, "搜索").performClick();
        // The search screen sends back code 2 with the entered name.
        assertEquals(2, shadowOf(search).getResultCode());
        shadowOf(jobs).receiveResult(searchIntent, 2, shadowOf(search).getResultIntent());
        // No job matches the name, so the list is empty and the empty view shows.
        ServerRule.await(() -> list.getAdapter().getCount() == 0 && jobs.findViewById(R.id.rl_no).getVisibility() == View.VISIBLE);
    }

    @Test
    public void salaryResetDropsTheRangesPickedBefore() {
        Activity jobs = Robolectric.buildActivity(JobInforActivity.class).setup().get();
        ListView list = jobs.findViewById(R.id.lv);
        ServerRule.await(() -> list.getAdapter().getCount() == 6);
        jobs.findViewById(R.id.tv_salary).performClick();
        View pop = Screens.popup();
        ListView salaries = pop.findViewById(R.id.lv_salary);
        salaries.getChildAt(3).performClick();
        // Reset clears the earlier pick, so after the third option is chosen the label shows only
        // 3000-5000.
        pop.findViewById(R.id.btn_reset).performClick();
        Screens.popup();
        salaries.getChildAt(2).performClick();
        pop.findViewById(R.id.btn_comfir).performClick();
        assertEquals("3000-5000", ((TextView) jobs.findViewById(R.id.tv_salary)).getText().toString());
    }

    @Test
    public void filterJobsByCategoryAndEducation() {
        Activity jobs = Robolectric.buildActivity(JobInforActivity.class).setup().get();
        ListView list = jobs.findViewById(R.id.lv);
        ServerRule.await(() -> list.getAdapter().getCount() == 6);

        // a whole category from the position pop-up
        jobs.findViewById(R.id.tv_position).performClick();
        View pop = Screens.popup();
        ListView parents = pop.findViewById(R.id.lv_section_parant), children = pop.findViewById(R.id.lv_section_child);
        ServerRule.await(() -> parents.getAdapter().getCount() == 4);
        parents.performItemClick(null, 3, 3);
        ServerRule.await(() -> children.getAdapter() != null && children.getAdapter().getCount() == 4);
        ((CheckBox) row(children, 0).findViewById(R.id.tv_select_content)).setChecked(true);
        pop.findViewById(R.id.btn_comfir).performClick();
        ServerRule.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("生产/制造", ((TextView) jobs.findViewById(R.id.tv_position)).getText().toString());

        // more: education 高中/中专
        jobs.findViewById(R.id.tv_more).performClick();
        View more = Screens.popup();
        ((CheckBox) row((GridView) more.findViewById(R.id.gv_2), 2).findViewById(R.id.cb_train)).setChecked(true);
        more.findViewById(R.id.btn_comfir).performClick();
        ServerRule.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("电工", rowText(list, 0, R.id.tv_job));
        // The more label changes to the filtered text once any more-filter is applied.
        assertEquals("已筛选", ((TextView) jobs.findViewById(R.id.tv_more)).getText().toString());
    }

    @Test
    public void applyAndCollectAJobThenSeeBothRecords() {
        BaseApplication.mTokenId = server.logIn(LI_MEI, "pass1234");
        Activity detail = Robolectric.buildActivity(JobFairDetailActivity.class, new Intent().putExtra("id", "J2")).setup().get();
        TextView apply = detail.findViewById(R.id.tv_apply);
        TextView collect = detail.findViewById(R.id.tv_collect);
        ServerRule.await(() -> "申请".equals(apply.getText().toString()));
        assertEquals("收藏", collect.getText().toString());

        detail.findViewById(R.id.ll_apply).performClick();
        ServerRule.await(() -> "已申请".equals(apply.getText().toString()));
        // Applying sets result code 1 on the detail screen.
        assertEquals(1, shadowOf(detail).getResultCode());
        collect.performClick();
        ServerRule.await(() -> "已收藏".equals(collect.getText().toString()));
        // Each tap toggles collect, so three taps leave the job collected.
        collect.performClick();
        ServerRule.await(() -> "收藏".equals(collect.getText().toString()));
        collect.performClick();
        ServerRule.await(() -> "已收藏".equals(collect.getText().toString()));

        Activity applied = Robolectric.buildActivity(PositionApplyRecordActivity.class).setup().get();
        ListView appliedList = applied.findViewById(R.id.lv);
        ServerRule.await(() -> appliedList.getAdapter().getCount() == 1);
        assertEquals("软件测试工程师", rowText(appliedList, 0, R.id.tv_job));
        Intent again = click(applied, appliedList, 0);
        assertEquals("J2", again.getStringExtra("id"));
        // The record intent carries the applyRecord extra, whose value is the same word.
        assertEquals("applyRecord", again.getStringExtra("applyRecord"));

        Activity collected = Robolectric.buildActivity(PositionCollectRecordActivity.class).setup().get();
        ListView collectedList = collected.findViewById(R.id.lv);
        ServerRule.await(() -> collectedList.getAdapter().getCount() == 1);
        row(collectedList, 0).findViewById(R.id.tv_apply).performClick();
        // tv_apply on a collected row removes the collection, and a new collection screen then
        // shows its empty view.
        ServerRule.await(() -> collectedList.getAdapter().getCount() == 0);
        Activity none = Robolectric.buildActivity(PositionCollectRecordActivity.class).setup().get();
        ServerRule.await(() -> none.findViewById(R.id.rl_no).getVisibility() == View.VISIBLE);
    }

    @Test
    public void applyingWithoutAResumeOffersToCompleteIt() {
        Activity jobs = Robolectric.buildActivity(JobInforActivity.class).setup().get();
        ListView list = jobs.findViewById(R.id.lv);
        ServerRule.await(() -> list.getAdapter().getCount() == 6);
        row(list, 0).findViewById(R.id.tv_apply).performClick();
        // The default account's resume is incomplete, so applying shows a dialog instead;
        // confirming it opens PersonalResumeActivity.
        ServerRule.await(() -> "您的简历未完善哦，请完善后再来投递吧！".equals(dialogText(R.id.base_dialog_message)));
        confirmDialog();
        assertEquals(PersonalResumeActivity.class.getName(), shadowOf(jobs).getNextStartedActivity().getComponent().getClassName());
    }
}
