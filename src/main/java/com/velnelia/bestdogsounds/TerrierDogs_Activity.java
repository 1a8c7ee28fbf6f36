/*
 * Presents six terrier breeds one at a time, each with a picture, a name and a sound clip, and
 * moves between them with left and right arrows. The counter field selects the breed.
 * showNextBreed and showPreviousBreed change it, then update the arrows, image and name and call
 * soundsOfAnimals, which releases the old MediaPlayer and starts a new one for the current
 * counter. Counter must be updated before soundsOfAnimals runs, since that method reads it
 * directly. Share and home buttons leave the screen, and a banner ad is requested at the end of
 * onCreate.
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

/**
 * Nothing is kept across recreation: onCreate resets counter to 1 and never reads
 * savedInstanceState.
 */
public class TerrierDogs_Activity extends Activity {


    TextView nameOfAnimal;
    /**
     * These are found once in onCreate and used without checks in every listener and method, so
     * setContentView and these lookups must come first.
     */
    ImageView    btnleft, btnright, animal_image,btnPlaySound,shareButton,homeButton;
    /**
     * 1-based index shared by the picture, name and sound switches. showNextBreed and
     * showPreviousBreed keep it between 1 and 6.
     */
    int counter;
    /**
     * The player for the current clip. It stays null until soundsOfAnimals first runs, is replaced
     * on each call, and is released in onPause.
     */
    private MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The findViewById calls below look up views in this layout, so it must be set first.
        setContentView(R.layout.activity_terrier_dogs_);

        animal_image=findViewById(R.id.animal_image);
        btnleft=findViewById(R.id.btn_left);
        btnright=findViewById(R.id.btn_right);
        btnPlaySound=findViewById(R.id.btn_play_sound);
        nameOfAnimal=findViewById(R.id.nameOfAnimal);
        shareButton = findViewById(R.id.shareButton);
        homeButton = findViewById(R.id.homeButton);

        // The first terrier. This value feeds the opening sound and the arrow block further down.
        counter=1;



        // Starts the first terrier's sound on entry. With mediaPlayer still null, stop() in
        // soundsOfAnimals throws and is caught, then a player is created.
        soundsOfAnimals();

        btnleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPreviousBreed();

            }
        });


        // Scales the arrow up by 5 percent on press and back to normal on release. Returning false
        // lets the click listener above still receive the tap.
        btnleft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    btnleft.setScaleX(1.05f);
                    btnleft.setScaleY(1.05f);
                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btnleft.setScaleX(1);
                    btnleft.setScaleY(1);
                }
                return false;
            }

        });



        // Restarts the clip for the current terrier, since soundsOfAnimals creates a new player
        // each time instead of resuming the old one.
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
                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btnPlaySound.setScaleX(1);
                    btnPlaySound.setScaleY(1);
                }
                return false;
            }

        });




        // Advances one breed, and does nothing once counter reaches 6.
        btnright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNextBreed();

            }
        });

        btnright.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    btnright.setScaleX(1.05f);
                    btnright.setScaleY(1.05f);
                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    btnright.setScaleX(1);
                    btnright.setScaleY(1);
                }
                return false;
            }

        });

        // With counter at 1 here, the left arrow is hidden and the right arrow shown.
        if(counter<=1){
            btnleft.setVisibility(View.INVISIBLE);
            btnright.setVisibility(View.VISIBLE);
        }
        else if(counter==6){
            btnright.setVisibility(View.INVISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }
        else{
            btnright.setVisibility(View.VISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }


        // Shares a plain-text store link through the system chooser. An ActivityNotFoundException,
        // raised when no app can take it, is swallowed so the tap has no effect.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.velnelia.bestdogsounds");
                sendIntent.setType("text/plain");
                try {
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                } catch (ActivityNotFoundException ex) {}
            }
        });



        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    shareButton.setScaleX(1.05f);
                    shareButton.setScaleY(1.05f);
                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    shareButton.setScaleX(1);
                    shareButton.setScaleY(1);
                }
                return false;
            }

        });

        homeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    homeButton.setScaleX(1.05f);
                    homeButton.setScaleY(1.05f);
                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    homeButton.setScaleX(1);
                    homeButton.setScaleY(1);
                }
                return false;
            }

        });


        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two flags clear the existing task before MainActivity starts, so this screen
                // does not remain underneath it.
                Intent i=new Intent(getApplicationContext(),MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
                startActivity(i);
            }
        });


        // Loads a banner into the layout's adView, using a request with no extra options.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


    }

    /**
     * refreshes arrows, picture and name for counter and replays its sound. It expects
     * showNextBreed to have already advanced counter.
     */
    public  void showBreed()
    {
        // Example: when showNextBreed moves counter from 5 to 6, the second branch hides the right
        // arrow because 6 is the last terrier.
        if(counter<=1){
            btnleft.setVisibility(View.INVISIBLE);
            btnright.setVisibility(View.VISIBLE);
        }
        else if(counter==6){
            btnright.setVisibility(View.INVISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }
        else{
            btnright.setVisibility(View.VISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }

        // Case numbers have to line up with showPreviousBreed and soundsOfAnimals, or the shown
        // name, picture and sound will belong to different dogs.
        switch (counter){
            case 1:
                animal_image.setBackgroundResource(R.drawable.patterdateterrier);
                nameOfAnimal.setText("Patterdale Terrier");
                break;
            case 2:
                animal_image.setBackgroundResource(R.drawable.bullterrier);
                nameOfAnimal.setText("Bull Terrier");
                break;
            case 3:
                animal_image.setBackgroundResource(R.drawable.manchesterterrier);
                nameOfAnimal.setText("Manchester Terrier");
                break;
            case 4:
                animal_image.setBackgroundResource(R.drawable.irishterrier);
                nameOfAnimal.setText("Irish Terrier");
                break;
            case 5:
                animal_image.setBackgroundResource(R.drawable.yorkshireterrier);
                nameOfAnimal.setText("Yorkshire Terrier");
                break;
            case 6:
                animal_image.setBackgroundResource(R.drawable.westhighland);
                nameOfAnimal.setText("West Highland");
                break;

        }


        // Runs after the picture and name are set, so sound and image change together.
        soundsOfAnimals();
    }

    /**
     * Steps forward only while counter is below 6. At the last breed the tap causes no redraw and
     * no replay.
     */
    public  void showNextBreed()
    {
        if(counter<6) {
            counter++;
            showBreed();

        }
    }

    /**
     * Steps back without going below 1, and unlike showNextBreed it redraws and replays sound even
     * when counter stays at 1.
     */
    public  void showPreviousBreed()
    {
        if(counter>1){
            counter--;
        }

        // Duplicates the mapping in showBreed, so any edit to one switch has to be made in both.
        switch (counter){
            case 1:
                animal_image.setBackgroundResource(R.drawable.patterdateterrier);
                nameOfAnimal.setText("Patterdale Terrier");
                break;
            case 2:
                animal_image.setBackgroundResource(R.drawable.bullterrier);
                nameOfAnimal.setText("Bull Terrier");
                break;
            case 3:
                animal_image.setBackgroundResource(R.drawable.manchesterterrier);
                nameOfAnimal.setText("Manchester Terrier");
                break;
            case 4:
                animal_image.setBackgroundResource(R.drawable.irishterrier);
                nameOfAnimal.setText("Irish Terrier");
                break;
            case 5:
                animal_image.setBackgroundResource(R.drawable.yorkshireterrier);
                nameOfAnimal.setText("Yorkshire Terrier");
                break;
            case 6:
                animal_image.setBackgroundResource(R.drawable.westhighland);
                nameOfAnimal.setText("West Highland");
                break;

        }
        // Logs the index after the step, for tracing navigation.
        Log.i("KOunteri: ", counter+"");

        // Example: moving back from 6 to 5 reaches the last branch and shows both arrows, while
        // moving back from 2 to 1 hides the left one.
        if(counter<=1){
            btnleft.setVisibility(View.INVISIBLE);
            btnright.setVisibility(View.VISIBLE);
        }
        else if(counter==6){
            btnright.setVisibility(View.INVISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }
        else{
            btnright.setVisibility(View.VISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }

        soundsOfAnimals();

    }

    public void soundsOfAnimals()
    {

        // Wrapped in try because the player is null on the first call and already released after
        // onPause. The resulting exception is ignored and a fresh player is made below.
        try {
            // stop and release the previous sound to avoid mixing
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        catch(Exception e){e.getMessage();}

        // Routes the hardware volume keys to the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // MediaPlayer.create hands back a prepared player, so start() can follow at once. The case
        // numbers mirror the picture switch.
        switch (counter)
        {
            case 1:
                mediaPlayer = MediaPlayer.create(this,R.raw.patterdaleterrier);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(this,R.raw.bullterrier);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(this,R.raw.manchesterterrier);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(this,R.raw.irishterrier);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this,R.raw.yorkshire_terrier);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(this,R.raw.weshthighland);
                break;

        }


        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the player when the screen loses the foreground. A later soundsOfAnimals call
        // meets the released player in its try block and replaces it.
        mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // Once the default handling has finished this activity, MainActivity opens in a cleared
        // task, exactly as the home button does.
        super.onBackPressed();
        Intent i=new Intent(getApplicationContext(),MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
        startActivity(i);
    }
}
