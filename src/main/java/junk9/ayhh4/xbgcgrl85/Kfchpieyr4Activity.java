/*
 * Activity that passes a fixed long and a fixed float to a static volume gauge and then inflates
 * its layout. All four static helpers return constants, so their parameters never change what
 * comes back.
 */
package junk9.ayhh4.xbgcgrl85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kfchpieyr4Activity extends Activity {
	public static String describeState(double timeoutBindTransform, long emailSchedulerNamespace) {
		return "mdxdxlxowl";
	}

	public static float measureLag(long isSourceQuotaGroup) {
		return 0.9339881f;
	}

	public static double gaugeVolume(long hash, float serverArrayTag) {
		return 0.4981515437692826d;
	}

	/**
	 * Returns false whatever the three arguments are.
	 */
	public static boolean isSettled(float baseWattMsg, float lineLengthEndTopic, int cacheEnqueue) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long hash55 = 1075980452535708502L;
		float serverArrayTag56 = 0.08922982f;

		double gaugeVolume54 = gaugeVolume(hash55, serverArrayTag56);

		setContentView(R.layout.junk9_ayhh4_xbgcgrl85_activity_kfchpieyr4);
	}
}
