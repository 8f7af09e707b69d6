// Stand-in for the AppCompat activity that every screen extends; the platform Activity does the work.
package e;

import android.app.Activity;

public class n_2 extends Activity {
}
