/*
 * Drives the five breed screens under Robolectric and checks them through their views, the intents
 * they start and their private player. The breed tests pass walk three parallel arrays; walk moves
 * through the breeds with stepsTo, and shows checks that one index is fully on screen and playing.
 * The remaining tests loop over SCREENS, tapping the share, home and press-sensitive controls, and
 * read what the activity started, its pending transition and the views' scale.
 */
package com.velnelia.bestdogsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BreedScreensTest {

    /**
     * These five screens share the same control ids, which the share, home and press tests look up
     * on each of them.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(
            HerdingDog_Activity.class, HoundDogs_Activity.class,
            PetDogs_Activity.class, SportingDogs_Activity.class, TerrierDogs_Activity.class);

    @Before
    public void acceptClips() {
        // Gives every data source a default MediaInfo so ShadowMediaPlayer accepts the raw clips
        // the screens load; without a provider the shadow rejects a source it has no info for, and
        // no player could reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void herdingDogs() {
        // Each breed test passes three arrays of equal length in the same order: entry i is the
        // name, background drawable and raw clip expected when breed i is shown.
        walk(HerdingDog_Activity.class,
                new String[] {"German Shepherd", "Bearded Collie", "Boxer", "Doberman"},
                new int[] {R.drawable.german, R.drawable.beardedcollie, R.drawable.boxer, R.drawable.doberman},
                new int[] {R.raw.yorkshire_terrier, R.raw.poodle, R.raw.pug, R.raw.pomeranian});
    }

    @Test
    public void houndDogs() {
        walk(HoundDogs_Activity.class,
                new String[] {"Beagle", "Dachshund", "Basenji", "Chippiparai", "Otterhound"},
                new int[] {R.drawable.beagle, R.drawable.dachshund, R.drawable.basenji, R.drawable.chippiparai,
                        R.drawable.otterhound},
                new int[] {R.raw.beagle, R.raw.dash, R.raw.basenji, R.raw.chihuahua, R.raw.otterhound});
    }

    @Test
    public void petDogs() {
        walk(PetDogs_Activity.class,
                new String[] {"Yorkshire Terrier", "Poodle", "Pug", "Pmeranian", "Brussels Griffon",
                        "Toy Fox Terrier", "Chihuahua", "Shih Tzu"},
                new int[] {R.drawable.yorkshireterrier, R.drawable.poodle, R.drawable.pug, R.drawable.pomeranian,
                        R.drawable.brussels, R.drawable.toyfoxterrier, R.drawable.chihuahua, R.drawable.shihtzu},
                new int[] {R.raw.yorkshire_terrier, R.raw.poodle, R.raw.pug, R.raw.pomeranian,
                        R.raw.brusselsgriffon, R.raw.toyterrier, R.raw.chihuahua, R.raw.shihtzu});
    }

    @Test
    public void sportingDogs() {
        walk(SportingDogs_Activity.class,
                new String[] {"Golden Labrador", "Golden Retriever", "Cocker Spaniel", "Springer Spaniel",
                        "Sussex Spaniel", "Spinone Italiano", "Vizsla", "French Brittany"},
                new int[] {R.drawable.goldenlabrador, R.drawable.goldenretriever, R.drawable.englishcockerspaniel,
                        R.drawable.welshspringerspaniel, R.drawable.sussex, R.drawable.spinoneitaliano,
                        R.drawable.viszla, R.drawable.brittany},
                new int[] {R.raw.labrador, R.raw.retriever_labrador, R.raw.englishcockerspaniel,
                        R.raw.weshthighland, R.raw.susex, R.raw.spinone, R.raw.vizsla, R.raw.frenchbrittany});
    }

    @Test
    public void terrierDogs() {
        walk(TerrierDogs_Activity.class,
                new String[] {"Patterdale Terrier", "Bull Terrier", "Manchester Terrier", "Irish Terrier",
                        "Yorkshire Terrier", "West Highland"},
                new int[] {R.drawable.patterdateterrier, R.drawable.bullterrier, R.drawable.manchesterterrier,
                        R.drawable.irishterrier, R.drawable.yorkshireterrier, R.drawable.westhighland},
                new int[] {R.raw.patterdaleterrier, R.raw.bullterrier, R.raw.manchesterterrier,
                        R.raw.irishterrier, R.raw.yorkshire_terrier, R.raw.weshthighland});
    }

    /**
     * Opens the screen, steps right to the last breed, replays it, steps back to the first, then
     * leaves the screen and comes back to the play button. Each step releases the player before.
     */
    private void walk(Class<? extends Activity> screen, String[] names, int[] pictures, int[] clips) {
        // setup() runs create, start and resume, so the first breed must already be shown and
        // playing when shows checks index 0.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        // With four names, last is 3: the right taps land on 1, 2 and 3, play replays 3, and the
        // left taps land on 2, 1 and 0.
        int last = names.length - 1;
        shows(activity, 0, names, pictures, clips);
        for (int i = 1; i <= last; i++) {
            stepsTo(activity, R.id.btn_right, i, names, pictures, clips);
        }
        // Play on the last breed must release the current player and start a new one on the same
        // clip, so the expected index stays at last.
        stepsTo(activity, R.id.btn_play_sound, last, names, pictures, clips);
        for (int i = last - 1; i >= 0; i--) {
            stepsTo(activity, R.id.btn_left, i, names, pictures, clips);
        }
        // Leaving the screen must end the current player; the play tap afterwards must start a
        // fresh one on the breed it was left on, here index 0.
        controller.pause();
        assertEquals(State.END, shadowOf(player(activity)).getState());
        activity.findViewById(R.id.btn_play_sound).performClick();
        shows(activity, 0, names, pictures, clips);
    }

    private void stepsTo(Activity activity, int control, int i, String[] names, int[] pictures, int[] clips) {
        // Read before the click, because the click replaces the activity's player field with a new
        // player.
        MediaPlayer before = player(activity);
        activity.findViewById(control).performClick();
        assertEquals(State.END, shadowOf(before).getState());
        shows(activity, i, names, pictures, clips);
    }

    private void shows(Activity activity, int i, String[] names, int[] pictures, int[] clips) {
        assertEquals(names[i], ((TextView) activity.findViewById(R.id.nameOfAnimal)).getText().toString());
        // Robolectric records which drawable resource a background was created from, tying the
        // picture to pictures[i].
        assertEquals(pictures[i],
                shadowOf(activity.findViewById(R.id.animal_image).getBackground()).getCreatedFromResId());
        assertEquals(clips[i], shadowOf(player(activity)).getSourceResId());
        assertEquals(State.STARTED, shadowOf(player(activity)).getState());
        // The left arrow is hidden only on the first breed and the right arrow only on the last; a
        // screen with one name would hide both.
        assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, activity.findViewById(R.id.btn_left).getVisibility());
        assertEquals(i == names.length - 1 ? View.INVISIBLE : View.VISIBLE,
                activity.findViewById(R.id.btn_right).getVisibility());
    }

    private static MediaPlayer player(Activity activity) {
        // Reads the activity's private field named mediaPlayer by reflection; if that field is
        // renamed, every check fails with a lookup error instead of an assertion.
        return ReflectionHelpers.getField(activity, "mediaPlayer");
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            activity.findViewById(R.id.shareButton).performClick();
            // Each activity has its own shadow, so the intent read here is the one this screen's
            // share tap started.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps the send intent in EXTRA_INTENT; its plain-text body must be the
            // app's store page address.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("https://play.google.com/store/apps/details?id=com.velnelia.bestdogsounds",
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void homeButtonAndBackKeyGoHomeOnAClearedTask() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            activity.findViewById(R.id.homeButton).performClick();
            goesHome(activity);
            // A fresh instance is opened for the back key, so the home-button check and the
            // back-key check never read each other's intents.
            activity = open(screen);
            // Back must both finish the screen and start the home intent, not just finish.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            goesHome(activity);
        }
    }

    private static void goesHome(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        Intent home = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Exact equality: the home intent must carry these two flags and no others, so
        // MainActivity starts on a cleared task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        // Both transition resources must be set, so going home plays the push-up animation pair.
        assertEquals(R.anim.activity_push_up_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.push_up_out, shadow.getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void pressGrowsAControlAndTheTapStillGoesThrough() {
        // The order is part of the check, since the name is compared with the first breed after
        // every control and the left arrow follows the right.
        int[] controls = {R.id.btn_right, R.id.btn_left, R.id.btn_play_sound, R.id.shareButton, R.id.homeButton};
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            TextView name = activity.findViewById(R.id.nameOfAnimal);
            String first = name.getText().toString();
            for (int control : controls) {
                View view = activity.findViewById(control);
                touch(view, MotionEvent.ACTION_DOWN);
                // A delta of 0 and no looper idle before the read mean ACTION_DOWN must set the
                // scale at once, not animate towards it.
                assertEquals(1.05f, view.getScaleX(), 0f);
                assertEquals(1.05f, view.getScaleY(), 0f);
                touch(view, MotionEvent.ACTION_UP);
                assertEquals(1.0f, view.getScaleX(), 0f);
                assertEquals(1.0f, view.getScaleY(), 0f);
                // A View posts its click for ACTION_UP to the main looper instead of running it
                // inside the touch, so the looper must be idled before the name reflects the tap.
                shadowOf(Looper.getMainLooper()).idle();
                // the right arrow's tap stepped to breed 2, and the left arrow's tap back to 1
                assertEquals(control == R.id.btn_right, !first.equals(name.getText().toString()));
            }
        }
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Same down and event time, point (1, 1) in the view's own coordinates, no modifier keys;
        // a DOWN then an UP inside the bounds is what makes the view click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }
}
