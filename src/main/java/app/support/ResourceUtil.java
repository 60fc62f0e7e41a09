/*
 * Resolves resource ids by name and type inside the app's own package, and builds notification
 * icon bitmaps from them. Every typed getter goes through getIdentifier, which yields 0 for a null
 * context, an unknown name or an exception. getSmallIconId and loadNotificationIcon try drawable,
 * then mipmap, then a default drawable, then the application icon, and stop at the first non-zero
 * id. The styleable lookups instead read static fields of the package's generated R$styleable
 * class by reflection.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceUtil {

    /**
     * 0 is the framework's "not found" id, which is why callers test results against 0.
     */
    private static int getIdentifier(Context context, String name, String defType) {
        if (context != null) {
            try {
                return context.getResources().getIdentifier(name, defType, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    /**
     * Returns 0 only when every step finds nothing or throws. For example, with a null context
     * both lookups give 0 and the package-manager call throws, which is caught.
     */
    public static int getSmallIconId(Context uContext, String scaleName) {
        int largeIconId = 0;
        try {
            if (!TextUtils.isEmpty(scaleName)) {
                //先尝试在drawable目录下寻找icon
                largeIconId = getDrawableId(uContext, scaleName);
                if (largeIconId == 0) {
                    //未找到则在mipmap目录下寻找
                    largeIconId = getMipmapId(uContext, scaleName);
                }
            }
            //都未找到，则使用默认icon
            if (largeIconId == 0) {
                // The default is a fixed drawable name that is tried only after the given name
                // fails in both directories.
                largeIconId = getDrawableId(uContext, "umeng_push_notification_default_small_icon");
            }
            if (largeIconId == 0) {
                //未找到则使用应用图标
                largeIconId = uContext.getPackageManager().getPackageInfo(uContext.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return largeIconId;
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    public static int getViewId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    /**
     * 获取int 数组资源
     *
     * @param context
     * @param name    int数组资源名
     * @return 资源数组
     */
    public static final int[] getStyleableArray(Context context, String name) {
        if (context == null) {
            return null;
        }
        int[] result = null;
        try {
            // Any failure, such as a missing class or field or a field of another type, is
            // swallowed, and null is returned.
            Class obj = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = obj.getDeclaredField(name);
            result = (int[]) field.get(null);
        } catch (Throwable e) {

        }
        return result;
    }

    /**
     * 获取int资源
     *
     * @param context
     * @param name    int资源名
     * @return
     */
    public static final int getStyleableId(Context context, String name) {
        if (context == null) {
            return 0;
        }
        int result = 0;
        try {
            Class obj = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = obj.getDeclaredField(name);
            // The static field value is cast to int. A missing or non-int field leaves 0.
            result = (int) field.get(null);
        } catch (Throwable e) {

        }
        return result;
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static Bitmap getIconBitmap(Context context, String scaleName){
        // With caching off and no URL, no file is read, so only the resource chain applies.
        return loadNotificationIcon(context, false, null, null, scaleName);
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }
    /**
     * When isNeedCacheBigImage is true, it first decodes the file whose path is cacheURL followed
     * by msgID.hashCode() as decimal text. If caching is off or that decode gives null, it walks
     * the resource chain using the large default icon. Exceptions leave the result null.
     */
    public static Bitmap loadNotificationIcon(Context context, boolean isNeedCacheBigImage, String cacheURL, String msgID, String scaleName) {
        Bitmap largeIconBmp = null;
        try {
            // 获取notification 大图标
            if (isNeedCacheBigImage) {
                // msgID must be non-null when caching is on; otherwise the exception is caught and
                // null is returned.
                largeIconBmp = BitmapFactory.decodeFile(cacheURL + msgID.hashCode());
            }
            if (largeIconBmp == null) { // 加载本地大图标
                int largeIconId = 0;
                if (!TextUtils.isEmpty(scaleName)) {
                    //先尝试在drawable目录下寻找icon
                    largeIconId = getDrawableId(context, scaleName);
                    if (largeIconId == 0) {
                        //未找到则在mipmap目录下寻找
                        largeIconId = getMipmapId(context, scaleName);
                    }
                }
                //都未找到，则使用默认icon
                if (largeIconId == 0) {
                    largeIconId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (largeIconId==0) {
                    //都未找到则使用应用图标
                    largeIconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                // decodeResource returns null for resources it cannot decode as a bitmap, and that
                // null is passed back to the caller.
                if(largeIconId!=0) {
                    largeIconBmp = BitmapFactory.decodeResource(context.getResources(), largeIconId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return largeIconBmp;
    }
    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /** The mipmap (else drawable) of that name, else the app's icon. */
    public static int getIconResId(Context context, String name) {
        // Unlike the notification chains above, this method tries mipmap before drawable.
        int id = getMipmapId(context, name);
        if (id == 0) {
            id = getDrawableId(context, name);
        }
        // The last fallback is the application's declared icon id, which is 0 when the app
        // declares none.
        return id != 0 ? id : context.getApplicationInfo().icon;
    }
}
