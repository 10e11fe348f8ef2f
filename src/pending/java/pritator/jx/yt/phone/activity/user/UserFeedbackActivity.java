/*
 * Collects user feedback (a title, a phone number or email, body text and attached pictures) and
 * submits it through IntegrationRequestImpl. On start it loads a list of suggested titles, which
 * feeds a full-screen dropdown popup; choosing an entry fills the title field. Pictures come back
 * through onActivityResult after a gallery pick and a crop. They are appended to two parallel
 * bitmap lists and shown in a non-scrolling grid, where each one can be previewed or deleted. The
 * grid and its adapter are created in initData, so addListeners depends on that having run first.
 */
package pritator.jx.yt.phone.activity.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.base.widget.ShowPicturePopWindowBuilder;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.bean.ReplyBaseTotalResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.FeedbackTitlesPopupWindowAdapter;
import pritator.jx.yt.phone.adapter.UploadPicGridAdapter;
import pritator.jx.yt.phone.bean.GetOpinionTitleInfoBean;
import pritator.jx.yt.phone.databinding.ActivityUserFeedbackBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.GetOpinionTitleInfoParam;
import pritator.jx.yt.phone.param.SaveAccountOpinionInfoParam;
import pritator.jx.yt.phone.utils.BitmapAndStringUtils;
import pritator.jx.yt.phone.utils.PermissionsUtils;
import pritator.jx.yt.phone.utils.TakePhotoUtils;
import pritator.jx.yt.phone.utils.WindowManagerUtils;

/**
 * 用户反馈界面
 */
public class UserFeedbackActivity extends BaseActivity {
    private static final String TAG = UserFeedbackActivity.class.getSimpleName();
    private ActivityUserFeedbackBinding binding;

    private GridView mGvPhoto;
    private UploadPicGridAdapter adapter;
    /**
     * Bitmaps backing the grid adapter; every change to this list is followed by
     * notifyDataSetChanged so the grid redraws.
     */
    private ArrayList<Bitmap> bmp = new ArrayList<Bitmap>();
    /**
     * Pictures sent on submit, kept index-aligned with bmp: both lists receive the same bitmap on
     * add and lose the same position on delete.
     */
    private ArrayList<Bitmap> origalBmp = new ArrayList<Bitmap>();
    private int width;
    private Bitmap zoomImageBitmap;

    private Uri origalUri = null;

    private File oldFile;
    private File newFile;
    private File file = null;
    private String title;
    private String contactInfo;
    private String content;
    private List<GetOpinionTitleInfoBean> titleInfoBeans;
    private FeedbackTitlesPopupWindowAdapter titlesAdapter;
    private PopupWindow popupWindow;
    private ListView listView;

    @Override
    public void initUI() {
        // The generated binding gives access to etTitle, etContactInfo, etContent and to the click
        // handler set in addListeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_feedback);
    }

    @Override
    public void initData() {
        Init();

        // An empty-string parameter is sent; a successful reply fills titleInfoBeans, which the
        // dropdown depends on.
        getOpinionTitleInfo(new GetOpinionTitleInfoParam(""));
    }

