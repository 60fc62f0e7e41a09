/*
 * Presents one layout. onCreate hands a fixed id and label to storeEntry, whose body is empty,
 * before calling setContentView. The other helpers return literals or do nothing, whatever the
 * input.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pksxdntfh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeEntry(-1703188864099914827L, "vch");
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_pksxdntfh6);
	}

	public static int countItems(int count, double amount) {
		return 1821707798;
	}
	public static double weighDouble(boolean flag, float ratio, double amount) {
		return 0.6224225849716977;
	}
	/**
	 * Stores nothing, and any id or a null label is accepted with no effect.
	 */
	public static void storeEntry(long id, String label) {
	}
	public static void resetCounter(int count, long id) {
	}
	
}
