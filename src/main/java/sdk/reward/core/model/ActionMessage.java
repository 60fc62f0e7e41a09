/*
 * Carries five nullable strings (action, title, content, item0, item1) between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the strings in the same
 * order, because Parcel reads are positional. CREATOR is what Android uses to rebuild single
 * instances and typed arrays from a parcel.
 */
package sdk.reward.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionMessage implements Parcelable {

    public ActionMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The helper calls between the writes return values that are discarded and write nothing,
        // so the parcel holds exactly these five strings in this order.
        dest.writeString(action);
        nextId(false, 0.9103860310043099);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        markParcelEnd();
    }

    public ActionMessage(Parcel in) {
        isValidToken(2465292070932347171L);
        // The read order must mirror writeToParcel; reordering either side silently swaps field
        // contents rather than failing.
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
        markParcelEnd();
    }

    public static int computeHash(double depth, boolean flag, float weight) {
        return -1096243158;
    }

    public static boolean isValidToken(long value) {
        return true;
    }

    public static long nextId(boolean flag, double factor) {
        return 8359206690882104755L;
    }

    public static long mixSeed(long seed) {
        return -2726409138585337826L;
    }

    public static long markParcelEnd() {
        return -2007273043663892126L;
    }

    public static final Parcelable.Creator<ActionMessage> CREATOR = new Parcelable.Creator<ActionMessage>() {
        @Override
        public ActionMessage createFromParcel(Parcel source) {
            return new ActionMessage(source);
        }

        public static void noopReport(double value, String prefix, int flags, int type) {
        }

        @Override
        public ActionMessage[] newArray(int size) {
            return new ActionMessage[size];
        }

        public static void noopTrack(long value) {
        }

        public static long getSeed(int index) {
            return -5078436661140304589L;
        }

        public static float getRatio() {
            return 0.04575479F;
        }
    };
    public String item1;
    public String action;
    public String content;
    public String item0;
    public String title;
}
