// Stand-in for AppCompat's AlertDialog, on the platform AlertDialog; n holds its buttons once shown.
package e;

import android.app.AlertDialog;
import android.content.Context;

public final class k_2 extends AlertDialog {

    public j_2 n;

    public k_2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();
        n = new j_2(getButton(BUTTON_POSITIVE), getButton(BUTTON_NEGATIVE));
    }
}
