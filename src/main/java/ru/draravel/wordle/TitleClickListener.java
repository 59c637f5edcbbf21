/*
 * Tapping the intro title begins a game: GlobalState.startNewGame runs first, then PlayActivity is
 * started from the fragment, so the new game exists before that screen opens.
 */
package ru.draravel.wordle;

import android.content.Intent;
import android.view.View;

class TitleClickListener implements View.OnClickListener {
    final IntroFragment fragment;

    TitleClickListener(IntroFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        final GlobalState globalState = (GlobalState) fragment.getActivity().getApplicationContext();
        globalState.startNewGame();
        Intent playIntent = new Intent(fragment.getActivity(), PlayActivity.class);
        fragment.startActivity(playIntent);
    }
}
