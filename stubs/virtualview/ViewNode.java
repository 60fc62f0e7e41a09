// Stand-in for the virtual-view engine's template node (renamed in the app): keeps the data-bound
// attribute values its views hand on, by attribute id.
package virtualview;

import android.util.SparseArray;

public class ViewNode implements LoadOptions.EventHandler {
    private final SparseArray<String> boundValues = new SparseArray<>();

    @Override
    public void onAttrChanged(LoadOptions view, int id, String value, int type) {
        boundValues.put(id, value);
    }

    public String getBoundValue(int id) {
        return boundValues.get(id);
    }
}
