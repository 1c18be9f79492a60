package com.velderia.ms.mdot.traffic.ui.camera;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over the fragments added to it, in the order they were added; the page numbers used with
 * setCurrentItem are their positions here.
 */
public class CamerasCategoriesAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public CamerasCategoriesAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the list throws IndexOutOfBoundsException, so getCount must match what
        // was added.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The pager sees the change only after notifyDataSetChanged.
     */
    public void clearFragments() {
        fragments.clear();
    }

    /**
     * Appends at the end, so this fragment's page number is the count before the call.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
