/*
 * Checks the sound-effects screen under Robolectric through its package-visible mediaplayer field:
 * every tile tap must release the previous player and start its own clip, pausing must release the
 * last one, and the banner container must be visible after setup.
 */
package com.velnelia.bestdogsounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class SoundEffectsActivtiyTest {

    @Before
    public void acceptClips() {
        // A default MediaInfo for every source lets ShadowMediaPlayer accept the raw clips.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void eachTilePlaysItsClipReleasingTheOneBeforeAndPauseReleasesTheLast() {
        ActivityController<SoundEffectsActivtiy> controller =
                Robolectric.buildActivity(SoundEffectsActivtiy.class).setup();
        SoundEffectsActivtiy board = controller.get();
        int[] tiles = {R.id.cry, R.id.growling, R.id.scared, R.id.sniffing, R.id.seekattention, R.id.howl,
                R.id.beg, R.id.please, R.id.stranger_alert, R.id.tired, R.id.whining};
        // tiles and clips are paired by index, and all 11 tiles are tapped in this order.
        int[] clips = {R.raw.crying, R.raw.growling, R.raw.crying, R.raw.sniffing, R.raw.seekattention,
                R.raw.howl, R.raw.beggiing, R.raw.please, R.raw.stranger, R.raw.tired, R.raw.whining};
        for (int i = 0; i < tiles.length; i++) {
            MediaPlayer before = board.mediaplayer;
            board.findViewById(tiles[i]).performClick();
            // Null only on the first tap, since no player exists before any tile is pressed.
            if (before != null) {
                assertEquals(State.END, shadowOf(before).getState());
            }
            assertEquals(clips[i], shadowOf(board.mediaplayer).getSourceResId());
            assertEquals(State.STARTED, shadowOf(board.mediaplayer).getState());
        }
        controller.pause();
        assertEquals(State.END, shadowOf(board.mediaplayer).getState());
        // After resume a tap must still work, starting a new player rather than reusing the
        // released one.
        controller.resume();
        board.findViewById(R.id.howl).performClick();
        assertEquals(State.STARTED, shadowOf(board.mediaplayer).getState());
    }

    @Test
    public void leavingBeforeAnyTapReleasesNothing() {
        // Passes as long as pausing with no player created yet throws nothing.
        Robolectric.buildActivity(SoundEffectsActivtiy.class).setup().pause();
    }

    @Test
    public void bannerContainerShowsOnceTheAdHasLoaded() {
        SoundEffectsActivtiy board = Robolectric.buildActivity(SoundEffectsActivtiy.class).setup().get();
        // AdView.loadAd posts onAdLoaded to the main looper, so this read relies on setup() having
        // run that looper.
        assertEquals(View.VISIBLE, board.findViewById(R.id.reklama).getVisibility());
    }
}
