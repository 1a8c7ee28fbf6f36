/*
 * Shows one sporting dog breed at a time, with its picture, name and recorded sound, and steps
 * through them with left and right arrows. A single counter field drives everything. showNextBreed
 * and showPreviousBreed move it, redraw the picture and name, then call soundsOfAnimals, which
 * swaps the shared MediaPlayer for the clip matching the new value. Order matters because
 * soundsOfAnimals reads counter when it runs, so counter has to change before it is called. The
 * share and home buttons leave the screen, and a banner ad loads at the end of onCreate.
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
 * No state is saved across recreation: onCreate ignores savedInstanceState and resets counter to
 * 1, so a recreated screen starts again at the first dog.
 */
public class SportingDogs_Activity extends Activity {
    TextView nameOfAnimal;
    /**
     * These views are looked up once in onCreate and used directly by every handler below, so they
     * must be assigned before any listener can fire.
     */
    ImageView    btnleft, btnright, animal_image,btnPlaySound,shareButton,homeButton;
    /**
     * 1-based index shared by the picture, name and sound switches. showNextBreed and
     * showPreviousBreed keep it between 1 and 8, so one number must mean the same dog in every
     * switch.
     */
    int counter;
    /**
     * Holds the clip now playing. Each soundsOfAnimals call replaces it and onPause releases it.
     * It is null until the first soundsOfAnimals call.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This has to run before the findViewById calls, which search this layout.
        setContentView(R.layout.activity_sporting_dogs_);
        animal_image=findViewById(R.id.animal_image);
        btnleft=findViewById(R.id.btn_left);
        btnright=findViewById(R.id.btn_right);
        btnPlaySound=findViewById(R.id.btn_play_sound);
        nameOfAnimal=findViewById(R.id.nameOfAnimal);
        shareButton = findViewById(R.id.shareButton);
        homeButton = findViewById(R.id.homeButton);

        // Starts at the first dog. The first soundsOfAnimals call and the arrow visibility block
        // further down both read this value.
        counter=1;



        // Plays the first dog's sound as soon as the screen opens. mediaPlayer is still null here,
        // so stop() in soundsOfAnimals throws, and its catch block absorbs that before a player is
        // created.
        soundsOfAnimals();

        btnleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    showPreviousBreed();

            }
        });


        // Enlarges the arrow by 5 percent while pressed and restores it on release. Returning
        // false leaves the event unconsumed, so the click listener above still fires.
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



        // Replays the current dog's sound from the start, because soundsOfAnimals builds a fresh
        // player for counter instead of resuming the old one.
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


        // counter was just set to 1, so the first branch runs and hides the left arrow, since
        // there is no earlier dog.
        if(counter<=1){
            btnleft.setVisibility(View.INVISIBLE);
            btnright.setVisibility(View.VISIBLE);
        }
        else if(counter==8){
            btnright.setVisibility(View.INVISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }
        else{
            btnright.setVisibility(View.VISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }

        // Offers a plain-text store link through the system chooser. If no app can take it, the
        // ActivityNotFoundException is swallowed and the tap does nothing.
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
                // NEW_TASK together with CLEAR_TASK empties the current task before MainActivity
                // starts, so this screen is not left underneath it and Back from MainActivity
                // won't return here.
                Intent i=new Intent(getApplicationContext(),MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
                startActivity(i);
                }
        });

        // Requests a banner for the adView declared in the layout, using a request built with no
        // extra options.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

   /**
    * refreshes arrows, picture and name for the current counter and replays its sound. It expects
    * showNextBreed to have advanced counter already.
    */
   public  void showBreed()
   {
       // At counter 1 only the right arrow shows, and from 2 to 7 both arrows show.
       if(counter<=1){
          btnleft.setVisibility(View.INVISIBLE);
           btnright.setVisibility(View.VISIBLE);
       }
       else if(counter==8){
           // 8 is the upper bound showNextBreed allows, so the right arrow hides on the last dog.
           btnright.setVisibility(View.INVISIBLE);
           btnleft.setVisibility(View.VISIBLE);
       }
       else{
           btnright.setVisibility(View.VISIBLE);
           btnleft.setVisibility(View.VISIBLE);
       }

        // Each case pairs a drawable with its display name. These numbers must match the cases in
        // showPreviousBreed and soundsOfAnimals, or the picture, name and sound will disagree.
        switch (counter){
            case 1:
                animal_image.setBackgroundResource(R.drawable.goldenlabrador);
                nameOfAnimal.setText("Golden Labrador");
                break;
            case 2:
                animal_image.setBackgroundResource(R.drawable.goldenretriever);
                nameOfAnimal.setText("Golden Retriever");
                break;
            case 3:
                animal_image.setBackgroundResource(R.drawable.englishcockerspaniel);
                nameOfAnimal.setText("Cocker Spaniel");
                break;
            case 4:
                animal_image.setBackgroundResource(R.drawable.welshspringerspaniel);
                nameOfAnimal.setText("Springer Spaniel");
                break;
            case 5:
                animal_image.setBackgroundResource(R.drawable.sussex);
                nameOfAnimal.setText("Sussex Spaniel");
                break;
            case 6:
                animal_image.setBackgroundResource(R.drawable.spinoneitaliano);
                nameOfAnimal.setText("Spinone Italiano");
                break;
            case 7:
                animal_image.setBackgroundResource(R.drawable.viszla);
                nameOfAnimal.setText("Vizsla");
                break;
            case 8:
                animal_image.setBackgroundResource(R.drawable.brittany);
                nameOfAnimal.setText("French Brittany");
                break;
            case 9:
                animal_image.setBackgroundResource(R.drawable.chowchow);
                nameOfAnimal.setText("Chow Chow");
                break;

        }


         // Runs after the image and text change, so the new dog's sound starts together with its
         // picture.
         soundsOfAnimals();
   }

