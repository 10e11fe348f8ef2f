/*
 * Serves a fixed list of fragments to a ViewPager as pages, one page per list entry, in list
 * order, with no titles.
 */
package com.pritator.lib_business.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabAdapter( fragmentManager: FragmentManager,private var arrNoticeGroup: List<Fragment>) : FragmentPagerAdapter(fragmentManager) {


    override fun getCount(): Int = arrNoticeGroup.size

    override fun getItem(position: Int): Fragment = arrNoticeGroup[position]

    /**
     * The super call is skipped, so a page's fragment is never detached once it has been created.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Pages are kept alive; nothing is destroyed here
    }

    /**
     * Ids equal positions. Reordering the list would make the pager reuse the fragment it cached
     * under the old position.
     */
    override fun getItemId(position :Int): Long {
        return position.toLong()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }
}
