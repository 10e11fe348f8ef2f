/*
 * A fragment that builds a styled, fixed-mode TabLayout in code and fills its tabs from an array
 * of names. setTopTabNames may run before or after onCreateView, because both store or use the
 * names through showTopTabNames, which acts only once the view and the names both exist. When a
 * ViewPager fills the tabs, the inner TabLayout gives each untitled tab the name at its position.
 */
package com.pritator.jc.insurance.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import pritator.jx.yt.phone.R;

/**
 * 顶部灰色页签：一个 TabLayout（id tl_top_tab），页签名由 {@link #setTopTabNames} 给出。
 * 与 ViewPager 绑定（setupWithViewPager）后，没有标题的页签按位置取这里的名字。
 */
public class myTopTabLayoutGrayFragment extends Fragment {

    /** 本页签的视图，其中是 TabLayout（id tl_top_tab） */
    public View mView;

    private String[] topTabNames;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The TabLayout is built in code rather than inflated, and the id lets showTopTabNames
        // find it again through mView.
        TabLayout tabLayout = new NamedTabLayout(inflater.getContext());
        tabLayout.setId(R.id.tl_top_tab);
        tabLayout.setBackgroundColor(Color.WHITE);
        tabLayout.setTabTextColors(Color.GRAY, Color.BLACK);
        tabLayout.setSelectedTabIndicatorColor(Color.DKGRAY);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mView = new FrameLayout(inflater.getContext());
        ((FrameLayout) mView).addView(tabLayout);
        showTopTabNames();
        return mView;
    }

    public void setTopTabNames(String[] names) {
        topTabNames = names;
        showTopTabNames();
    }

    private void showTopTabNames() {
        if (mView == null || topTabNames == null) {
            return;
        }
        TabLayout tabLayout = mView.findViewById(R.id.tl_top_tab);
        // Clearing first makes a second call replace the tabs instead of adding to them. An empty
        // array leaves no tabs.
        tabLayout.removeAllTabs();
        for (String name : topTabNames) {
            tabLayout.addTab(tabLayout.newTab().setText(name));
        }
    }

    /** 页签没有标题时（ViewPager 的适配器不给标题）按位置取页签名 */
    private class NamedTabLayout extends TabLayout {
        NamedTabLayout(Context context) {
            super(context);
        }

        @Override
        public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
            // A tab that already has text keeps it. A position past the end of the array leaves
            // the tab without a title instead of throwing.
            if (tab.getText() == null && topTabNames != null && position < topTabNames.length) {
                tab.setText(topTabNames[position]);
            }
            super.addTab(tab, position, setSelected);
        }
    }
}
