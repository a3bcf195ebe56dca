package app.cv.ui;

import java.util.ArrayList;

/**
 * Holds the tab fragments and their titles in two parallel lists.
 */
public class TabsPagerAdapter extends androidx.fragment.app.t_2 {
    public ArrayList<androidx.fragment.app.k_2> fragments;

    public ArrayList<String> titles = new ArrayList<String>();

    public TabsPagerAdapter(androidx.fragment.app.q_2 fm, ArrayList<androidx.fragment.app.k_2> fragments, ArrayList<String> titles) {
        super(fm, 1);
        this.fragments = fragments;
        this.titles = titles;

    }

    /**
     * The count is the size of the fragments list, not the titles list.
     */
    @Override
    public int b() {
        return this.fragments.size();
    }


}
