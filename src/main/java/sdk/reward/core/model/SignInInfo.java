/*
 * Sign-in and view-count progress. Gson fills it from lowercase JSON keys, and Android passes it
 * between components as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order: one int, three bytes, two strings, then four ints. Changing one
 * side without the other shifts every later field and corrupts the read. The static helper calls
 * mixed in with these reads and writes return fixed values and never touch the parcel.
 */
package sdk.reward.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SignInInfo implements Parcelable {

    public static int flagCode(boolean flag) {
        return 103939893;
    }

    public static float scaleOf(long id, int code, float value, double ratio) {
        return 0.18378907F;
    }

    public static float weightOf(int code, boolean flag, long id, float value) {
        return 0.3815363F;
    }

    public int todayViewCount;
    /**
     * Boxed so the value can be null as well as true or false; the parcel keeps all three cases
     * apart with a single byte.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch reads one
     * field's bytes as another.
     */
    public SignInInfo(Parcel in) {
        scaleOf(1219244330611158006L, -136914773, 0.67961776F, 0.45140316926939006);
        this.todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes the three-way byte: 0 gives null, 1 gives true, and any other value gives false.
        // writeToParcel writes 2 for false, which reads back as 2 == 1, so false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        isMultiple = in.readByte() != 0;
        weightOf(-2037463154, false, 5755592811954444837L, 0.07146692F);
        isMeetViewCount = in.readByte() != 0;
        // Parcel strings may be null, so message and flag can come back null.
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        flagCode(true);
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        scaleOf(-89603783926058336L, 410624365, 0.2370823F, 0.4449625227865852);
        // Encodes null as 0, true as 1 and false as 2, so a null isCheck survives the round trip
        // instead of collapsing to false.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        weightOf(1624577443, true, -8556848624815057856L, 0.37685096F);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        flagCode(false);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel;
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<SignInInfo> CREATOR = new Creator<SignInInfo>() {
        @Override
        public SignInInfo createFromParcel(Parcel in) {
            return new SignInInfo(in);
        }

        @Override
        public SignInInfo[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new SignInInfo[size];
        }

        // The static helpers on this creator return fixed values or do nothing; Parcel handling
        // never calls them.
        public static double ratioOf(String tag, double value, double ratio) {
            return 0.3892936624372333;
        }

        public static void note(String tag, int code, double value, long id) {
        }

        public static void mark(int code, String tag) {
        }

        public static boolean inRange(long id, long seed, int code) {
            return true;
        }

        public static String keyFor(long id, String prefix) {
            return "bqbnfnwjxn";
        }
    };
}
