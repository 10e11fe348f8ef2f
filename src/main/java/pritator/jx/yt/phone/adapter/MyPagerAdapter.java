/*
 * Pages through a list of ready-made views held by the caller. instantiateItem adds the view at a
 * position to the container and returns that same view as the page key. This lets isViewFromObject
 * compare by identity. destroyItem removes the view again so it can be re-added later.
 */
package pritator.jx.yt.phone.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private List<View> list;

    public MyPagerAdapter(List<View> mList) {
        this.list = mList;
    }

    @Override
    public int getCount() {
        return (null != list && list.size() > 0 ? list.size() : 0);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Android rejects a child that already has a parent, so a view can be added here only
        // after destroyItem has removed it.
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
