/*
 * Test entry screen that offers two face flows, both leading into TakePhotoActivity and told apart
 * by the "last_activity_photo" extra. Collection also passes the stored account name and ID from
 * SharedPreferences; certification passes only its mode. Each launch first checks the runtime
 * camera permission with its own request code, 321 for collection and 322 for certification. If
 * the permission is granted right away, the activity starts immediately; otherwise
 * onRequestPermissionsResult rebuilds the intent for that code and starts it once permission is
 * granted. The screen registers on the apply stack so that later screens can close it together
 * with the rest.
 */
package pritator.jx.yt.phone.activity.demo;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.SharedPreferencesUtils;
import com.pritator.base.view.TitleBar;

import org.litepal.LitePalApplication;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityFaceCeritificationBinding;
import pritator.jx.yt.phone.utils.PermissionsUtils;

/**
 * 描述  身份认证 测试
 */
public class FaceCeritificationActiviy extends BaseActivity {

    private ActivityFaceCeritificationBinding binding;

    @Override
    public void initUI() {
        BaseApplication.pushApplyActivity(FaceCeritificationActiviy.this);
        binding = DataBindingUtil.setContentView(FaceCeritificationActiviy.this, R.layout.activity_face_ceritification);

    }

    @Override
    public void addListeners() {
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.rl_nearby_work) {
                    Intent intent1 = new Intent(FaceCeritificationActiviy.this, TakePhotoActivity.class);
                    // Name and ID are read from the "accountXm" and "accountId" preferences at tap
                    // time, so the latest stored account is used.
                    intent1.putExtra("collect_name", SharedPreferencesUtils.getString(LitePalApplication.getContext(), "accountXm"));
                    intent1.putExtra("collect_sfzh", SharedPreferencesUtils.getString(LitePalApplication.getContext(), "accountId"));
                    intent1.putExtra("last_activity_photo", "collect_photo");
                    // Code 321 ties this request to the collection intent rebuilt in
                    // onRequestPermissionsResult; if the permission is not yet granted, nothing
                    // starts here.
                    if (PermissionsUtils.isRequestPermission()) {
                        if (PermissionsUtils.startRequestPermission(FaceCeritificationActiviy.this, PermissionsUtils.CAMERA_PERMISSIONS, 321)) {
                            LogUtils.d("从这里去1");
                            startActivity(intent1);
                        } else {
                            LogUtils.d("没有权限");
                        }
                    } else {
                        LogUtils.d("从这里去2");
                        startActivity(intent1);
                    }
                } else if (id == R.id.rl_hire_worker) {
                    // The certification flow sends only the mode extra, with no name or ID.
                    Intent intent = new Intent(FaceCeritificationActiviy.this, TakePhotoActivity.class);
                    intent.putExtra("last_activity_photo", "ceritification_photo_demo");
                    if (PermissionsUtils.isRequestPermission()) {
                        // Code 322 ties this request to the certification intent rebuilt in
                        // onRequestPermissionsResult.
                        if (PermissionsUtils.startRequestPermission(FaceCeritificationActiviy.this, PermissionsUtils.CAMERA_PERMISSIONS, 322)) {
                            LogUtils.d("从这里去1");
                            startActivity(intent);
                        } else {
                            LogUtils.d("没有权限");
                        }
                    } else {
                        LogUtils.d("从这里去2");
                        startActivity(intent);
                    }

                }

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both intents are built with the same extras as the click handlers. The switch starts one
        // of them by request code; a denied permission or an unknown code only logs.
        Intent intent = new Intent(this, TakePhotoActivity.class);
        intent.putExtra("collect_name", SharedPreferencesUtils.getString(LitePalApplication.getContext(), "accountXm"));
        intent.putExtra("collect_sfzh", SharedPreferencesUtils.getString(LitePalApplication.getContext(), "accountId"));
        intent.putExtra("last_activity_photo", "collect_photo");

        Intent innerIntent = new Intent(this, TakePhotoActivity.class);
        innerIntent.putExtra("last_activity_photo", "ceritification_photo_demo");
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults)) {
            switch (requestCode) {
                case 321:
                    LogUtils.d("从这里去，3");
                    startActivity(intent);
                    break;
                case 322:
                    startActivity(innerIntent);
                    LogUtils.d("没有权限");
                    break;
            }
        } else {
            LogUtils.d("没有权限1");
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("人脸认证");
    }
    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
