/*
 * Shows and edits the signed-in user's résumé. getResume loads it from the server, keyed by the
 * ID-card number saved as "accountId" in shared preferences, and the intentX helpers fill each
 * section from the reply. Each section also puts its current data and the résumé id as extras on
 * one long-lived Intent per editor screen. Tapping a section header opens its editor with request
 * code 1 to 8, and onActivityResult reloads the whole résumé for any of those codes. Codes 100 to
 * 102 carry the camera or album photo through an 800x800 crop and into the header image.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.IdcardUtils;
import com.pritator.base.util.ImageFactory;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.adapter.recycleview.BaseRecycleViewAdapter;
import pritator.jx.yt.phone.bean.EduExpBean;
import pritator.jx.yt.phone.bean.GetResumeBean;
import pritator.jx.yt.phone.bean.ProExpBean;
import pritator.jx.yt.phone.bean.WorkExpBean;
import pritator.jx.yt.phone.databinding.ActivityPersonalResumeBinding;
import pritator.jx.yt.phone.databinding.ItemEduExperienceLayout1Binding;
import pritator.jx.yt.phone.databinding.ItemProExperienceLayout1Binding;
import pritator.jx.yt.phone.databinding.ItemWorkExperienceLayout1Binding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.CreateWorkParam;
import pritator.jx.yt.phone.utils.CodeToString;
import pritator.jx.yt.phone.utils.TakePhotoUtils;

/**
 * initUI must run before initData and addListeners, because it creates the binding and every
 * Intent that those methods and the network callback write into.
 */
public class PersonalResumeActivity extends BaseActivity {


    /**
     * Holds every view reference. It is null until initUI calls DataBindingUtil.setContentView.
     */
    private ActivityPersonalResumeBinding binding;
    /**
     * Used by the popup and photo helpers. The network and preference calls use the inherited
     * context field instead.
     */
    private Context mContext = this;
    /**
     * Like the other Intent fields, this Intent is built once and launched again and again. Extras
     * therefore carry over between launches unless they are removed on purpose.
     */
    private Intent intentJobEccept;
    private BaseRecycleViewAdapter<EduExpBean, ItemEduExperienceLayout1Binding> mEduAdapter;
    private Intent intentBasic;
    private BaseRecycleViewAdapter<WorkExpBean, ItemWorkExperienceLayout1Binding> mWorkAdapter;
    /**
     * intentWork replaces this reference with the bean's own list, so it ends up sharing the same
     * list object as the adapter.
     */
    private List<WorkExpBean> mWorkList = new ArrayList<>();
    private Intent intentSelf;
    /**
     * Starts as an empty bean. It is swapped for the server's bean on each successful reply.
     */
    private GetResumeBean getResumeBean;
    private Intent intentWork;
    private Intent intentedu;
    /**
     * Created on first use by getUpdatePhotoPopupWindow and kept for later calls.
     */
    private PopupWindow mPwUpdatePhoto;
    private boolean isFist;
    private BaseRecycleViewAdapter<ProExpBean, ItemProExperienceLayout1Binding> proAdapter;
    private Intent intentPro;

    @Override
    public void setTitleBar(TitleBar titlebar) {
        titlebar.setTitle("个人简历");
    }

    @Override
    public void initUI() {
        // This both inflates and installs the layout. No binding field may be read before this
        // line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_resume);
        // Html.fromHtml draws the section name in the default colour and the "（必填）" (required)
        // suffix in grey. The same pattern follows for education and expected job.
        binding.tvBasicInfo.setText(Html.fromHtml("基本信息" + "<font color='#8a8a8a'>（必填）</font>"));
        binding.tvEducationExperience.setText(Html.fromHtml("教育经历" + "<font color='#8a8a8a'>（必填）</font>"));
        binding.tvHoldJob.setText(Html.fromHtml("期望工作" + "<font color='#8a8a8a'>（必填）</font>"));
        // The editor Intents are created here and reused by every later click and reload.
        intentBasic = new Intent(this, BasicInfoActivity.class);
        intentJobEccept = new Intent(this, ExpectJobActivity.class);
        intentSelf = new Intent(this, SelfDescriptionActivity.class);
        intentedu = new Intent(this, EducationExperienceActivity.class);
        intentWork = new Intent(this, WorkExperienceActivity.class);
        intentPro = new Intent(this, ProjectActivity.class);
        getResumeBean = new GetResumeBean();
        isFist = true;

    }

    @Override
    public void initData() {
        // The request is asynchronous, so the scroll to the top below runs before any section has
        // data.
        getResume();

        //滚动到顶部
        binding.sl.smoothScrollTo(0, 0);
    }

