/*
 * IntroActivity's pager asks getCount for the page total and getItem for each page as needed.
 * FragmentPagerAdapter keeps created fragments in the activity's fragment manager under tags built
 * from the pager id and position.
 */
package ru.draravel.wordle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The two intro pages, each an IntroFragment with its own background colour.
 */
class IntroPagerAdapter extends FragmentPagerAdapter {

    final IntroActivity activity;

    IntroPagerAdapter(final IntroActivity activity) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 picks colorIntro1, and position 1, the only other one getCount allows, picks
        // colorIntro2.
        int colour = position == 0 ? R.color.colorIntro1 : R.color.colorIntro2;
        // The resource id is resolved to an ARGB int here, so newInstance receives the colour
        // itself.
        return IntroFragment.newInstance(activity.getResources().getColor(colour), position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