    @Override
    public void addListeners() {

        // One listener set on the binding serves both the submit button and the dropdown arrow,
        // dispatching on view id.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_submit: {//提交
                        // Fields are checked in the order title, contact, content, and only the
                        // first empty one is reported; the request goes out only when all three
                        // are non-empty.
                        title = binding.etTitle.getText().toString();
                        contactInfo = binding.etContactInfo.getText().toString();
                        content = binding.etContent.getText().toString();
                        if (TextUtils.isEmpty(title)) {
                            ToastUtils.showToast(context, "标题不能为空");
                        } else if (TextUtils.isEmpty(contactInfo)) {
                            ToastUtils.showToast(context, "联系手机号或邮箱不能为空");
                        } else if (TextUtils.isEmpty(content)) {
                            ToastUtils.showToast(context, "内容不能为空");
                        } else {
                            SaveAccountOpinionInfoParam param = new SaveAccountOpinionInfoParam();
                            param.title = title;
                            param.contactWay = contactInfo;
                            param.content = content;
                            // Each bitmap is encoded to a string by BitmapAndStringUtils and
                            // placed by index: with two pictures, origalBmp[0] goes to pictureOne
                            // and origalBmp[1] to pictureTwo, leaving pictureThree unset.
                            if (origalBmp != null && origalBmp.size() > 0) {
                                int size = origalBmp.size();
                                if (size == 1) {
                                    param.pictureOne = BitmapAndStringUtils.convertIconToString(origalBmp.get(0));
                                } else if (size == 2) {
                                    param.pictureOne = BitmapAndStringUtils.convertIconToString(origalBmp.get(0));
                                    param.pictureTwo = BitmapAndStringUtils.convertIconToString(origalBmp.get(1));
                                } else if (size == 3) {
                                    param.pictureOne = BitmapAndStringUtils.convertIconToString(origalBmp.get(0));
                                    param.pictureTwo = BitmapAndStringUtils.convertIconToString(origalBmp.get(1));
                                    param.pictureThree = BitmapAndStringUtils.convertIconToString(origalBmp.get(2));
                                }
                            }

                            saveAccountOpinionInfo(param);
                        }
                        break;
                    }
                    case R.id.tv_down://下拉框
                        // titlesAdapter is created under this same non-empty condition in
                        // delGetOpinionTitleInfo, so showPopup never receives a null adapter
                        // through this path.
                        if (titleInfoBeans != null && titleInfoBeans.size() > 0) {
                            showPopup();
                        } else {
                            ToastUtils.showToast(context, "没有标题列表信息！");
                        }
                        break;
                }
            }
        });


        //gridview set listener
        mGvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The grid has one cell past the last picture that acts as the add button: with
                // two pictures, position 2 opens the gallery, while positions 0 and 1 open the
                // preview.
                if (position == bmp.size()) {
                    //图库选择图片
                    TakePhotoUtils.getInstance().pickPhoto(context);
                } else {//查看大图
                    // The whole picture list is posted as a sticky EventMessage with code 1 before
                    // the preview popup opens; the popup's delete callback removes the same
                    // position from both lists.
                    EventBus.getDefault().postSticky(new EventMessage(1, origalBmp));
                    PopupWindow updatePhotoPopupWindow = new ShowPicturePopWindowBuilder(UserFeedbackActivity.this, origalBmp.get(position), "图片", new ShowPicturePopWindowBuilder.DeleteListener() {
                        @Override
                        public void delete() {
                            deletePic(position);
                        }
                    }).createUpdatePhotoPopupWindow();
                    updatePhotoPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            }
        });

        //删除图片按钮事件
        adapter.setOnDelItemPhotoClickListener(new UploadPicGridAdapter.OnDelItemPhotoClickListener() {
            @Override
            public void onDelItemPhotoClick(int position) {
                deletePic(position);
            }
        });

        //消费移动事件，禁止GridView自身滚动
        mGvPhoto.setOnTouchListener((v, event) -> MotionEvent.ACTION_MOVE == event.getAction());
    }

    /**
     * 删除照片
     */
    private void deletePic(int position) {
        // bmp is changed first and the adapter notified, then origalBmp; both use the same index,
        // so the lists stay aligned only if position is valid in both.
        if (bmp != null && bmp.size() > 0) {
            bmp.remove(position);
            adapter.notifyDataSetChanged();
        }
        if (origalBmp != null && origalBmp.size() > 0) {
            origalBmp.remove(position);
        }

    }

    /**
     * 显示下拉菜单
     */
    private void showPopup() {
        final View pop_content = LayoutInflater.from(this).inflate(R.layout.layout_insurance_list_pop_up, null);

        listView = (ListView) pop_content.findViewById(R.id.lv);
        final LinearLayout linearLayout = (LinearLayout) pop_content.findViewById(R.id.llt_root);
        listView.setAdapter(titlesAdapter);

        //设置pop相关属性
        if (null != popupWindow) {
            // A fresh window is built on every call with the current content view and listeners;
            // the old reference is simply dropped.
            popupWindow = null;
        }
        popupWindow = new PopupWindow(pop_content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The background drawable, together with setOutsideTouchable and setFocusable, lets
        // outside touches and the back key dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.style_pop_up_window2);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes titleInfoBeans directly, which matches because titlesAdapter
                // was built from that same list.
                GetOpinionTitleInfoBean bean = titleInfoBeans.get(position);
                if (bean != null) {
                    String name = bean.opinionTitleName;
                    binding.etTitle.setText(!TextUtils.isEmpty(name) ? name : "");
                    // Moves the cursor to the end of the chosen text, so a four-character name
                    // leaves the cursor at index 4; an empty or null name clears the field
                    // instead.
                    if (!TextUtils.isEmpty(name)) binding.etTitle.setSelection(name.length());
                }

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        //触摸弹窗根布局时关闭弹窗
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Returning false leaves the touch unconsumed after the popup has been dismissed.
                return false;

            }
        });
        // Shown at the bottom of the decor view; at MATCH_PARENT size it covers the whole screen,
        // so a touch anywhere on the root layout closes it.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * 意见反馈信息接口
     */
    private void saveAccountOpinionInfo(SaveAccountOpinionInfoParam param) {
        // onNext casts the reply to ReplyBaseResultBean, so this path relies on the request
        // delivering that type.
        IntegrationRequestImpl.getInstance().saveAccountOpinionInfo(param, new ProgressSubscriber(this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean resultBean = (ReplyBaseResultBean) o;
                // Success shows the server message and closes the screen once acknowledged;
                // failure shows the message but keeps the form open so it can be edited and
                // resent; a network error closes the screen.
                if (resultBean.isSuccess()) {
                    DialogUtils.showDialog(context, resultBean.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });

                } else {
                    DialogUtils.showDialog(context, resultBean.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                }
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        }));
    }


    /**
     * 查询意见反馈标题信息接口
     */
    private void getOpinionTitleInfo(GetOpinionTitleInfoParam param) {
        IntegrationRequestImpl.getInstance().getOpinionTitleInfo(param, new ProgressSubscriber(this, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseTotalResultBean<List<GetOpinionTitleInfoBean>> resultBean = (ReplyBaseTotalResultBean<List<GetOpinionTitleInfoBean>>) o;
                // A non-success reply is ignored, which leaves titleInfoBeans null so the dropdown
                // later reports that no titles exist; only a network error closes the screen.
                if (resultBean.isSuccess()) {
                    delGetOpinionTitleInfo(resultBean);
                }
            }

            @Override
            public void onErr(Throwable e) {
                DialogUtils.showDialog(context, R.string.tip_network_error, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        }));
    }

    private void delGetOpinionTitleInfo(ReplyBaseTotalResultBean<List<GetOpinionTitleInfoBean>> resultBean) {
        if (resultBean != null) {
            // titleInfoBeans is assigned even when it is empty or null, but the adapter is built
            // only for a non-empty list.
            titleInfoBeans = resultBean.data;
            if (titleInfoBeans != null && titleInfoBeans.size() > 0) {
                titlesAdapter = new FeedbackTitlesPopupWindowAdapter(context, titleInfoBeans);
            }
        }
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("用户反馈");
    }

    public void Init() {

        mGvPhoto = findViewById(R.id.gv_photo);
        // A transparent selector hides the default highlight on tapped grid cells.
        mGvPhoto.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new UploadPicGridAdapter(UserFeedbackActivity.this, bmp);
        mGvPhoto.setAdapter(adapter);
        width = WindowManagerUtils.getScreenWidth(context) / 3;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The checks skip a bitmap that is null or has already been recycled.
        if (zoomImageBitmap != null && !zoomImageBitmap.isRecycled()) zoomImageBitmap.recycle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, but super is still called for every result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101: {
                    // Request 101 carries the picked image's Uri in data; it is passed to a crop
                    // with 1200 by 1200 arguments, whose result comes back here as request 102.
                    TakePhotoUtils.getInstance().cropImageUri2(context, data.getData(), 1200, 1200, 102);
                    break;
                }

                case 102: {
                    // After a crop the bitmap is decoded from the TakePhotoUtils crop Uri, not
                    // from data, and the same Bitmap object is added to both lists so their
                    // indexes match.
                    if (TakePhotoUtils.getInstance().mImageFile != null) {
                        //解码裁剪后的图片
                        Bitmap bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(context, TakePhotoUtils.getInstance().getCropPicUri());

                        if (bitmap != null) {
                            LogUtil.e(TAG, ">>>>>>bitmap!=null");
                            if (origalBmp != null) {
                                origalBmp.add(bitmap);
                                bmp.add(bitmap);
                                adapter.notifyDataSetChanged();
                            }

                        }
                    }
                    break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }

    @Override
    protected boolean isNeedImmer() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 判断权限申请结果
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
            // Request 1 leads to taking a photo with request code 100, and request 2 to the
            // gallery pick; a denial shows a toast naming the permissions refused for that
            // request.
            if (requestCode == 1) {
                TakePhotoUtils.getInstance().takePhoto(context, 100);
            } else if (requestCode == 2) {
                TakePhotoUtils.getInstance().pickPhoto(context);
            }
        } else {
            if (requestCode == 1) {
                ToastUtils.showToast(context, "拍照权限或文件读写权限被拒绝，请到设置-应用权限管理打开该权限");
            } else if (requestCode == 2) {
                ToastUtils.showToast(context, "文件读写权限被拒绝，请到设置-应用权限管理打开该权限");
            }
        }
    }
}
