/*
 * Base for track selectors: subclasses compute selections for the given renderer capabilities and
 * track groups and are told when a selection is activated. invalidate notifies the one registered
 * listener.
 */
package app.track;

import media.source.TrackGroup;

import player.RendererCapabilities;
import player.TrackSelectorResult;

public abstract class TrackSelector {
    public InvalidationListener listener;

    public final void setListener(InvalidationListener listener) {
        this.listener = listener;
    }

    public final void invalidate() {
        // With no listener set, invalidate does nothing.
        if (listener != null) {
            listener.onInvalidate();
        }
    }

    public abstract TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities,
                                           TrackGroup trackGroups);
    public abstract void onSelectionActivated(Object selectionInfo);

    public interface InvalidationListener {
        void onInvalidate();
    }
}
