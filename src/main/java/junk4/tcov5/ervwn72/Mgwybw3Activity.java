/*
 * Checks an album lock with a fixed timestamp before setting the layout. The check returns true
 * for any lockedUntil value, and its result is dropped.
 */
package junk4.tcov5.ervwn72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mgwybw3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isAlbumLocked(-4300179956300736484L);
        setContentView(R.layout.junk4_tcov5_ervwn72_activity_mgwybw3);
    }

    public static boolean isAlbumLocked(long lockedUntil) {
        return true;
    }
}
