/*
 * Contract for a carousel controller built on a ViewPager. Callers pass the page ImageViews with a
 * click listener, optionally with an extra currentPostion argument. They then switch auto-cycling,
 * wheel mode, scrolling and the interval, and can read back the pager and its current position.
 */
package pritator.jx.yt.phone.cycle.port;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public interface CycleManageInterface {
    //是否自动轮播
    void setCycle(boolean isCycle);
    //设置轮播图下的指示器居中
    void setIndicatorCenter();
    //轮播图片时间间隔
    void setCycleTime(int cycleTime);
    //设置轮播图片数据
    void setCycleData(List<ImageView> imageViews, ImageCycleViewListener listener);
    void setCycleData(List<ImageView> imageViews, ImageCycleViewListener listener, int currentPostion);
    //是否可轮播
    boolean isCycle();
    //轮播图是否可以滚轮播
    void setWheel(boolean isWheel);
    //轮播图是否可以滚轮播
    boolean isWheel();
    //是否可以滚动
    void setScrollable(boolean isScrollable);
    //获取viewPager
    ViewPager getViewPager();
    //获取当前轮播图的位置  Position
    int getCurrentPosition();
    //隐藏指示器
    void hide();
}
