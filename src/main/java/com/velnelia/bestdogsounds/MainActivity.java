package com.velnelia.bestdogsounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen: one button for each screen of the app. The screens come back here with the home
 * button or the back key.
 */
public class MainActivity extends Activity {

    Button herdingButton, houndButton, petButton, sportingButton, terrierButton, soundEffectsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        herdingButton = (Button) findViewById(R.id.herdingButton);
        houndButton = (Button) findViewById(R.id.houndButton);
        petButton = (Button) findViewById(R.id.petButton);
        sportingButton = (Button) findViewById(R.id.sportingButton);
        terrierButton = (Button) findViewById(R.id.terrierButton);
        soundEffectsButton = (Button) findViewById(R.id.soundEffectsButton);

        herdingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), HerdingDog_Activity.class));
            }
        });
        houndButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), HoundDogs_Activity.class));
            }
        });
        petButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), PetDogs_Activity.class));
            }
        });
        sportingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SportingDogs_Activity.class));
            }
        });
        terrierButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TerrierDogs_Activity.class));
            }
        });
        soundEffectsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SoundEffectsActivtiy.class));
            }
        });
    }
}
