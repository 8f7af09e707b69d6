/*
 * Stores the outcome of an ad load in the static AdHolder.currentAd. A success casts the loaded
 * object to LoadedAd and keeps it; a failure clears the slot first and then calls
 * AdHolder.requestAd with the kept context to try again.
 */
package app.listeners;

import android.content.Context;

import aderrors.LoadFailure;
import adloading.LoadCallback;
import adloading.LoadedAd;
import adservice.AdHolder;

public final class AdsLoaderCallback extends LoadCallback {
    public final Context context;

    public AdsLoaderCallback(final Context context_) {
        super();
        context = context_;
    }

    @Override
    public final void onFailure(final LoadFailure loadAdError) {
        AdHolder.currentAd = null;
        AdHolder.requestAd(context);
    }

    @Override
    public final void onSuccess(final Object interstitialAd) {
        AdHolder.currentAd = (LoadedAd) interstitialAd;
    }
}
