// Stand-in for AndroidX core's NotificationCompat: its Builder hands on to the platform builder.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

/**
 * Each setter passes its value straight to a platform Notification.Builder, and build() returns
 * that builder's result unchanged.
 */
public final class NotificationCompat {

    public static final class Builder {

        private final Notification.Builder builder;

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
