/*
 * Calls scoreTopic, drops the float it returns, then inflates this activity's layout.
 * countArticles and isTopicOpen are static helpers that onCreate does not call.
 */
package junk4.fvwvmw5.lavkmgefl103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wrruqegus2Activity extends Activity
{
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreTopic(-364009104, 0.28602648F);
        this.setContentView(R.layout.junk4_fvwvmw5_lavkmgefl103_activity_wrruqegus2);
    }
    
    public static float scoreTopic(final int topicId, final float weight) {
        return 0.26583713F;
    }
    
    public static int countArticles(final String topic, final int limit, final long since, final String category) {
        return 467336526;
    }
    
    /**
     * Returns true for any range, even when start exceeds end.
     */
    public static boolean isTopicOpen(final double start, final double end, final int topicId) {
        return true;
    }
}
