// Stand-in for AppCompat's AlertController.AlertParams: what the alert is built from.
package e;

import android.content.Context;
import android.content.DialogInterface;

public final class g_2 {

    public final Context a;
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
    public boolean l = true;

    public g_2(Context context) {
        a = context;
    }
}
