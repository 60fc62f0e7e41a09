package app.ads.core.sdk.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ad.page.PopupAdActivity;

/**
 * Opens the popup ad page that risk control shows instead of counting further clicks or shows.
 */
public final class AdPopupLauncher {
    private AdPopupLauncher() {
    }

    /** After a run of clicks on one ad unit. */
    public static void startClickPage(Context context) {
        start(context);
    }

    /** When the general popup flag is set. */
    public static void startGeneralPage(Context context) {
        start(context);
    }

    /**
     * Both entry points open the same page and differ only in name. A null context does nothing.
     */
    private static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PopupAdActivity.class);
        intent.putExtras(new Bundle());
        // NEW_TASK lets a non-activity context, such as the application, start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
