/*
 * Activity that inflates its layout first and only then calls a static acquire check with fixed
 * arguments. That check returns false for any input.
 */
package junk9.ayhh4.xbgcgrl85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Raavvcrks3Activity extends Activity {
	/**
	 * Returns one fixed int for any arguments.
	 */
	public static int resolveCode(long eventTimeoutCostMsg, String cacheQualifiedHref, String voiceSign, long speedMirror) {
		return 1066230069;
	}

	public static boolean tryAcquire(int credentialHtmlDomain, boolean listSha) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ayhh4_xbgcgrl85_activity_raavvcrks3);

		int credentialHtmlDomain58 = 1674950493;
		boolean listSha59 = true;

		boolean tryAcquire57 = tryAcquire(credentialHtmlDomain58, listSha59);
	}
}
