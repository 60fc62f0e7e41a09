/*
 * Calls hasThumbnail with a literal path and id, discards the answer and inflates the layout. The
 * other image helpers are static, keep no state and return constants regardless of input.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Aetbky3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasThumbnail("hkdwgvgpcd", 132903211);
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_aetbky3);
	}
	
	/**
	 * Returns false for any scale, id, path or timestamp, so a caller relying on it never sees a
	 * cached image.
	 */
	public static boolean isImageCached(final double scale, final int imageId, final String path, final long timestamp) {
		return false;
	}
	
	public static double measureImageRatio(final boolean landscape, final int width, final String path, final float density) {
		return 0.3875509473385452;
	}
	
	public static boolean hasThumbnail(final String path, final int imageId) {
		return true;
	}
	
	public static long nextImageId() {
		return 2329001198584965073L;
	}
	
	public static int countImages(final String folder, final long since, final double minRatio, final float scale) {
		return 828485693;
	}
}
