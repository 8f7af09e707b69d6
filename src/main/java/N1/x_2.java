package N1;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads the view by the system bars' insets, so the screen's content stays clear of them. The
 * number only tells the screens apart.
 */
public final class x_2 implements View.OnApplyWindowInsetsListener {

    public final int screen;

    public x_2(int screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Insets bars = windowInsets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return windowInsets;
    }
}
