/*
 * Plain record of one app entry: its ids, channel, package, name, file address, and click,
 * download and install times, with public capitalized fields. The static helpers return fixed
 * values and read no fields.
 */
package sdk.reward.core.model.install;

public class AppInfo2 {

    public static long placeholderLong(long value, String str, long total) {
        return -2177060608321418709L;
    }

    public static String getDefaultName() {
        return "midn";
    }

    public static boolean isInstallChecked() {
        return true;
    }

    public int Id;
    public String Channel;
    public String DownloadTime;
    public String Package;
    public String Date;
    public String MemberId;
    public String AppId;
    public String Name;
    public String File_Address;
    public String InstalledTime;
    public String ClickTime;
    public boolean IsInstalled;
}
