// Stand-in for the canvas view engine's render node (renamed in the app): the real view its
// canvas-drawn elements are painted into.
package widget;

import android.view.View;

public class ViewNode {
    private final View hostView;

    public ViewNode(View hostView) {
        this.hostView = hostView;
    }

    /** Asks the host view to draw again. */
    public void invalidate() {
        if (hostView != null) {
            hostView.invalidate();
        }
    }
}
