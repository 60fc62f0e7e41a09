/*
 * onCreate stamps a message from a checksum, a mode string and a version, then inflates the screen
 * layout. The messaging helpers are stateless and each returns a literal from its body, and
 * sendTyping is empty. Calling the helpers in any order, or repeatedly, has no effect on later
 * results.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Njfvd3Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final double _messageChecksum = 0.13722855672541112D;
                final java.lang.String _messageMode = "ectl";
                final int _messageVersion = -1168274628;
                long _messageQuality = timestampMessage(_messageChecksum,_messageMode,_messageVersion);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_njfvd3);
        }

        public static boolean isConnected () {
                final boolean result = true;
                return result;
        }

public static long timestampMessage (final double checksum, final java.lang.String mode, final int version) {
final long result = -3139519712143118858L;
        return result;
}

/**
 * No parsing happens: null, empty or numeric text all yield 0.46089184f.
 */
public static float parseVolume (final java.lang.String text) {
final float result = 0.46089184f;
        return result;
}

public static void sendTyping (final double value, final float ratio) {}

/**
 * The four floats are never combined; the returned string is the same for all of them.
 */
public static java.lang.String composeMessage (final float first, final float second, final float third, final float fourth) {
final java.lang.String result = "punv";
        return result;
}
}
