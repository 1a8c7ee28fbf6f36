/*
 * Checks that each of the six home-screen buttons starts its own screen, pairing controls and
 * screens by index and comparing the started intent's component class by name.
 */
package com.velnelia.bestdogsounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachControlOpensItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] controls = {R.id.herdingButton, R.id.houndButton, R.id.petButton,
                R.id.sportingButton, R.id.terrierButton, R.id.soundEffectsButton};
        Class<?>[] screens = {HerdingDog_Activity.class, HoundDogs_Activity.class, PetDogs_Activity.class,
                SportingDogs_Activity.class, TerrierDogs_Activity.class, SoundEffectsActivtiy.class};
        // getNextStartedActivity takes the oldest recorded start, so each click's intent is read
        // back before the next click.
        for (int i = 0; i < controls.length; i++) {
            home.findViewById(controls[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
