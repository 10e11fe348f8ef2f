/*
 * Draws an animated group of sine waves: one thick primary wave and four thinner, fainter
 * secondary waves, each narrowing to the center line at both edges. updateAmplitude turns raw
 * input into mAmplitude, and onDraw reads it on every frame. Each onDraw also advances mPhase and
 * schedules the next frame after wave_delay milliseconds, so the animation keeps itself running.
 */
package pritator.jx.yt.phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import pritator.jx.yt.phone.R;

public class WaveformView extends View {

    private static final float PRIMARYWIDTH = 8f; //粗 波线粗细
    private static final float SECONDARYWIDTH = 4f; //细 波线粗细
    private static final float MIN_AMPLITUDE = 0f;//振幅最小值 调大此值波形会偏大
    private static final float FREQUENCY = 3f / 16f; // 频率 占号个波形改此参数
    private static final float PHASESHIFT = -FREQUENCY; // 相位 移动快慢
    private static final int DENSITY = 2; //密度 线条密度
    private static final int WAVECOUNT = 5;   //波的个数 包含主波在内

    private Paint mPrimaryPaint;
    private Paint mSecondaryPaint;
    private Path mPath;

    /**
     * 重要 用于振幅控制 调整这个值会影响强度
     */
    private float mAmplitude = 0F;
    private float mPhase = PHASESHIFT; //相位偏移
    private int wave_delay=0; //绘制延迟
    /**
     * The last raw value accepted by updateAmplitude, kept only to filter small changes; the local
     * amplitude in onDraw shadows it.
     */
    private float amplitude = 0;
    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        //主波
        mPrimaryPaint = new Paint();
        mPrimaryPaint.setStrokeWidth(PRIMARYWIDTH);
        mPrimaryPaint.setAntiAlias(true);
        mPrimaryPaint.setStyle(Paint.Style.STROKE);
        mPrimaryPaint.setColor(getResources().getColor(R.color.c_blue_1));

        //副波
        mSecondaryPaint = new Paint();
        mSecondaryPaint.setStrokeWidth(SECONDARYWIDTH);
        mSecondaryPaint.setAntiAlias(true);
        mSecondaryPaint.setStyle(Paint.Style.STROKE);
        mSecondaryPaint.setColor(getResources().getColor(R.color.c_blue_1));
        mPath = new Path();
    }

    //暴露方法，供外部改变振幅
    public void updateAmplitude(float amplitude) {
        // Inputs within 10 of the last accepted value are ignored: after 50 is accepted, 58 is
        // dropped but 61 is taken.
        if (Math.abs(this.amplitude - amplitude) > 10) {
            this.amplitude = amplitude;
            // Scales the raw value into a factor, for example 50 * 2 / 100 = 1.0; negative inputs
            // are clamped to MIN_AMPLITUDE.
            mAmplitude = Math.max(amplitude * 2 / 100, MIN_AMPLITUDE);
        }
        Log.i("WaveformView", "" + mAmplitude);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        for (int a = 0; a < WAVECOUNT; a++) {
            final float center_height = height / 2f;
            final float _half = width / 2f;

            // The peak swing before scaling: a view 200 px high gives 200 / 2 / 2 - 4 = 46 px, so
            // with mAmplitude 1.0 the primary wave reaches 46 px above and below center.
            final float maxAmplitude_ = center_height /2 - 4.0f;

            // For a = 0, progress, multiplier and w are all 1.0. For a = 4, progress is 0.2,
            // multiplier is -0.2 (a small, inverted wave) and w is about 0.47, which gives alpha
            // 119.
            final float progress = 1.0f - a * 1.0f / WAVECOUNT;

            final float multiplier = 1.5f * progress - 0.5f;
            final float amplitude = mAmplitude * multiplier;

            final float w = Math.min(1.0f, (progress / 3 * 2) + (1.0f / 3));

            // Only the secondary paint gets an alpha, so the primary wave stays fully opaque.
            if (a != 0) {
                mSecondaryPaint.setAlpha((int) (w * 255));// 副波透明度
            }

            // One Path is shared by all waves, so it must be cleared before each wave is built.
            mPath.reset();
                // Samples every DENSITY pixels and runs just past width, so the last segment
                // reaches the right edge.
                for (int x = 0; x < width + DENSITY; x += DENSITY) {
                    //little_peak 控制波形向两端收窄
                    float little_peak = 1.0f;
                            // The envelope is 1 at the center and 0 at x = 0 and x = width, which
                            // pinches each wave to the center line at both ends.
                            float scaling = 1.0f - (float) Math.pow(little_peak / _half * (x - _half), 2);
                            // Across the full width the sine argument grows by 145 * FREQUENCY /
                            // PI, about 8.65 radians or 1.4 cycles, whatever the width; mPhase
                            // slides the whole wave sideways.
                            float y = scaling * maxAmplitude_ * amplitude * (float) Math.sin((x * 145 * FREQUENCY) / (width * Math.PI) + mPhase) + center_height;

                            if (x == 0) {
                                mPath.moveTo(x, y);
                            } else {
                                mPath.lineTo(x, y);
                            }
            }
            if(a==0){
                canvas.drawPath(mPath, mPrimaryPaint);
            }else{
                canvas.drawPath(mPath, mSecondaryPaint);
            }
        }
        //繪圖速度
        mPhase += PHASESHIFT;
        // The next frame is asked for wave_delay ms later, without holding up the UI thread.
        postInvalidateDelayed(wave_delay);
    }
    /**
     * Sets the pause in milliseconds between frames; 0 redraws as soon as possible. It applies
     * from the next frame that onDraw schedules.
     */
    public void  setWaveDelay(int wave_delay){
            this.wave_delay=wave_delay;
    }


}
