/*
 * Inflates the layout first, then calls canCheckout with a flag, two negative ints and a double.
 * canCheckout returns false for every input and updateTotals is empty, so the cart helpers hold no
 * totals, and cartVersion reports the same long on each call.
 */
package junk8.cpuvt5.elwok122;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hcfxnbvk1Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk8_cpuvt5_elwok122_activity_hcfxnbvk1);
                final double _itemWeight = 0.6952445299856144D;
                final int _itemStock = -505267279;
                final int _itemVariant = -792114055;
                final boolean _itemSku = false;
                // The arguments are passed in a different order from their declarations, sku first
                // and weight last, to match canCheckout's parameter order.
                boolean _itemAlpha = canCheckout(_itemSku,_itemStock,_itemVariant,_itemWeight);
        }

        public static void updateTotals (final long id, final float ratio, final int count) {}

public static long cartVersion (final java.lang.String name, final boolean flag, final int count, final float ratio) {
final long result = -7879385130414674212L;
        return result;
}

public static boolean canCheckout (final boolean sku, final int stock, final int variant, final double weight) {
final boolean result = false;
        return result;
}
}
