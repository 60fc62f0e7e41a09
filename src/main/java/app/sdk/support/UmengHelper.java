/*
 * Sets up Umeng analytics: points its log and token services at fixed hosts, then runs preInit
 * followed by init. It also checks by reflection whether the Umeng classes are present and reads
 * the Umeng ZID.
 */
package app.sdk.support;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.umzid.ZIDManager;

public class UmengHelper {
    public static void init(Context context,String appKey,String channel){
        com.umeng.commonsdk.UMConfigure.setDomain("https://ulogs-dypns.alysm.cn");
        ZIDManager.configureDomain(context,"https://utoken-dypns.alysm.cn");
        com.umeng.commonsdk.UMConfigure.preInit(context, appKey, channel);
        com.umeng.commonsdk.UMConfigure.init(context, appKey, channel, 1, null);
    }

    //是否已集成友盟SDK
    public static boolean isUmengAvailable() {
        try {
            // Class.forName throws when a class is missing, so true means both classes are on the
            // classpath.
            Class<?> umengClass = Class.forName("com.umeng.commonsdk.UMConfigure");
            Class<?> zidClass = Class.forName("com.umeng.umzid.ZIDManager");
            return umengClass != null && zidClass != null;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
    public static String getUmengZid(Context context) {
        String zid = "";
        zid = UMConfigure.getUmengZID(context);
        return zid;
    }
}
