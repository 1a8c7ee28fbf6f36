/*
 * Plays a short dog sound for each of eleven tappable images and shows the ad container once a
 * banner has loaded. onCreate runs three steps in a fixed order: findViews must fill the fields
 * before onClicks attaches listeners to them, and bannerAd needs reklama from findViews. A single
 * MediaPlayer field is shared by all listeners, so a new tap cuts off the clip before it, and
 * onPause releases it when the screen leaves the foreground.
 */
package com.velnelia.bestdogsounds;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SoundEffectsActivtiy extends Activity {
    ImageView cry,growling,scared,sniffing,seekattention,howl,beg,please,strangeralert,tired,whining;
    /**
     * Null until the first tap; afterwards it holds the last player created, whether or not it has
     * been released.
     */
    MediaPlayer mediaplayer;
    /**
     * Container around the banner; it is made visible only from the onAdLoaded callback in
     * bannerAd.
     */
    RelativeLayout reklama;
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_effects_activtiy);
        findViews();
        onClicks();
        bannerAd();
    }

    private void onClicks()
    {
        // Every tap releases the last player, which stops its clip, before a new one is stored in
        // this field.
        cry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The null check covers the first tap; later taps release the previous player
                    // even when its clip has already finished.
                    if (mediaplayer!=null) mediaplayer.release();
                    // create returns a prepared player for the given raw resource, so start is
                    // called straight away.
                    mediaplayer= MediaPlayer.create(getApplicationContext(),R.raw.crying);
                    mediaplayer.start();
            }
        });
        growling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaplayer!=null) mediaplayer.release();
                mediaplayer= MediaPlayer.create(getApplicationContext(),R.raw.growling);
                mediaplayer.start();
            }
        });
        scared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaplayer!=null) mediaplayer.release();
                mediaplayer= MediaPlayer.create(getApplicationContext(),R.raw.crying);
                mediaplayer.start();
            }
        });
        sniffing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaplayer!=null) mediaplayer.release();
                mediaplayer= MediaPlayer.create(getApplicationContext(),R.raw.sniffing);
                mediaplayer.start();
            }
        });
        seekattention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaplayer!=null) mediaplayer.release();
                mediaplayer= MediaPlayer.create(getApplicationContext(),R.raw.seekattention);
                mediaplayer.start();
            }
        });
        howl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaplayer!=null) mediaplayer.release();
                mediaplayer= MediaPlayer.create(getApplicationContext(),R.raw.howl);
                mediaplayer.start();
            }
        });
        beg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaplayer!=null) mediaplayer.release();
                mediaplayer= MediaPlayer.create(getApplicationContext(),R.raw.beggiing);
                mediaplayer.start();
            }
        });
        please.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaplayer!=null) mediaplayer.release();
                mediaplayer= MediaPlayer.create(getApplicationContext(),R.raw.please);
                mediaplayer.start();
            }
        });
        strangeralert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaplayer!=null) mediaplayer.release();
                mediaplayer= MediaPlayer.create(getApplicationContext(),R.raw.stranger);
                mediaplayer.start();
            }
        });
        tired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaplayer!=null) mediaplayer.release();
                mediaplayer= MediaPlayer.create(getApplicationContext(),R.raw.tired);
                mediaplayer.start();
            }
        });
        whining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaplayer!=null) mediaplayer.release();
                mediaplayer= MediaPlayer.create(getApplicationContext(),R.raw.whining);
                mediaplayer.start();
            }
        });

    }

    /**
     * Looks up the eleven sound images and the ad container by id; onClicks and bannerAd call
     * methods on these fields, so this must run first.
     */
    private void findViews()
    {
        reklama=findViewById(R.id.reklama);
        cry=findViewById(R.id.cry);
        growling=findViewById(R.id.growling);
        scared=findViewById(R.id.scared);
        sniffing=findViewById(R.id.sniffing);
        seekattention=findViewById(R.id.seekattention);
        howl=findViewById(R.id.howl);
        beg=findViewById(R.id.beg);
        please=findViewById(R.id.please);
        strangeralert=findViewById(R.id.stranger_alert);
        tired=findViewById(R.id.tired);
        whining=findViewById(R.id.whining);
    }
    /**
     * Reveals reklama only after onAdLoaded reports a banner; if no ad loads, the container keeps
     * the visibility it has from the layout.
     */
    private void bannerAd()
    {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                reklama.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers leaving the screen before any tap; the field is not cleared, so
        // the next tap releases this same player again before creating a new one.
        if (mediaplayer!=null){
            mediaplayer.release();
        }

    }
}
