/*
 * Feeds a fixed list of fragments, with optional tab titles, to a ViewPager through
 * FragmentStatePagerAdapter, which saves and destroys pages that move out of range.
 */
package com.ixvedex.library_common.mvvm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class MyPagerAdapter : FragmentStatePagerAdapter {

    private var mTitles: List<String>? = null
    private var mFragments: List<Fragment>

    constructor(fm: FragmentManager?, mFragments: List<Fragment>) : super(fm!!) {
        this.mFragments = mFragments
    }

    constructor(fm: FragmentManager?, mFragments: List<Fragment>, mTitles: List<String>) :super(fm!!) {
        this.mFragments = mFragments
        this.mTitles = mTitles
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * Needs the three-argument constructor; with mTitles left null this throws, and there must be
     * at least as many titles as fragments.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles!![position]
    }

    /**
     * POSITION_NONE makes the ViewPager drop and recreate every page on notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
