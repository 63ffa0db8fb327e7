// Stand-in for the ads SDK's InterstitialAd (an ad service, not rebuilt here): loading fetches
// nothing and succeeds at once; showing covers the screen with a plain dialog naming the ad unit.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        // The listener runs inside loadAd before it returns, whereas the real SDK reports the load
        // later, asynchronously.
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        new AlertDialog.Builder(context).setMessage("Ad: " + adUnitId).show();
    }
}
