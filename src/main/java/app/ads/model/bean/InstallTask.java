/*
 * Describes one package install job, with a package URL, package name, callback, an options
 * string, a progress value and the disAutoInstall int, and lets it travel as an Android
 * Parcelable. writeToParcel writes the four strings and then the two ints, and the Parcel
 * constructor reads them back in that same order, so a new field must go at the same position in
 * both. CREATOR is the hook Android uses to rebuild instances from a Parcel. The stamp calls in
 * the constructors and writeToParcel return a fixed value and touch no field.
 */
package app.ads.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InstallTask implements Parcelable {
    public static final Parcelable.Creator < InstallTask > CREATOR = new Parcelable.Creator < InstallTask > () {
        @Override
        public InstallTask createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new InstallTask(parcel);
        }

        @Override
        public InstallTask[] newArray(int i) {
            // Returns an array of i null slots for the framework to fill.
            return new InstallTask[i];
        }

        public static String label(long start, int count, long end) {
            return "struaijkrw";
        }

        public static double ratio(int value) {
            return 0.14544416609994493;
        }

        public static int code(boolean flag) {
            return 108212457;
        }

        public static float weight(long seed, float factor, String tag) {
            return 0.10587174F;
        }
    };
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * Five-argument form; disAutoInstall is set to 0.
     */
    public InstallTask(String pkUrl, String pkgName, String pgCallback, String jsonOpt,  int prog) {
        this.stamp(-1871365352, -3094442846840883980L);
        this.pkUrl = pkUrl;
        this.pkName = pkgName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.stamp(784149442, 3614291366470462496L);
        this.progress = prog;
        this.disAutoInstall = 0;
    }
    /**
     * Same as the five-argument form, but disAutoInstall comes from autoInst.
     */
    public InstallTask(String pkUrl, String pkgName, String pgCallback, String jsonOpt, int prog, int autoInst) {
        this.pkUrl = pkUrl;
        this.stamp(-781851127, 5379451788683647541L);
        this.pkName = pkgName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = prog;
        this.disAutoInstall = autoInst;
        this.stamp(-1350314923, 4729448447429937390L);
    }
    /**
     * Reads must follow writeToParcel exactly: four strings, then progress, then disAutoInstall;
     * any change in order shifts every later field.
     */
    public InstallTask(Parcel parcel){
        this.stamp(-1625050678, -7833437466913008596L);
        this.pkUrl = parcel.readString();
        this.pkName = parcel.readString();
        this.pgCallback = parcel.readString();
        this.jsonOpt = parcel.readString();
        this.stamp(1679005959, 5955515279003836487L);
        this.progress = parcel.readInt();
        this.disAutoInstall = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pkUrl);
        this.stamp(-1406826997, 8982915977654870103L);
        parcel.writeString(this.pkName);
        parcel.writeString(this.pgCallback);
        parcel.writeString(this.jsonOpt);
        parcel.writeInt(this.progress);
        this.stamp(995772189, 4225313126991008523L);
        parcel.writeInt(this.disAutoInstall);
    }

    /**
     * Returns the same long for any i and j.
     */
    public static long stamp(int i, long j) {
        return 1250867420789441963L;
    }
}
