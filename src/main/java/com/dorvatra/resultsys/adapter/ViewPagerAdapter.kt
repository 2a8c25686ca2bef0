/*
 * Supplies the pager's pages from a list of ready-made Fragment instances, one page per fragment.
 */
package com.dorvatra.resultsys.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private val fragments: MutableList<Fragment> = ArrayList()

    fun setFragmentList(fragments: List<Fragment>) {
        // This appends instead of replacing, so calling it twice keeps the fragments from both
        // lists.
        this.fragments.addAll(fragments)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
