/*
 * Tells the user which map app is missing and offers two buttons: the download button opens the
 * store page for that app's package, and the cancel button closes the screen. The map name comes
 * from the extra "title", which initUI reads. setTitleBar and initData use it too, so they rely on
 * initUI having run first.
 */
package pritator.jx.yt.phone.activity.location;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.databinding.ActivityDownLoadBinding;

/**
 * 下载地图: BranchActivity opens this when the map app chosen for navigation ("title": 百度地图,
 * 高德地图 or 腾讯地图) is not installed; 下载 opens that app's page in the app store.
 */
public class DownLoadActivity extends BaseActivity {

    private ActivityDownLoadBinding binding;
    private String title;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(title);
    }

    @Override
    public void initUI() {
        title = getIntent().getStringExtra("title");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_down_load);
    }

    @Override
    public void initData() {
        binding.tvMap.setText("您还没有安装" + title + "，请下载后再导航");
    }

    @Override
    public void addListeners() {
        // One listener serves both buttons and tells them apart by view id.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_down) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mapPackage(title))));
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showToast(context, "未找到应用市场");
                    }
                } else if (v.getId() == R.id.btn_cancel) {
                    finish();
                }
            }
        });
    }

    /** The package BranchActivity checks for this map. */
    private static String mapPackage(String title) {
        // Any title other than the first two, null included, falls through to the 腾讯地图 package.
        if ("百度地图".equals(title)) {
            return "com.baidu.BaiduMap";
        } else if ("高德地图".equals(title)) {
            return "com.autonavi.minimap";
        }
        return "com.tencent.map";
    }

    @Override
    public void onEventMessage(EventMessage msg) {
    }
}
