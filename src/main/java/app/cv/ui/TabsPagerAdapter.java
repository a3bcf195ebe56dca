/*
 * Supplies a ViewPager with a fixed list of fragments and their tab titles. The two lists are
 * matched by index.
 */
package app.cv.ui;

import java.util.ArrayList;

public class TabsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public ArrayList<androidx.fragment.app.Fragment> fragments;

    /**
     * The empty list here is always replaced by the constructor argument.
     */
    public ArrayList<String> titles = new ArrayList<String>();

    public TabsPagerAdapter(androidx.fragment.app.FragmentManager fm, ArrayList<androidx.fragment.app.Fragment> fragments, ArrayList<String> titles) {
        // With this behavior only the selected page's fragment reaches the resumed state; the
        // others stay at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;

    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so titles needs at least as many entries, or
        // getPageTitle throws for the extra positions.
        return this.fragments.size();
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

}
