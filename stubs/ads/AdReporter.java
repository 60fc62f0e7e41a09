// Stand-in for the vivo ad SDK's event reporter: accepts a landing page's download report and keeps nothing.
package ads;

import com.vivo.ad.model.b;

public final class AdReporter {

    private AdReporter() {
    }

    /** Reports that the landing page of the ad started a download. */
    public static void reportDownload(b adInfo, String source, int flag) {
    }
}
