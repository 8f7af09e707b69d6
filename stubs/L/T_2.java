// Stand-in for AndroidX core's ViewCompat holder: the table of views it keeps.
package L;

import java.util.WeakHashMap;

public final class T_2 {

    public static WeakHashMap a = new WeakHashMap();
}
