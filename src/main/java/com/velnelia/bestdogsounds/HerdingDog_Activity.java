/*
 * Shows one herding-group breed at a time, with arrows to step through four entries and a button
 * that replays the current entry's sound. The int counter, from 1 to 4, is the state all the
 * methods share: showNextBreed and showPreviousBreed move it, redraw the image, name and arrows,
 * then call soundsOfAnimals. soundsOfAnimals swaps the single MediaPlayer for the clip that
 * matches counter. onCreate wires every button, plays the first clip and loads a banner ad. The
 * home button and the back key both restart MainActivity in a cleared task.
 */
package com.velnelia.bestdogsounds;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HerdingDog_Activity extends Activity {

    /**
     * Six image views: five act as buttons and animal_image holds the picture. Each is looked up
     * once in onCreate, and the listeners read them back through these fields.
     */
    ImageView btnleft, btnright, animal_image, btnPlaySound,shareButton,homeButton;
    /**
     * One-based index of the breed on screen, kept between 1 and 4 by the navigation methods. The
     * switches in showBreed, showPreviousBreed and soundsOfAnimals all key on it.
     */
    int counter;
    TextView nameOfAnimal;

    /**
     * The one player in use. soundsOfAnimals stops and releases it before assigning a new one, and
     * onPause releases it.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because the findViewById calls below search the inflated
        // view tree.
        setContentView(R.layout.activity_herding_dog_);

        animal_image = findViewById(R.id.animal_image);
        btnleft = findViewById(R.id.btn_left);
        btnright = findViewById(R.id.btn_right);
        btnPlaySound = findViewById(R.id.btn_play_sound);
        nameOfAnimal = findViewById(R.id.nameOfAnimal);
        shareButton = findViewById(R.id.shareButton);
        homeButton = findViewById(R.id.homeButton);


        // counter is set before soundsOfAnimals, which reads it to pick a clip, so the first
        // breed's sound plays as soon as the screen opens.
        counter = 1;
        soundsOfAnimals();
        btnleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreviousBreed();
            }
        });
        // Enlarges the left arrow by 5% on press and restores it on release. Returning false
        // leaves the event unconsumed, so the click listener above still fires showPreviousBreed.
        btnleft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    btnleft.setScaleX(1.05f);
                    btnleft.setScaleY(1.05f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btnleft.setScaleX(1.0f);
                    btnleft.setScaleY(1.0f);
                }
                return false;
            }
        });
        btnPlaySound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundsOfAnimals();
            }
        });
        btnPlaySound.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    btnPlaySound.setScaleX(1.05f);
                    btnPlaySound.setScaleY(1.05f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btnPlaySound.setScaleX(1.0f);
                    btnPlaySound.setScaleY(1.0f);
                }
                return false;
            }
        });
        // At counter 4, showNextBreed changes nothing, so this tap neither redraws nor replays.
        btnright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNextBreed();
            }
        });
        btnright.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    btnright.setScaleX(1.05f);
                    btnright.setScaleY(1.05f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btnright.setScaleX(1.0f);
                    btnright.setScaleY(1.0f);
                }
                return false;
            }
        });

        // counter was just set to 1, so the first branch always runs here: the left arrow is
        // hidden and the right arrow shown.
        if (counter <= 1) {
            btnleft.setVisibility(View.INVISIBLE);
            btnright.setVisibility(View.VISIBLE);
        } else if (counter == 5) {
            btnright.setVisibility(View.INVISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        } else {
            btnright.setVisibility(View.VISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }


        //Share Apps
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers a plain-text message with the app's store link through the system
                // chooser. If no app can take it, ActivityNotFoundException is caught and the tap
                // has no effect.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBodyText = "https://play.google.com/store/apps/details?id=com.velnelia.bestdogsounds";
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
                try {
                    startActivity(Intent.createChooser(intent, "Share via"));
                } catch (ActivityNotFoundException ex) { }
            }
        });
        //Set Scale in shareButton
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            // Same press feedback as the arrows. Returning false keeps the share click listener
            // working.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    shareButton.setScaleX(1.05f);
                    shareButton.setScaleY(1.05f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    shareButton.setScaleX(1.0f);
                    shareButton.setScaleY(1.0f);
                }
                return false;
            }
        });
        //Set Scale in homebutton
        homeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    homeButton.setScaleX(1.05f);
                    homeButton.setScaleY(1.05f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    homeButton.setScaleX(1.0f);
                    homeButton.setScaleY(1.0f);
                }
                return false;
            }
        });
        //Come back to main activity
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TASK takes effect only together with NEW_TASK. Combined, they empty the
                // current task and start MainActivity as its new root, so this screen is not left
                // beneath it.
                Intent i = new Intent(getApplicationContext(),MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
                startActivity(i);
            }
        });

        // Banner Adds
        AdView mAdView = findViewById(R.id.adView);
        // Requests a banner with default settings for the layout's ad view, once per onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Redraws the arrows, image and name for the current counter, then plays its sound. It is
     * called only after showNextBreed has changed counter.
     */
    public void showBreed() {

        // Arrow rule: the left arrow is hidden at 1, the right at 4, and both are shown in
        // between. For example, moving from 3 to 4 hides the right arrow.
        if (counter <= 1) {
            btnleft.setVisibility(View.INVISIBLE);
            btnright.setVisibility(View.VISIBLE);
        } else if (counter == 4) {
            btnright.setVisibility(View.INVISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        } else {
            btnright.setVisibility(View.VISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }

        switch (counter) {
            case 1:
                animal_image.setBackgroundResource(R.drawable.german);
                nameOfAnimal.setText("German Shepherd");
                break;
            case 2:
                animal_image.setBackgroundResource(R.drawable.beardedcollie);
                nameOfAnimal.setText("Bearded Collie");
                break;
            case 3:
                animal_image.setBackgroundResource(R.drawable.boxer);
                nameOfAnimal.setText("Boxer");
                break;
            case 4:
                animal_image.setBackgroundResource(R.drawable.doberman);
                nameOfAnimal.setText("Doberman");
                break;


        }

        // The redraw comes first, so the new picture is already on screen when its clip starts.
        soundsOfAnimals();

    }

    /**
     * Advances only while below 4, so the right button does nothing at the last breed. showBreed
     * then redraws and plays the new sound.
     */
    public void showNextBreed() {
        if (counter < 4) {
            counter++;
            showBreed();
        }
    }

    /**
     * Steps back one breed and redraws inline rather than through showBreed. The guard keeps
     * counter at 1 or above. At 1 nothing moves, but the image, arrows and sound are still
     * refreshed, so the first clip plays again. Example: from 2, counter becomes 1, German
     * Shepherd is shown, the left arrow hides and the case-1 clip plays.
     */
    public void showPreviousBreed() {
        if (counter > 1) {
            counter--;
        }
        switch (counter) {
            case 1:
                animal_image.setBackgroundResource(R.drawable.german);
                nameOfAnimal.setText("German Shepherd");
                break;
            case 2:
                animal_image.setBackgroundResource(R.drawable.beardedcollie);
                nameOfAnimal.setText("Bearded Collie");
                break;
            case 3:
                animal_image.setBackgroundResource(R.drawable.boxer);
                nameOfAnimal.setText("Boxer");
                break;
            case 4:
                animal_image.setBackgroundResource(R.drawable.doberman);
                nameOfAnimal.setText("Doberman");
                break;


        }
        // Writes the resulting counter to logcat at info level.
        Log.i("KOunteri: ", "" + counter);
        if (counter <= 1) {
            btnleft.setVisibility(View.INVISIBLE);
            btnright.setVisibility(View.VISIBLE);
        } else if (counter == 4) {
            btnright.setVisibility(View.INVISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        } else {
            btnright.setVisibility(View.VISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }
        soundsOfAnimals();
    }


    /**
     * Replaces the current player with a new one for counter and starts it. The method is reached
     * from onCreate, the play button and both navigation paths, so each call cuts off any clip
     * still playing.
     */
    public void soundsOfAnimals() {
        //Stop and release the media player before start the new one
        try {
            // On the first call mediaPlayer is still null, and after onPause it has already been
            // released. In either case stop throws, the catch swallows the exception, and the
            // switch below assigns a fresh player.
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception e) {
            e.getMessage();
        }
        //Set volume control
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Only counters 1 to 4 create a player. showNextBreed and showPreviousBreed keep counter
        // inside that range.
        switch (counter) {
            case 1:
                mediaPlayer = MediaPlayer.create(this, R.raw.yorkshire_terrier);
                break;

            case 2:
                mediaPlayer = MediaPlayer.create(this, R.raw.poodle);
                break;

            case 3:
                mediaPlayer = MediaPlayer.create(this, R.raw.pug);
                break;

            case 4:
                mediaPlayer = MediaPlayer.create(this, R.raw.pomeranian);
                break;

        }

        // MediaPlayer.create returns a player that is already prepared, so start can be called
        // without a prepare step.
        mediaPlayer.start();

    }

    @Override
    protected void onPause() {
        // Frees the player's resources when the screen leaves the foreground. The next
        // soundsOfAnimals call builds a new player instead of reusing this one.
        super.onPause();
        mediaPlayer.release();
    }

    //Override back button
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. MainActivity is then started in a fresh task
        // with the same flags and animations as the home button.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(),MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
        startActivity(i);
    }

}