    /**
     * Sets a ListView tall enough to show all rows at once. It measures each row unconstrained,
     * sums the heights and adds one divider between each pair. For example, 3 rows of 100px with a
     * 2px divider give 300 + 2 * (3 - 1) = 304.
     */
    private void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        // 获取listview的adapter
        ListAdapter listAdapter = (ListAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            // Passing null as convertView makes the adapter build a fresh row view for measuring,
            // so no visible row is reused.
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight
                + (listView.getDividerHeight() * (listView.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    protected void onResume() {
        // Nothing reloads here. Fresh data comes from onActivityResult when an editor returns.
        super.onResume();

    }

    @Override
    public void addListeners() {
        // The layout exposes a single click variable. This one listener sends each header tap to
        // its editor by view id.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Request codes 1 to 8 match the reload cases in onActivityResult. An editor
                    // launched with another code would not trigger a reload.
                    case R.id.tv_basic_info:
                        startActivityForResult(intentBasic, 1);
                        break;
                    case R.id.tv_education_experience:
                        startActivityForResult(intentedu, 3);
                        break;
                    case R.id.tv_hold_job:
                        startActivityForResult(intentJobEccept, 4);

                        break;
                    case R.id.tv_work_experience:
                        startActivityForResult(intentWork, 2);
                        break;
                    case R.id.tv_self_description:
                        // One Intent serves self description (5), skills (6) and awards (7). Only
                        // the "title" extra tells them apart, and it carries the summary, skill
                        // and prize extras together.
                        intentSelf.putExtra("title", "自我描述");
                        startActivityForResult(intentSelf, 5);
                        break;
                    case R.id.tv_skilll:
                        intentSelf.putExtra("title", "技能特长");
                        startActivityForResult(intentSelf, 6);

                        break;
                    case R.id.tv_award:
                        intentSelf.putExtra("title", "获奖情况");
                        startActivityForResult(intentSelf, 7);

                        break;
                    case R.id.tv_project_experience:
                        startActivityForResult(intentPro, 8);

                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Stores the work list, switches between the empty-state tips and the list, and builds a new
     * adapter on each call. workExpBeanList must be non-null, because isEmpty is called on it
     * directly.
     */
    private void intentWork(GetResumeBean getResumeBean) {
        mWorkList = getResumeBean.workExpBeanList;
        if (!mWorkList.isEmpty()) {
            // Extras are put only when the list is non-empty. Because the Intent is reused, the
            // earlier list is removed below once the list becomes empty.
            intentWork.putExtra("workExB", (Serializable) mWorkList);
            binding.tvEducationTip1.setVisibility(View.GONE);
            binding.tvEducationTip2.setVisibility(View.GONE);
            binding.lvWork.setVisibility(View.VISIBLE);
        } else {
            intentWork.removeExtra("workExB");
            binding.tvEducationTip1.setVisibility(View.VISIBLE);
            binding.tvEducationTip2.setVisibility(View.VISIBLE);
        }

        // A new adapter is built on every reload instead of notifying the old one, so the
        // RecyclerView always binds the newest list.
        mWorkAdapter = new BaseRecycleViewAdapter<WorkExpBean, ItemWorkExperienceLayout1Binding>(mWorkList, R.layout.item_work_experience_layout1, 1) {
            @Override
            public void convert(ItemWorkExperienceLayout1Binding binding, WorkExpBean workExpBean, int pos) {
                // view1 is hidden on the first row only. The else branch is needed because
                // RecyclerView recycles holders, and a holder last bound at position 0 would
                // otherwise keep view1 GONE.
                if (pos == 0) {
                    binding.view1.setVisibility(View.GONE);
                } else {
                    binding.view1.setVisibility(View.VISIBLE);
                }

            }
        };
        // Each reload installs a new LinearLayoutManager, which replaces the previous one.
        binding.lvWork.setLayoutManager(new LinearLayoutManager(this));
        binding.lvWork.setAdapter(mWorkAdapter);

    }

    /**
     * Follows the same pattern as intentWork for project experience. proExpBeanList must be
     * non-null.
     */
    private void intentPro(GetResumeBean getResumeBean) {
        if (!getResumeBean.proExpBeanList.isEmpty()) {
            intentPro.putExtra("proBean", (Serializable) getResumeBean.proExpBeanList);
            binding.tvProTip1.setVisibility(View.GONE);
            binding.tvProTip2.setVisibility(View.GONE);
            binding.lvPro.setVisibility(View.VISIBLE);
        } else {
            intentPro.removeExtra("proBean");
            binding.tvProTip2.setVisibility(View.VISIBLE);
            binding.tvProTip1.setVisibility(View.VISIBLE);
        }

        proAdapter = new BaseRecycleViewAdapter<ProExpBean, ItemProExperienceLayout1Binding>(getResumeBean.proExpBeanList, R.layout.item_pro_experience_layout1, 1) {
            @Override
            public void convert(ItemProExperienceLayout1Binding binding, ProExpBean proExpBean, int pos) {
                // The text is "begin - end". String concatenation prints a null field as the text
                // "null".
                binding.tvTime.setText(proExpBean.beginTime + " - " + proExpBean.endTime);
                // The prefix "项目职责：" labels the summary as project responsibilities.
                binding.tvSummary.setText("项目职责：" + proExpBean.proSummary);

                if (pos == 0) {
                    binding.view1.setVisibility(View.GONE);
                } else {
                    binding.view1.setVisibility(View.VISIBLE);
                }
            }
        };
        binding.lvPro.setLayoutManager(new LinearLayoutManager(this));
        binding.lvPro.setAdapter(proAdapter);

    }


    /**
     * Follows the same pattern for education, and also repeats the résumé id on the education
     * Intent. eduExpBeanList must be non-null.
     */
    private void intentEdu(GetResumeBean getResumeBean) {
        final List<EduExpBean> eduExpBeanList = getResumeBean.eduExpBeanList;
        if (!eduExpBeanList.isEmpty()) {
            intentedu.putExtra("education", (Serializable) eduExpBeanList);
            intentedu.putExtra("id", getResumeBean.id);
            binding.tvEduTip1.setVisibility(View.GONE);
            binding.tvEduTip2.setVisibility(View.GONE);
            binding.lvEdu.setVisibility(View.VISIBLE);
        } else {
            intentedu.removeExtra("education");
            binding.tvEduTip1.setVisibility(View.VISIBLE);
            binding.tvEduTip2.setVisibility(View.VISIBLE);
        }

        mEduAdapter = new BaseRecycleViewAdapter<EduExpBean, ItemEduExperienceLayout1Binding>(eduExpBeanList, R.layout.item_edu_experience_layout1, 1) {
            @Override
            public void convert(ItemEduExperienceLayout1Binding binding, EduExpBean eduExpBean, int pos) {
                if (pos == 0) {
                    binding.view1.setVisibility(View.GONE);
                } else {
                    binding.view1.setVisibility(View.VISIBLE);
                }

            }
        };
        binding.lvEdu.setLayoutManager(new LinearLayoutManager(this));
        binding.lvEdu.setAdapter(mEduAdapter);

    }

    /**
     * Treats a non-null name as proof that basic info exists. Only then does it show the basic
     * card, photo, sex, age, education and seniority, and pass the bean on. It then syncs summary,
     * skill and prizes, which are checked on their own.
     */
    private void intentBasic(GetResumeBean getResumeBean) {
        if (getResumeBean.basicMsgVo.name != null) {
            binding.llBasic.getRoot().setVisibility(View.VISIBLE);
            binding.llBasic.setBean(getResumeBean.basicMsgVo);
            binding.basicTip1.setVisibility(View.GONE);
            binding.basicTip2.setVisibility(View.GONE);
            if (getResumeBean.basicMsgVo.picture != null) {

                // picture holds the photo as a string, which BitmapUtils decodes. It is decoded
                // twice: once for the header and once for the copy kept in BaseApplication.
                binding.llBasic.ivHeader.setImageBitmap(BitmapUtils.stringToBitmap(getResumeBean.basicMsgVo.picture));
                BaseApplication.getInstence().setInsertPicture(BitmapUtils.stringToBitmap(getResumeBean.basicMsgVo.picture));
            }

            String sex = getResumeBean.basicMsgVo.sex;
            // Sex code "2" shows 女 (female) and "1" shows 男 (male). Any other value, null
            // included, leaves whatever text the view already had.
            if ("2".equals(sex)) {
                binding.llBasic.tvSex.setText("女");
            } else if ("1".equals(sex)) {
                binding.llBasic.tvSex.setText("男");
            }

            // Age is worked out from the ID-card number stored as accountId, not from the server's
            // bean.
            String accountId = SharedPreferencesUtils.getString(context, "accountId");
            int ageByIdCard = IdcardUtils.getAgeByIdCard(accountId);
            binding.llBasic.tvAge.setText(ageByIdCard + "");

            binding.llBasic.tvEducation.setText(CodeToString.EduCodeToString(getResumeBean.basicMsgVo.education));
            binding.llBasic.tvYear.setText(CodeToString.YearCodeToString(getResumeBean.basicMsgVo.workingSeniority));
            // The encoded photo is dropped before the bean goes into the Intent, which keeps a
            // large string out of the Binder-limited extras. This changes the shared bean, so its
            // picture reads as null from now on.
            getResumeBean.basicMsgVo.picture = null;
            intentBasic.putExtra("basicBean", getResumeBean.basicMsgVo);

        }

        // When a value is null, only the extra is removed; its tip and the text already on screen
        // are left as they were. The same holds for skill and prizes.
        if (getResumeBean.summary != null) {
            intentSelf.putExtra("summary", getResumeBean.summary);
            binding.selfTip.setVisibility(View.GONE);
            binding.summary.setText(getResumeBean.summary);

        } else {
            intentSelf.removeExtra("summary");
        }
        if (getResumeBean.skill != null) {
            intentSelf.putExtra("skill", getResumeBean.skill);
            binding.skill.setVisibility(View.GONE);
            binding.tvSkill.setText(getResumeBean.skill);
        } else {
            intentSelf.removeExtra("skill");
        }
        if (getResumeBean.prizes != null) {
            // The extra key is "prize" (singular) even though the field is prizes. The editor must
            // read that exact key.
            intentSelf.putExtra("prize", getResumeBean.prizes);
            binding.price.setVisibility(View.GONE);
            binding.tvPrice.setText(getResumeBean.prizes);
        } else {
            intentSelf.removeExtra("prize");
        }
    }

    /**
     * Fills the expected-job card only when jobName is non-null. There is no else branch, so an
     * "expBean" extra put by an earlier reply stays on the Intent.
     */
    private void intentExp(GetResumeBean getResumeBean) {
        if (getResumeBean.exceptJobVo.jobName != null) {
            intentJobEccept.putExtra("expBean", getResumeBean.exceptJobVo);
            binding.llExp.getRoot().setVisibility(View.VISIBLE);
            binding.llExp.setData(getResumeBean.exceptJobVo);
            binding.expTip1.setVisibility(View.GONE);
            binding.expTip2.setVisibility(View.GONE);

        }
    }


    /**
     * Fetches the résumé for the stored accountId and, on success, redistributes it to every
     * section and editor Intent. A failure in onErr leaves the screen as it was.
     */
    private void getResume() {
        isFist = false;
        final CreateWorkParam param = new CreateWorkParam();
        param.sfzh = SharedPreferencesUtils.getString(context, "accountId");

        IntegrationRequestImpl.getInstance().getResume(param, new ProgressSubscriber<>(context, new SubscriberResultListener() {
            @Override
            public void onErr(Throwable throwable) {

            }

            @Override
            public void onNext(Object model) {
                // This is an unchecked cast. The callback assumes getResume always delivers a
                // ReplyBaseResultBean carrying GetResumeBean.
                ReplyBaseResultBean<GetResumeBean> replyBaseResultBean = (ReplyBaseResultBean<GetResumeBean>) model;
                if (replyBaseResultBean.isSuccess()) {
                    getResumeBean = replyBaseResultBean.data;

                    // The id goes onto all six editor Intents before the sections are filled, so
                    // any editor opened later knows which résumé it changes.
                    intentSelf.putExtra("id", replyBaseResultBean.data.id);
                    intentBasic.putExtra("id", replyBaseResultBean.data.id);
                    intentedu.putExtra("id", replyBaseResultBean.data.id);
                    intentJobEccept.putExtra("id", replyBaseResultBean.data.id);
                    intentWork.putExtra("id", replyBaseResultBean.data.id);
                    intentPro.putExtra("id", replyBaseResultBean.data.id);

                    intentWork(getResumeBean);
                    intentEdu(getResumeBean);
                    // intentBasic nulls basicMsgVo.picture on the stored getResumeBean, so no step
                    // after it can read the photo string from the bean.
                    intentBasic(getResumeBean);
                    intentExp(getResumeBean);
                    intentPro(getResumeBean);
                } else {
                    // On a non-success reply the server's message is shown and the previous
                    // section contents stay on screen.
                    ToastUtils.showToast(context,replyBaseResultBean.message);

                }
            }
        }));

    }


    /**
     * 获取头像修改保存及关闭
     */
    private void getUpdatePhotoPopupWindow() {
        // A first call only builds the window; createUpdatePhotoPopupWindow does not show it.
        // Later calls dismiss the window already built.
        if (mPwUpdatePhoto == null) {
            createUpdatePhotoPopupWindow();
        } else {
            mPwUpdatePhoto.dismiss();
        }
    }

    /**
     * 创建popWindow
     */
    private void createUpdatePhotoPopupWindow() {
        // Inflating with a null root means the popup layout's own root layout params are ignored.
        // The PopupWindow below sizes it to MATCH_PARENT both ways.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_image_update, null);
        LogUtils.d("创建PopupWindow");
        mPwUpdatePhoto = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow可获得焦点
        mPwUpdatePhoto.setFocusable(true);
        // 设置PopupWindow可触摸补丁区
        mPwUpdatePhoto.setOutsideTouchable(true);
        // A non-null background drawable is what lets outside-touch dismissal and the back key
        // work on older Android versions. An empty ColorDrawable keeps it transparent.
        mPwUpdatePhoto.setBackgroundDrawable(new ColorDrawable());
        // 动画效果
        mPwUpdatePhoto.setAnimationStyle(R.style.style_pop_up_window2);
        // Child views with click listeners use up their own taps first, and only the rest reach
        // this listener. A tap lifted above the panel's top dismisses the window; for example,
        // with the panel top at 1200px a lift at y=500 dismisses and one at y=1300 does not.
        // Returning true swallows every touch.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // getTop is measured from the panel's parent, while event.getY is measured
                    // from popupView. The comparison only holds when ll_image_update is a direct
                    // child of the popup root.
                    float y = popupView.findViewById(R.id.ll_image_update).getTop();
                    if (event.getY() < y) {
                        mPwUpdatePhoto.dismiss();
                    }
                }
                return true;
            }
        });
        // 设置PopupWindow的点击监听事件
        // 拍照
        popupView.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 释放PopupWindow
                mPwUpdatePhoto.dismiss();
                // The window is dismissed before the camera starts. The result comes back through
                // onActivityResult.
                TakePhotoUtils.getInstance().takePhoto(mContext);
            }
        });
        // 从相册选取
        popupView.findViewById(R.id.tv_native_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 释放PopupWindow
                mPwUpdatePhoto.dismiss();
                TakePhotoUtils.getInstance().pickPhoto(mContext);

            }
        });
        // 取消
        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 释放PopupWindow
                mPwUpdatePhoto.dismiss();
            }
        });
    }


    /**
     * First reloads the résumé for any editor code (1 to 8), whether the editor returned OK or was
     * cancelled. Then, only on RESULT_OK, it runs the photo steps for codes 100 to 102. The two
     * code ranges never overlap, so at most one of the switches acts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        switch (requestCode) {
            case 1:
                getResume();

                break;
            case 2:
                getResume();
                break;
            case 3:
                getResume();
                break;
            case 4:
                getResume();
                break;
            case 5:
                getResume();
                break;

            case 6:

                getResume();

                break;
            case 7:
                getResume();

                break;
            case 8:
                getResume();

                break;


            default:
                break;

        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The camera path crops the file held in mImageFile to 800x800 and asks for
                    // the crop result under code 102.
                    TakePhotoUtils.getInstance().cropImageUri(mContext, Uri.fromFile(TakePhotoUtils.getInstance().mImageFile), 800, 800, 102);

                    break;
                case 101:
                    // The album path crops the Uri returned in data. data must be non-null here,
                    // or getData throws.
                    TakePhotoUtils.getInstance().cropImageUri(mContext, data.getData(), 800, 800, 102);
                    break;
                case 102:
                    // The crop result is used only while mImageFile is set. It is read back from
                    // getCropPicUri, not from data.
                    if (TakePhotoUtils.getInstance().mImageFile != null) {
                        Bitmap bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(mContext, TakePhotoUtils.getInstance().getCropPicUri());
                        // ImageFactory.ratio scales the decoded crop to fit 800x800. A null result
                        // skips saving and the header update.
                        Bitmap ratioBitmap = ImageFactory.ratio(bitmap, 800f, 800f);
                        if (ratioBitmap != null) {
                            //生成输出文件
                            String imageName = "image" + System.currentTimeMillis() + ".png";
                            String basePath = mContext.getFilesDir().getAbsolutePath();
                            String outFilePath = basePath + File.separator + imageName;
                            try {
                                ImageFactory.compressAndGenImage(ratioBitmap, outFilePath, 140);
                            } catch (IOException e) {
                                // A failed compression is only printed, and the steps below still
                                // run.
                                e.printStackTrace();
                            }
                            File file = new File(outFilePath);


                            binding.llBasic.ivHeader.setImageBitmap(bitmap);

                        }
                    }
                    break;

                default:
                    break;
            }
        }

        // super is called last, so the base class and any fragments still receive every result
        // after this screen has handled its own codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
