package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the support library's notification builder under its short member names, handing
 * on to the framework Notification.Builder.
 */
public class bg {
    private final Notification.Builder builder;

    public bg(Context context) {
        builder = new Notification.Builder(context);
    }

    /** Title. */
    public bg a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** Text. */
    public bg b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Ticker. */
    public bg c(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    /** When. */
    public bg a(long when) {
        builder.setWhen(when);
        return this;
    }

    /** Content intent. */
    public bg a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** Defaults. */
    public bg b(int defaults) {
        builder.setDefaults(defaults);
        return this;
    }

    /** Auto-cancel. */
    public bg a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** Small icon. */
    public bg a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        return builder.build();
    }
}
