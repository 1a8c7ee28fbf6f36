package com.velnelia.bestdogsounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: one button for each screen of the app. The screens come back here with the home
 * button or the back key.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        opens(R.id.herdingButton, HerdingDog_Activity.class);
        opens(R.id.houndButton, HoundDogs_Activity.class);
        opens(R.id.petButton, PetDogs_Activity.class);
        opens(R.id.sportingButton, SportingDogs_Activity.class);
        opens(R.id.terrierButton, TerrierDogs_Activity.class);
        opens(R.id.soundEffectsButton, SoundEffectsActivtiy.class);
    }

    /**
     * A tap on the button starts its screen.
     */
    private void opens(int button, final Class<? extends Activity> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), screen));
            }
        });
    }
}
