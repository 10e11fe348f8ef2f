/*
 * Shows a card detail screen with a header image loaded through Glide and two tappable rows. Row
 * ll01 opens the card issue screen; row ll02 only shows a toast from a string resource. The
 * remaining lifecycle hooks are empty.
 */
package pritator.jx.yt.phone.activity.essc;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;
import com.pritator.yt.electronic.ElectronicCardIssueActivity;

import pritator.jx.yt.phone.R;

/**
 * 电子社保卡 - 证照详情
 */
public class EsscPersonInfoActivity extends BaseActivity {

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("证照详情");
    }

    @Override
    public void initUI() {
        setContentView(R.layout.app_activity_essc_person_info);

        ImageView ivTop = findView(R.id.ivTop);
        // skipMemoryCache(true) keeps the decoded drawable out of Glide's memory cache, while
        // DiskCacheStrategy.ALL lets the image be cached on disk, so showing the screen again can
        // load it from disk.
        Glide.with(getActivity()).load(R.drawable.ic_homepage_elect_sscard2).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivTop);

        findViewById(R.id.ll01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EsscPersonInfoActivity.this, ElectronicCardIssueActivity.class));
            }
        });
        findViewById(R.id.ll02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(R.string.base_tip_functional_development);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {

    }
}
