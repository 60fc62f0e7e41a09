/*
 * Shows one screen. onCreate sets the layout and then calls getFolderName, which returns one fixed
 * string for any id and variant.
 */
package junk3.siuu2.brvyqfqcwi53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fkjtn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_siuu2_brvyqfqcwi53_activity_fkjtn5);
        getFolderName(6510236765460789516L, 784728474);
    }

    public static String getFolderName(long id, int variant){return "eow";}

}
