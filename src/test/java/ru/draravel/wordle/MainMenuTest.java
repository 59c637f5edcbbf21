/*
 * Checks the main menu: the button labels, the Play button's timed pulse, and the intent each
 * button starts. Play's target is also launched, and it must have placed four words.
 */
package ru.draravel.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppTest {

    @Test
    public void startsOnMainMenu() {
        MainActivity activity = startMain();
        assertEquals("Play", ((Button) activity.findViewById(R.id.buttonPlay)).getText().toString());
        assertEquals("Tutorial", ((Button) activity.findViewById(R.id.buttonTutorial)).getText().toString());
        assertEquals("Rate", ((Button) activity.findViewById(R.id.buttonRate)).getText().toString());
        assertEquals("More games", ((Button) activity.findViewById(R.id.buttonMoreGames)).getText().toString());
    }

    @Test
    public void playButtonPulsesWhenTheTimerFires() throws InterruptedException {
        // Frames then wait for the clock, so the pulse's middle can be seen.
        ShadowChoreographer.setPaused(true);
        Button play = startMain().findViewById(R.id.buttonPlay);
        float largest = 1f;
        // Polls in 50 ms steps for up to three periods, 9000 ms, and stops once the scale passes
        // 1. The real sleep lets the Timer, which runs on wall-clock time, fire and post the
        // pulse, while idleFor advances the looper clock that drives the animation.
        for (long waited = 0; waited < 3 * MainActivity.PULSE_PERIOD && largest == 1f; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            largest = Math.max(largest, play.getScaleX());
        }
        // The pulse scales the button above 1, so any larger sample proves the animation ran.
        assertTrue(largest > 1f);
    }

    @Test
    public void playOpensTheGameScreen() {
        MainActivity activity = startMain();
        click(activity.findViewById(R.id.buttonPlay));
        // Four items means all WORDS words fitted in the 5x5 grid.
        assertEquals(4, open(activity, PlayActivity.class).items.size());
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        MainActivity activity = startMain();
        click(activity.findViewById(R.id.buttonRate));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The package part comes from getPackageName at run time.
        assertEquals("market://details?id=ru.draravel.wordle", intent.getDataString());
    }

    @Test
    public void moreGamesOpensTheMakersAppsInTheStore() {
        MainActivity activity = startMain();
        click(activity.findViewById(R.id.buttonMoreGames));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.more_games_uri), intent.getDataString());
        // The URI comes from a string resource, so the test checks only its form: a store search
        // by publisher.
        assertTrue(intent.getDataString().startsWith("market://search?q=pub:"));
    }
}
