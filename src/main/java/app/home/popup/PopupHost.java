package app.home.popup;

/** A popup of the home page that an ad shown in it can show or hide. */
public interface PopupHost {
    /**
     * true shows the popup, false hides it.
     */
    void setVisible(boolean visible);
}
