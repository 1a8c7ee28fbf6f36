// Stand-in for the ad service's listener: screens extend it and override what they need.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }
}
