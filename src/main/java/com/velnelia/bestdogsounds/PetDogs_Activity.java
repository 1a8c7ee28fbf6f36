/*
 * Shows one of eight dog breeds at a time, with a picture, a name and a sound clip, and lets the
 * user step through them with left and right arrows. The field counter holds the position;
 * showNextBreed and showPreviousBreed change it and redraw the screen, the arrow visibility is set
 * from it, and soundsOfAnimals picks the clip from it. A single MediaPlayer field is shared, so
 * each new clip replaces the one before. Share and home buttons, touch listeners that enlarge each
 * button while it is pressed, and a banner ad complete the screen.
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

public class PetDogs_Activity extends Activity {
    ImageView animal_image,btnleft,btnright,btnPlaySound,shareButton,homeButton;
    /**
     * Holds the clip now playing; it is null until the first call to soundsOfAnimals in onCreate.
     */
    private MediaPlayer mediaPlayer;
    TextView nameOfAnimal;
    /**
     * Position of the dog shown, kept between 1 and 8 by the arrow methods; every switch in this
     * class maps the same number to the same breed, for example 3 to Pug and 8 to Shih Tzu.
     */
    int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_dogs_);

        // Every view used by the listeners below is looked up once here, so the ids must exist in
        // activity_pet_dogs_ for the later calls on these fields to work.
        animal_image=findViewById(R.id.animal_image);
        btnleft=findViewById(R.id.btn_left);
        btnright=findViewById(R.id.btn_right);
        btnPlaySound=findViewById(R.id.btn_play_sound);
        nameOfAnimal=findViewById(R.id.nameOfAnimal);
        shareButton=findViewById(R.id.shareButton);
        homeButton=findViewById(R.id.homeButton);
        // Start on the first dog. The call below plays its sound at once; the image and name for
        // dog 1 come from the layout, since showBreed is not called here.
        counter=1;
        soundsOfAnimals();
        btnleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             showPreviousBreed();      }
        });
        // Returning false leaves the touch event unconsumed, so the click listener above still
        // runs after the press effect; 1.05 makes the arrow 5% larger while the finger is down and
        // 1.0 restores it on release.
        btnleft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //when user is clicking on view
                    btnleft.setScaleX((float) 1.05);
                    btnleft.setScaleY((float) 1.05);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    //user is releasing the click
                    btnleft.setScaleX((float) 1.0);
                    btnleft.setScaleY((float) 1.0);
                }
                return false;
            }
        });
        btnPlaySound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundsOfAnimals();
            }
        });
        // Same press effect as the left arrow, applied to the play button; a tap replays the clip
        // for the current counter without moving it.
        btnPlaySound.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //when user is clicking on view
                    btnPlaySound.setScaleX((float) 1.05);
                    btnPlaySound.setScaleY((float) 1.05);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    //user is releasing the click
                    btnPlaySound.setScaleX((float) 1.0);
                    btnPlaySound.setScaleY((float) 1.0);
                }
                return false;
            }
        });
        btnright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNextBreed();
            }
        });
        btnright.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //when user is clicking on view
                    btnright.setScaleX((float) 1.05);
                    btnright.setScaleY((float) 1.05);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    //user is releasing the click
                    btnright.setScaleX((float) 1.0);
                    btnright.setScaleY((float) 1.0);
                }
                return false;
            }
        });

        // Same rule as in showBreed and showPreviousBreed. The left arrow is hidden on dog 1 and
        // the right arrow is hidden on dog 8.
        if (counter<=1){
            btnleft.setVisibility(View.INVISIBLE);
            btnright.setVisibility(View.VISIBLE);
        }
       else if (counter==8){
            btnright.setVisibility(View.INVISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }
        else{
            btnright.setVisibility(View.VISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }
        // Sends a plain text message through the system chooser; if no app can take the intent,
        // the ActivityNotFoundException is caught and the tap does nothing.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String shareBodyText = "https://play.google.com/store/apps/details?id=com.velnelia.bestdogsounds";
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);

                try{
                    startActivity(Intent.createChooser(sendIntent, "Share via"));

                }catch (ActivityNotFoundException e){    }

            }
        });
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //when user is clicking on view
                    shareButton.setScaleX((float) 1.05);
                    shareButton.setScaleY((float) 1.05);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    //user is releasing the click
                    shareButton.setScaleX((float) 1.0);
                    shareButton.setScaleY((float) 1.0);
                }
                return false;
            }
        });
        homeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //when user is clicking on view
                    homeButton.setScaleX((float) 1.05);
                    homeButton.setScaleY((float) 1.05);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    //user is releasing the click
                    homeButton.setScaleX((float) 1.0);
                    homeButton.setScaleY((float) 1.0);
                }
                return false;
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK together with CLEAR_TASK removes every activity of the current task,
                // this one included, so MainActivity becomes the only screen and Back from it does
                // not return here.
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                overridePendingTransition(R.anim.activity_push_up_in,R.anim.push_up_out);
                startActivity(i);
            }
        });

        // Requests a banner for the adView in the layout with a default request; nothing here
        // reacts to whether it loads.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }
    /**
     * Redraws the screen for counter in three steps: arrow visibility, then picture and name, then
     * the sound. A counter outside 1 to 8 matches no case, so picture and name stay as they were.
     */
    public void showBreed(){
        if (counter<=1){
            btnleft.setVisibility(View.INVISIBLE);
            btnright.setVisibility(View.VISIBLE);
        }
        else if (counter==8){
            btnright.setVisibility(View.INVISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }
        else{
            btnright.setVisibility(View.VISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }
    switch (counter){
        case 1:
            animal_image.setBackgroundResource(R.drawable.yorkshireterrier);
            nameOfAnimal.setText("Yorkshire Terrier");

            break;
        case 2:
                animal_image.setBackgroundResource(R.drawable.poodle);
            nameOfAnimal.setText("Poodle");

            break;
        case 3:
               animal_image.setBackgroundResource(R.drawable.pug);
            nameOfAnimal.setText("Pug");
            break;
        case 4:
               animal_image.setBackgroundResource(R.drawable.pomeranian);
            nameOfAnimal.setText("Pmeranian");
            break;
        case 5:
                animal_image.setBackgroundResource(R.drawable.brussels);
            nameOfAnimal.setText("Brussels Griffon");
            break;
        case 6:
               animal_image.setBackgroundResource(R.drawable.toyfoxterrier);
            nameOfAnimal.setText("Toy Fox Terrier");

            break;
        case 7:
                animal_image.setBackgroundResource(R.drawable.chihuahua);
            nameOfAnimal.setText("Chihuahua");
            break;
        case 8:
              animal_image.setBackgroundResource(R.drawable.shihtzu);
            nameOfAnimal.setText("Shih Tzu");
            break;
    }
        soundsOfAnimals();
    }
    /**
     * Moves one breed forward; at 8 the call does nothing, so there is no wrap to dog 1. Example:
     * counter 7 becomes 8, showBreed hides the right arrow, shows Shih Tzu and plays its clip.
     */
    public void showNextBreed(){
        if (counter<8){
            counter++;
        showBreed();
        }
    }
    /**
     * Unlike showNextBreed, a tap on dog 1 still redraws and replays dog 1, because only the
     * decrement is guarded.
     */
    public void showPreviousBreed(){
        if (counter>1)
        {
            counter--;
        }
        // Same breed table as in showBreed; adding or reordering a breed means changing both
        // switches, the one in soundsOfAnimals and the upper bound of 8 in the arrow checks.
        switch (counter){
            case 1:
                animal_image.setBackgroundResource(R.drawable.yorkshireterrier);
                nameOfAnimal.setText("Yorkshire Terrier");

                break;
            case 2:
                animal_image.setBackgroundResource(R.drawable.poodle);
                nameOfAnimal.setText("Poodle");

                break;
            case 3:
                animal_image.setBackgroundResource(R.drawable.pug);
                nameOfAnimal.setText("Pug");
                break;
            case 4:
                animal_image.setBackgroundResource(R.drawable.pomeranian);
                nameOfAnimal.setText("Pmeranian");
                break;
            case 5:
                animal_image.setBackgroundResource(R.drawable.brussels);
                nameOfAnimal.setText("Brussels Griffon");
                break;
            case 6:
                animal_image.setBackgroundResource(R.drawable.toyfoxterrier);
                nameOfAnimal.setText("Toy Fox Terrier");

                break;
            case 7:
                animal_image.setBackgroundResource(R.drawable.chihuahua);
                nameOfAnimal.setText("Chihuahua");
                break;
            case 8:
                animal_image.setBackgroundResource(R.drawable.shihtzu);
                nameOfAnimal.setText("Shih Tzu");
                break;
        }
        // Logs the position reached after the step, at info level.
        Log.i("KOunteri: ",""+counter);
        if (counter<=1){
            btnleft.setVisibility(View.INVISIBLE);
            btnright.setVisibility(View.VISIBLE);
        }
        else if (counter==8){
            btnright.setVisibility(View.INVISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }
        else{
            btnright.setVisibility(View.VISIBLE);
            btnleft.setVisibility(View.VISIBLE);
        }
        soundsOfAnimals();
    }
    /**
     * Stops and releases the current clip, then creates and starts the clip for counter. Each call
     * replaces mediaPlayer with a new player.
     */
    public void soundsOfAnimals(){
        // On the first call from onCreate mediaPlayer is still null, so stop throws; the catch
        // only reads the message and drops it, and the new clip is still created below.
        try
        {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        catch(Exception e){
            e.getMessage();
        }
        // Makes the hardware volume keys adjust the media stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // MediaPlayer.create returns an already prepared player, which is why start can follow
        // directly without a prepare call.
        switch (counter){
            case 1:
                mediaPlayer=MediaPlayer.create(this,R.raw.yorkshire_terrier);
                break;
            case 2:
                mediaPlayer=MediaPlayer.create(this,R.raw.poodle);
                break;
            case 3:
                mediaPlayer=MediaPlayer.create(this,R.raw.pug);
                break;
            case 4:
                mediaPlayer=MediaPlayer.create(this,R.raw.pomeranian);
                break;
            case 5:
                mediaPlayer=MediaPlayer.create(this,R.raw.brusselsgriffon);
                break;
            case 6:
                mediaPlayer=MediaPlayer.create(this,R.raw.toyterrier);
                break;
            case 7:
                mediaPlayer=MediaPlayer.create(this,R.raw.chihuahua);
                break;
            case 8:
                mediaPlayer=MediaPlayer.create(this,R.raw.shihtzu);
                break;
        }

        mediaPlayer.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The released player stays in the field; the next soundsOfAnimals call then passes
        // through its catch before creating a fresh player.
        mediaPlayer.release();

    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; the intent then starts MainActivity as a
        // fresh task, the same way the home button does.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.activity_push_up_in,R.anim.push_up_out);
        startActivity(i);
    }
}
