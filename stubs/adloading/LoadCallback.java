// Stand-in for the ad SDK's interstitial load callback (ads are not rebuilt here).
package adloading;

import aderrors.LoadFailure;

public abstract class LoadCallback {

    public abstract void onFailure(LoadFailure failure);

    public abstract void onSuccess(Object ad);
}
