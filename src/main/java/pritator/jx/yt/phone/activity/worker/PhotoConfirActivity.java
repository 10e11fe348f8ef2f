/*
 * Shows a captured photo for confirmation and, on confirm, uploads it and records a face
 * collection. initData decodes the file named by the apw extra, rotates it by camera side and
 * device, mirrors front-camera shots, and keeps both the bitmap and its Base64 string. Confirming
 * sends the Base64 to uploadPicture; a successful upload passes the returned picId to
 * faceCollection, whose reply message appears in a dialog that leads to CollectedSearchActivity.
 * Retake just finishes, and onDestroy recycles the bitmap.
 */
package pritator.jx.yt.phone.activity.worker;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.AndroidSystemUtils;
import com.pritator.base.util.BitmapUtils;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.StatusBarUtils;
import com.pritator.base.util.TimeUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.PictureBean;
import pritator.jx.yt.phone.databinding.ActivityPhotoConfirBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;
import pritator.jx.yt.phone.param.FaceCollectionParam;
import pritator.jx.yt.phone.param.PictureParam;

public class PhotoConfirActivity extends BaseActivity {

    private ActivityPhotoConfirBinding binding;
    private ImageView imageView;
    private String xm;
    private String sfzh;
    private String base64; //图片转成base64的字符串

    @Override
    public void onEventMessage(EventMessage event) {

    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_confir);
        imageView = binding.ivConfirmPhoto;
    }


    private String firstPic;
    private String verifyId;
    /**
     * Holds the rotated copy shown in imageView; it is recycled in onDestroy after
     * super.onDestroy.
     */
    private Bitmap bitmap;

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Defaults to 0, so a missing extra takes the back-camera rotation.
        int cameraposition = intent.getIntExtra("cameraposition", 0);
        String picPath = intent.getStringExtra("apw");
        xm = intent.getStringExtra("collect_name");
        sfzh = intent.getStringExtra("collect_sfzh");

        bitmap = BitmapFactory.decodeFile(picPath);

        // Example: a back-camera shot on a non-Flyme device turns 270 degrees, while a
        // front-camera shot there turns 90 degrees and is then flipped horizontally, because
        // postScale(-1, 1) is applied after the rotation; Flyme swaps the two angles.
        Matrix matrix = new Matrix();
        if (cameraposition == 0) {
            if (AndroidSystemUtils.isMeizuFlymeOS()) {
                matrix.setRotate(90);
            } else {
                matrix.setRotate(270);
            }//后置
        } else {
            if (AndroidSystemUtils.isMeizuFlymeOS()) {
                matrix.setRotate(270);
            } else {
                // On a fresh identity matrix postRotate(90) gives the same result as
                // setRotate(90).
                matrix.postRotate(90);
            }//前置
            matrix.postScale(-1, 1);
        }

        // The matrix is applied with filtering, and the 90 or 270 degree turn swaps the sides, for
        // example 1280x720 becomes 720x1280; the decoded original is replaced by this copy.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        imageView.setImageBitmap(bitmap);

        // Encoded once here, so every confirm click sends this same string.
        base64 = BitmapUtils.bitmapToBase64(bitmap);

        LogUtils.d("宽为：" + bitmap.getWidth() + "高为：" + bitmap.getHeight() + "内存大小为：" + bitmap.getByteCount());


    }

    @Override
    public void addListeners() {

        binding.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.btn_reset_photo) {
                    finish();
                } else if (i == R.id.btn_confirm) {
                    uploadPicture(base64);
                }

            }

        });
    }

    /**
     * 上传照片
     *
     * @param picBase64
     */
    private void uploadPicture(String picBase64) {
        PictureParam param = new PictureParam();
        param.picBase64 = picBase64;
        // On success the reply data is read as a PictureBean, whose picId feeds faceCollection; a
        // failed reply ends the chain here without any message from this code.
        param.picType = "202";
        IntegrationRequestImpl.getInstance().uploadPicture(param, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean parse = (ReplyBaseResultBean) result;
                if (parse.isSuccess()) {
                    faceCollection(((PictureBean) parse.data).picId);

                }
            }

            @Override
            public void onErr(Throwable throwable) {

            }
        }));
    }

    private void faceCollection(String picId) {
        FaceCollectionParam param = new FaceCollectionParam();
        param.colAddress = "";
        // colType matches the value CollectedSearchActivity sends in queryCollectInfo; deviceid is
        // filled with sfzh, and colTime is the time of this call, not the time the photo was
        // taken.
        param.colBus = "002";
        param.colChannel = "App";
        param.colData = picId;
        param.colTime = TimeUtils.getCurrentTime();
        param.colType = "01";
        param.sfzh = sfzh;
        param.xm = xm;
        param.deviceid = sfzh;
        IntegrationRequestImpl.getInstance().faceCollection(param, new ProgressSubscriber<Object>(context, new SubscriberResultListener() {
            @Override
            public void onNext(Object result) {
                ReplyBaseResultBean parse = (ReplyBaseResultBean) result;
                // Success and failure behave the same way: the server message is shown, and
                // clicking the dialog starts CollectedSearchActivity.
                if (parse.isSuccess()) {
                    DialogUtils.showDialog(context, parse.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(CollectedSearchActivity.class);
                        }
                    });
                } else {
                    DialogUtils.showDialog(context, parse.message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(CollectedSearchActivity.class);
                        }
                    });

                }
            }

            @Override
            public void onErr(Throwable throwable) {

            }
        }));
    }


    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("照片确认");
        titleBar.setTitleColor(getResources().getColor(R.color.c_black));
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        titleBar.setLeftImageResource(R.drawable.ic_back_work);
        titleBar.setDividerColor(getResources().getColor(R.color.c_gray_01));
    }

    @Override
    protected boolean isNeedImmer() {
        return StatusBarUtils.StatusBarLightMode(this) != 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a null bitmap from being touched and keeps recycle from running twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
