// Stand-in for the ad SDK's interstitial (ads are not rebuilt here): every load answers with a
// plain ad, and show() puts up a plain dialog in its place.
package adloading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class LoadedAd {

    public static void load(Context context, LoadCallback callback) {
        callback.onSuccess(new LoadedAd());
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setText("Ad");
        dialog.setContentView(text);
        dialog.show();
    }
}
