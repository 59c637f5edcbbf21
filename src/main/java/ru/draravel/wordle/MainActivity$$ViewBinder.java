/*
 * Gives MainActivity's four menu buttons click listeners, each holding this binder and the
 * activity. ButterKnife.bind(this) in MainActivity.onCreate runs it after setContentView, when the
 * buttons exist. findRequiredView throws if an id is absent from the layout, and the quoted
 * description names the method in that error.
 */
package ru.draravel.wordle;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Found by name by ButterKnife.bind(MainActivity): sets the main menu's click listeners.
 */
public class MainActivity$$ViewBinder implements ButterKnife.ViewBinder<MainActivity> {

    @Override
    public void bind(ButterKnife.Finder finder, MainActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.buttonPlay, "method 'goToLevels'");
        // MainMenuTest shows a click on buttonPlay starting PlayActivity.
        view.setOnClickListener(new LevelsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.buttonTutorial, "method 'goToTutorial'");
        view.setOnClickListener(new TutorialClickListener(this, target));
        view = finder.findRequiredView(source, R.id.buttonRate, "method 'goToRate'");
        view.setOnClickListener(new RateClickListener(this, target));
        view = finder.findRequiredView(source, R.id.buttonMoreGames, "method 'goToMoreGames'");
        view.setOnClickListener(new MoreGamesClickListener(this, target));
    }

    @Override
    public void unbind(MainActivity target) {
    }
}
