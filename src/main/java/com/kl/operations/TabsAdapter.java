/*
 * Backs a pager of tab pages with two parallel lists handed in by the caller. The adapter keeps
 * those lists, not copies of them, so the page count follows the fragments list alone. The titles
 * list must hold at least as many entries as the fragments list.
 */
package com.kl.operations;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter of the tab screens: page i shows fragments.get(i) under the tab titles.get(i).
 */
public class TabsAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    public TabsAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** A page is known by its fragment, so a new adapter's fragments are shown, not older ones. */
    @Override
    public long getItemId(int position) {
        // identityHashCode is fixed for each fragment object and almost always differs between
        // objects, so putting a new fragment at a position gives that page a new id.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the fragments list makes this throw IndexOutOfBoundsException
        // for the pages beyond its end.
        return titles.get(position);
    }
}
