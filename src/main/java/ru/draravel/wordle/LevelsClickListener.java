/*
 * Click handler for the levels button that forwards the tap to MainActivity.goToLevels;
 * ButterKnife's base class filters out rapid repeat clicks before doClick runs.
 */
package ru.draravel.wordle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LevelsClickListener extends DebouncingOnClickListener {

    final MainActivity$$ViewBinder viewBinder;
    final MainActivity activity;

    LevelsClickListener(final MainActivity$$ViewBinder viewBinder,
                        final MainActivity activity) {
        super();
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToLevels();
    }
}
