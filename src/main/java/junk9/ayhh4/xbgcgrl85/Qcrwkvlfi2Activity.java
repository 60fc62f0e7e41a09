/*
 * Activity that, on creation, fills four locals with fixed values, passes them to a static serial
 * method and then inflates its layout. Every static helper in the class returns a constant or has
 * an empty body. Repeated calls therefore give the same result and keep no counter.
 */
package junk9.ayhh4.xbgcgrl85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qcrwkvlfi2Activity extends Activity {
	public static int countRetries(float curMax) {
		return 2032112685;
	}

	public static void logWarning(float eventTimeoutDepth, float defaultUuidTrace, long targetExistsPassword, String sizeNamespaceArrayFormat) {

	}

	public static String nameSession() {
		return "aiwfghascy";
	}

	public static float pickWeight(int acceptTag, int pattern, int baseEraseLimit, long hashIndex) {
		return 0.60998607f;
	}

	/**
	 * Returns the same long on each call, so successive calls do not produce increasing serials.
	 */
	public static long nextSerial(float offsetRootTraceSeed, boolean domainCurrentMax, double topicMsgTimeout, int randomHost) {
		return 2488092813915627357L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float offsetRootTraceSeed22 = 0.5143234f;
		boolean domainCurrentMax23 = false;
		double topicMsgTimeout24 = 0.28130797201208246d;
		int randomHost25 = 643670681;

		long nextSerial21 = nextSerial(offsetRootTraceSeed22, domainCurrentMax23, topicMsgTimeout24, randomHost25);

		setContentView(R.layout.junk9_ayhh4_xbgcgrl85_activity_qcrwkvlfi2);
	}
}
