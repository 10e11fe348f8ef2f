/*
 * Shows a photo read from the file path in the apw extra, turned and, for the front camera,
 * mirrored to suit the camera position and device board. On confirm it uploads the photo as
 * on-site type 202, then files a face-collection record for the returned picture id. initUI binds
 * the ImageView that initData fills, and initData builds the Base64 string once, so confirm sends
 * exactly the bitmap on screen. The upload's success callback starts faceCollection, so the two
 * requests run in that order. The screen joins BaseApplication's apply-activity group, which the
 * result dialogs close as a whole.
 */
package pritator.jx.yt.phone.activity.demo;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.PictureBean;
import pritator.jx.yt.phone.databinding.ActivityPhotoConfirBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.FaceCollectionParam;
import pritator.jx.yt.phone.param.PictureParam;

public class PhotoConfirActivity extends BaseActivity {

    private ActivityPhotoConfirBinding binding;
    private ImageView imageView;
    private Bitmap bitmap;
    /**
     * Base64 of the already rotated bitmap, built once in initData and sent unchanged on every
     * confirm tap.
     */
    private String base64;
    private String firstPic, verifyId; //带来的资料

    /**
     * Filled from the collect_name and collect_sfzh extras and sent unchanged by faceCollection.
     */
    private String xm;
    private String sfzh;

    @Override
    public void initUI() {
        // Inflates and sets the layout in one call; the binding is kept because addListeners sets
        // its click handler on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_confir);
        imageView=binding.ivConfirmPhoto;


    }

    @Override
    public void initData() {
        // Registering here lets finishAllApplyActivity in the dialogs close this screen together
        // with the rest of the apply flow.
        BaseApplication.pushApplyActivity(this);

        Intent intent = getIntent();
        int cameraPosition = intent.getIntExtra("cameraposition", 0);
        String apw = intent.getStringExtra("apw");

        xm = intent.getStringExtra("collect_name");
        sfzh = intent.getStringExtra("collect_sfzh");

        // The path must name a decodable image, because decodeFile returns null otherwise and
        // createBitmap below reads its width.
        bitmap = BitmapFactory.decodeFile(apw);
        Matrix matrix = new Matrix();
        // For the rear camera, listed boards turn 90 degrees and all others 270; the front branch
        // swaps these angles and then mirrors.
        if (cameraPosition == 0) { //后置
            if ("mx4pro".equals(Build.BOARD) || "MSM8916".equals(Build.BOARD) || "2014502".equals(Build.BOARD)) {
                matrix.setRotate(90);
            } else {
                matrix.setRotate(270);
            }
        } else { //前置
            if ("mx4pro".equals(Build.BOARD) || "MSM8916".equals(Build.BOARD) || "2014502".equals(Build.BOARD)) {
                matrix.setRotate(270);
            } else {
                matrix.postRotate(90);
            }

            // Applied after the rotation, so the image is flipped left to right in its turned
            // orientation.
            matrix.postScale(-1, 1);
        }

        // With a 90 or 270 degree matrix, width and height swap, so a 1280x720 capture becomes
        // 720x1280; the filter flag smooths the resampling.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        imageView.setImageBitmap(bitmap);

        base64 = BitmapUtils.bitmapToBase64(bitmap);
        LogUtils.d("宽为：" + bitmap.getWidth() + "高为：" + bitmap.getHeight() + "内存大小为：" + bitmap.getByteCount());
    }

    @Override
    public void addListeners() {
        // One listener serves every bound button and tells them apart by view id.
        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                if (id == R.id.btn_confirm) {

                    uploadPicture(base64); //现场采集

                } else if (id == R.id.btn_reset_photo) {
                    finish();
                }

            }
        });
    }

    /**
     * 上传照片
     *
     * @param data 照片的Base64字符串
     */

    private void uploadPicture(final String data) {
        PictureParam param = new PictureParam();
        param.picBase64 = data;
        param.picType = "202"; //202现场照

        // Only a successful reply carries on to faceCollection; an unsuccessful reply or an error
        // ends the chain here with no message.
        IntegrationRequestImpl.getInstance().uploadPicture(param, new ProgressSubscriber<ReplyBaseResultBean>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean<PictureBean> bean = (ReplyBaseResultBean<PictureBean>) o;
                if (bean.isSuccess()) {
                    faceCollection(bean.data.picId);

                }
            }

            @Override
            public void onErr(Throwable e) {

            }
        }));

    }


    private void faceCollection(String picId) {
        FaceCollectionParam param = new FaceCollectionParam();

        param.colAddress = "";//采集地址
        param.colBus = "002";//业务编号
        param.colChannel = "App";//采集渠道
        param.colData = picId;//采集数据（图片ID）
        param.colTime = TimeUtils.getCurrentTime();//采集时间
        param.colType = "01";//采集类型
        param.sfzh = sfzh;//身份证号
        param.xm = xm;//姓名
        param.deviceid = sfzh;//设备ID(身份证号)


        IntegrationRequestImpl.getInstance().faceCollection(param, new ProgressSubscriber<ReplyBaseResultBean>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object o) {
                ReplyBaseResultBean bean = (ReplyBaseResultBean) o;
                if (bean.isSuccess()) {
                    // Success shows the server message with two buttons: one listener closes every
                    // activity in the apply group, the other leaves this screen and opens
                    // TakePhotoActivity for the certification photo.
                    DialogUtils.showDialog(context, null, bean.message, R.string.btn_close, R.string.btn_ceritification_right_away, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BaseApplication.finishAllApplyActivity();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // finish() only schedules the close, so the startActivity call that
                            // follows still runs from this activity.
                            finish();
                            Intent intent= new Intent(PhotoConfirActivity.this,TakePhotoActivity.class);
                            intent.putExtra("last_activity_photo","ceritification_photo_demo");
                            startActivity(intent);
                        }
                    });
                } else {
                    // Failure shows the server message with a single button that closes the whole
                    // apply group.
                    DialogUtils.showDialog(context, bean.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BaseApplication.finishAllApplyActivity();
                        }
                    });
                }

            }

            @Override
            public void onErr(Throwable e) {

            }
        }));
    }


    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("照片确认");

    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the rotated bitmap; the null check covers a screen destroyed before initData
        // assigned it.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();

        }

    }
}
