/*
 * Feeds a ViewPager from a fixed list of prebuilt ImageViews. Each view is attached to the pager
 * container when its page is needed, and taps on it go to an optional listener along with the page
 * index. The list reference is stored as given, so getCount always reflects its current size.
 * Returning POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged.
 */
package pritator.jx.yt.phone.cycle.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import pritator.jx.yt.phone.cycle.port.ImageCycleViewListener;

/**
 * 图片轮播视图适配器
 */
public class ViewPagerAdapter extends PagerAdapter {

	// 装载 ImageView
	private List<ImageView> mImageViews;

	// 当前位置
	private int mCurrentPosition;

	// 图片点击监听
	private ImageCycleViewListener mImageCycleViewListener;

	public ViewPagerAdapter(List<ImageView> mImageViews, int mCurrentPosition,
			ImageCycleViewListener mImageCycleViewListener) {
		this.mImageViews = mImageViews;
		this.mCurrentPosition = mCurrentPosition;
		this.mImageCycleViewListener = mImageCycleViewListener;
	}

	@Override
	public int getCount() {
		return mImageViews.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public View instantiateItem(ViewGroup container, final int position) {
		ImageView imageView = mImageViews.get(position);
		if (mImageCycleViewListener != null) {
			// The listener is set only when one was supplied; the click handler captures the page
			// index that this call received.
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mImageCycleViewListener.onImageClick(position, v);
				}
			});
		}
		// The same ImageView instance is handed out each time, so it is removed first in case it
		// is still attached; adding a view that already has a parent throws IllegalStateException.
		container.removeView(imageView);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
