/*
 * Main menu. After ButterKnife wires the buttons, a Timer pulses the Play button every
 * PULSE_PERIOD. The goTo methods start the play screen or the tutorial, or open store pages
 * through ACTION_VIEW intents.
 */
package ru.draravel.wordle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Timer;

import butterknife.ButterKnife;

public class MainActivity extends Activity {

    /**
     * Delay between two pulses of the Play button, in milliseconds.
     */
    static final long PULSE_PERIOD = 3000;

    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        timer = new Timer();
        // The first pulse comes after 3000 ms, then one every 3000 ms, each on the timer's own
        // thread.
        timer.schedule(new PlayButtonAnimator(this), PULSE_PERIOD, PULSE_PERIOD);
    }

    @Override
    protected void onDestroy() {
        // Without cancel, the timer thread keeps running and keeps posting pulses for a destroyed
        // activity.
        timer.cancel();
        super.onDestroy();
    }

    void goToLevels() {
        startActivity(new Intent(this, PlayActivity.class));
    }

    void goToTutorial() {
        startActivity(new Intent(this, IntroActivity.class));
    }

    void goToRate() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    void goToMoreGames() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_games_uri))));
    }
}
