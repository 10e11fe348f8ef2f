/*
 * Serves a fixed list of fragments to a ViewPager and can make it rebuild a single page.
 * notifyFragmentByPosition records which page to rebuild. After notifyDataSetChanged, the pager
 * asks getItemPosition about each live page, and only that fragment gets POSITION_NONE, so the
 * pager removes it and instantiates it again.
 */
package pritator.jx.yt.phone.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a ViewPager, one fragment each.
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    /**
     * -1 means no page is waiting to be rebuilt.
     */
    private int mRefreshPosition = -1;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Makes the pager redraw the page at position; the others stay as they are.
     */
    public void notifyFragmentByPosition(int position) {
        mRefreshPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // The bounds check ignores a position outside the list, so then every page stays.
        if (mRefreshPosition >= 0 && mRefreshPosition < mFragments.size()
                && mFragments.get(mRefreshPosition) == object) {
            // Cleared on the first match, so later notifications keep every page.
            mRefreshPosition = -1;
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }
}