    /**
     * Moves one dog forward. At counter 8 the guard fails and nothing happens at all, not even a
     * sound replay, because showBreed is only reached inside it.
     */
    public  void showNextBreed()
    {
        if(counter<8) {
            counter++;
            showBreed();

        }
    }

    /**
     * Moves one dog back. Unlike showNextBreed it does the redraw and sound itself instead of
     * calling showBreed, and it still runs them when counter stays at 1.
     */
    public  void showPreviousBreed()
    {
        if(counter>1){
            counter--;
           }

        // Uses the same index-to-drawable mapping as showBreed, so a change to one switch has to
        // be copied to the other.
        switch (counter){
            case 1:
                animal_image.setBackgroundResource(R.drawable.goldenlabrador);
                nameOfAnimal.setText("Golden Labrador");
                break;
            case 2:
                animal_image.setBackgroundResource(R.drawable.goldenretriever);
                nameOfAnimal.setText("Golden Retriever");
                break;
            case 3:
                animal_image.setBackgroundResource(R.drawable.englishcockerspaniel);
                nameOfAnimal.setText("Cocker Spaniel");
                break;
            case 4:
                animal_image.setBackgroundResource(R.drawable.welshspringerspaniel);
                nameOfAnimal.setText("Springer Spaniel");
                break;
            case 5:
                animal_image.setBackgroundResource(R.drawable.sussex);
                nameOfAnimal.setText("Sussex Spaniel");
                break;
            case 6:
                animal_image.setBackgroundResource(R.drawable.spinoneitaliano);
                nameOfAnimal.setText("Spinone Italiano");
                break;
            case 7:
                animal_image.setBackgroundResource(R.drawable.viszla);
                nameOfAnimal.setText("Vizsla");
                break;
            case 8:
                animal_image.setBackgroundResource(R.drawable.brittany);
                nameOfAnimal.setText("French Brittany");
                break;
            case 9:
                animal_image.setBackgroundResource(R.drawable.chowchow);
                nameOfAnimal.setText("Chow Chow");
                break;

        }
        // Logs the index after the step, which helps trace navigation in logcat.
        Log.i("KOunteri: ", counter+"");

        // Example: going back from 2 to 1 hides the left arrow, and going back from 8 to 7 falls
        // to the last branch, so both arrows show again.
        if(counter<=1){
            btnleft.setVisibility(View.INVISIBLE);
            btnright.setVisibility(View.VISIBLE);
        }
        else if(counter==9){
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

        // stop and release run inside try because mediaPlayer is null on the first call and
        // already released after onPause. Either exception is caught and ignored, and a new player
        // is created below regardless.
        try {
            // stop and release the previous sound to avoid mixing
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        catch(Exception e){e.getMessage();}



        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // MediaPlayer.create returns an already prepared player, so start() can follow directly.
        // The case order mirrors the picture switch.
        switch (counter)
        {
            case 1:
                mediaPlayer = MediaPlayer.create(this,R.raw.labrador);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(this,R.raw.retriever_labrador);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(this,R.raw.englishcockerspaniel);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(this,R.raw.weshthighland);
                break;
            case 5:
                mediaPlayer = MediaPlayer.create(this,R.raw.susex);
                break;
            case 6:
                mediaPlayer = MediaPlayer.create(this,R.raw.spinone);
                break;
            case 7:
                mediaPlayer = MediaPlayer.create(this,R.raw.vizsla);
                break;
            case 8:
                mediaPlayer = MediaPlayer.create(this,R.raw.frenchbrittany);
                break;
            case 9:
                mediaPlayer = MediaPlayer.create(this,R.raw.chowchow);
                break;

        }


        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the player when the screen leaves the foreground. The next soundsOfAnimals call
        // then hits stop() on a released player, and its catch block absorbs the error.
        mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // After the default handling finishes this activity, MainActivity starts in a cleared
        // task, the same way the home button works.
        super.onBackPressed();
        Intent i=new Intent(getApplicationContext(),MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.activity_push_up_in, R.anim.push_up_out);
        startActivity(i);
    }
}
