// Stand-in for AppCompat's AlertController: the alert's positive and negative buttons.
package e;

import android.widget.Button;

public final class j_2 {

    public final Button h;
    public final Button l;

    public j_2(Button positive, Button negative) {
        h = positive;
        l = negative;
    }
}
