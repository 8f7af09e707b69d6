package adservice;

import android.content.Context;

import adloading.LoadedAd;
import app.listeners.AdsLoaderCallback;

/**
 * Holds the interstitial that the start screen's About button shows.
 */
public final class AdHolder {

    /**
     * Set by AdsLoaderCallback when a load succeeds, cleared when one fails.
     */
    public static LoadedAd currentAd;

    public static void requestAd(Context context) {
        LoadedAd.load(context, new AdsLoaderCallback(context));
    }
}
