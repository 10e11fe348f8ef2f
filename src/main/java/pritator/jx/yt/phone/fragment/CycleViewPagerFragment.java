/*
 * Shows a list of ImageViews in a ViewPager with a dot indicator, optional endless cycling and
 * timed auto-advance. onCreateView must run first: it finds the pager and indicator and creates
 * the handler that every later setter relies on. setCycle must come before setCycleData, which
 * sizes the dots and the starting page from isCycle. The page listener then keeps currentPosition
 * and the focused dot in step and swaps edge copies once scrolling stops. setWheel starts or stops
 * a self-reposting runnable, and onDestroyView clears every pending post.
 */
package pritator.jx.yt.phone.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.cycle.CycleViewPagerHandler;
import pritator.jx.yt.phone.cycle.adapter.ViewPagerAdapter;
import pritator.jx.yt.phone.cycle.port.CycleManageInterface;
import pritator.jx.yt.phone.cycle.port.ImageCycleViewListener;

/**
 * Image carousel (banner) of the home tabs. With cycling on, the page list holds a copy of the
 * last image in front and of the first at the end: reaching a copy jumps to the image it copies,
 * so the pages seem to go round. The indicator shows one dot per real image. With the wheel on,
 * the next page comes every cycle time.
 */
public class CycleViewPagerFragment extends Fragment implements CycleManageInterface {

    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private final List<ImageView> indicators = new ArrayList<>();
    private List<ImageView> imageViews = new ArrayList<>();
    private ViewPagerAdapter adapter;
    private CycleViewPagerHandler handler;

    private boolean isCycle = false;
    private boolean isWheel = false;
    private boolean isScrollable = true;
    /**
     * Delay in milliseconds between automatic page turns; it is read again on every repost.
     */
    private int cycleTime = 5000;
    /**
     * Last selected pager index, copies included.
     */
    private int currentPosition = 0;

    private final Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once the activity is gone or finishing, or when there are fewer than
            // two pages to turn between.
            if (getActivity() == null || getActivity().isFinishing() || imageViews.size() < 2) {
                return;
            }
            if (isWheel) {
                // Wraps with modulo: with 5 pages, page 4 goes to 0. In cycle mode page 0 is the
                // leading copy, which the idle handler then swaps.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size(), true);
                // Reposts only while isWheel is true; setWheel(false) also removes any pending
                // post.
                handler.postDelayed(this, cycleTime);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_cycle_viewpager, container, false);
        viewPager = view.findViewById(R.id.cycle_viewpager);
        indicatorLayout = view.findViewById(R.id.cycle_indicator);
        handler = new CycleViewPagerHandler(getActivity());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Set before the scroll state turns idle, so the idle check below sees the page
                // just chosen.
                currentPosition = position;
                setIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A copy at either end is swapped for the image it copies once the page settles.
                if (state == ViewPager.SCROLL_STATE_IDLE && isCycle && imageViews.size() > 2) {
                    // With 5 pages (3 images plus 2 copies), max is 4. Settling on 0 jumps without
                    // animation to 3, and settling on 4 jumps to 1.
                    int max = imageViews.size() - 1;
                    if (currentPosition == 0) {
                        viewPager.setCurrentItem(max - 1, false);
                    } else if (currentPosition == max) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    @Override
    public void setIndicatorCenter() {
        // Assumes the indicator's parent gives it FrameLayout params; any other type fails this
        // cast.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicatorLayout.setLayoutParams(params);
    }

    @Override
    public void setCycleTime(int cycleTime) {
        this.cycleTime = cycleTime;
    }

    @Override
    public void setCycleData(List<ImageView> imageViews, ImageCycleViewListener listener) {
        setCycleData(imageViews, listener, 0);
    }

    @Override
    public void setCycleData(List<ImageView> imageViews, ImageCycleViewListener listener, int currentPostion) {
        this.imageViews = imageViews;
        // With cycling and 5 pages there are 3 dots. Without cycling, or with 2 or fewer pages,
        // there is one dot per page.
        int dots = isCycle && imageViews.size() > 2 ? imageViews.size() - 2 : imageViews.size();
        // Cleared first, so a second call replaces the dots instead of adding to them.
        indicatorLayout.removeAllViews();
        indicators.clear();
        for (int i = 0; i < dots; i++) {
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.view_cycle_viewpager_indicator, indicatorLayout, false);
            indicators.add((ImageView) item);
            indicatorLayout.addView(item);
        }
        adapter = new ViewPagerAdapter(imageViews, currentPostion, listener);
        viewPager.setAdapter(adapter);
        // In cycle mode the start index skips the leading copy: a start of 0 opens page 1, the
        // first real image.
        int first = isCycle && imageViews.size() > 2 ? currentPostion + 1 : currentPostion;
        currentPosition = first;
        viewPager.setCurrentItem(first, false);
        // Sets the dot directly rather than waiting for the page listener.
        setIndicator(first);
    }

    private void setIndicator(int position) {
        // Maps a page to a dot: in cycle mode page 1 is dot 0.
        int index = isCycle && imageViews.size() > 2 ? position - 1 : position;
        // Edge copies fall outside the dot range: with 3 dots, page 0 gives -1 and lights the last
        // dot, and page 4 gives 3 and lights the first.
        if (index < 0) {
            index = indicators.size() - 1;
        } else if (index >= indicators.size()) {
            index = 0;
        }
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setImageResource(i == index ? R.drawable.ic_cycle_indicator_focus : R.drawable.ic_cycle_indicator);
        }
    }

    @Override
    public boolean isCycle() {
        return isCycle;
    }

    @Override
    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        // Removes a pending post first, so repeated calls never run two chains at once.
        handler.removeCallbacks(wheelRunnable);
        if (isWheel) {
            // The first turn comes one cycleTime after this call, so setCycleTime must be called
            // earlier to change that delay.
            handler.postDelayed(wheelRunnable, cycleTime);
        }
    }

    @Override
    public boolean isWheel() {
        return isWheel;
    }

    @Override
    public void setScrollable(boolean isScrollable) {
        this.isScrollable = isScrollable;
        // Enables or disables the pager view itself.
        viewPager.setEnabled(isScrollable);
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void hide() {
        // Hides only the dots; the pages stay visible.
        indicatorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // A null token removes every callback and message, stopping the wheel before the views
            // go away.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }
}
