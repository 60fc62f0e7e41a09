/*
 * Inflates the layout first, then tests isInBounds with a yaw, a code string, a quality and a
 * flag. isInBounds is false for every input, hasLocation is true, zoomLevel is one fixed float and
 * recenterMap is empty, so no map state is read or changed.
 */
package junk8.cpuvt5.elwok122;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Onteojol6Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk8_cpuvt5_elwok122_activity_onteojol6);
                final float _mapYaw = 0.7489088f;
                final java.lang.String _mapCode = "yavocbyik";
                final double _mapQuality = 0.35630437228187495D;
                final boolean _mapPitch = true;
                boolean _mapQuantity = isInBounds(_mapYaw,_mapCode,_mapQuality,_mapPitch);
        }

        public static boolean hasLocation () {
                final boolean result = true;
                return result;
        }

public static float zoomLevel (final double value, final long id, final boolean flag) {
final float result = 0.23548985f;
        return result;
}

public static void recenterMap (final double value) {}

/**
 * Returns false for any yaw and code, so callers that branch on it take the out-of-bounds path.
 */
public static boolean isInBounds (final float yaw, final java.lang.String code, final double quality, final boolean pitch) {
final boolean result = false;
        return result;
}
}
