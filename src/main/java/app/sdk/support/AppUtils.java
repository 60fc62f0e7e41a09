package app.sdk.support;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.alicom.fusion.auth.d.a_2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Android helpers for screen size in pixels, dp/px conversion, and a file cache of JSON responses
 * under the app's files directory. saveTempJson writes a response to tempJson/<field>/<suuid>, and
 * when success is false it hands the same field and id to moveTempJson. That method passes the
 * temp file and the matching localJson file to a_2.a, then calls the other a_2.a with the context,
 * a "<path>_<filename>" key and the app version.
 */
public class AppUtils {
    public static void moveTempJson(Context context, String path, String filename, int appVersion){
        // With path "cfg" and filename "12" this gives <filesDir>/tempJson/cfg/12 and
        // <filesDir>/localJson/cfg/12.
        String jsonRoot = context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + path + File.separator;
        String tempJsonFilePath = jsonRoot+filename;
        String jsonPath = context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + path + File.separator + filename;
        a_2.a(new File(tempJsonFilePath),new File(jsonPath));
        com.alicom.fusion.auth.c.a_2.a(context,path + "_" + filename,appVersion);
    }


    public static int getScreenHeight(Context context){
        int screenHeight;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager the metrics object is never filled, so its unfilled height is
        // returned.
        if(wm!=null){
            wm.getDefaultDisplay().getMetrics(dm);
        }
        screenHeight = dm.heightPixels;// 屏幕高度（像素）
        return screenHeight;
    }


    /**
     * Adding 0.5 before truncating rounds positive values to nearest: 25 px at density 2.0 gives
     * 12.5 + 0.5 = 13. If density can't be read, the pixel value is returned unchanged.
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale;
        try{
            scale = context.getResources().getDisplayMetrics().density;
        }catch(Exception e){
            return (int) pxValue;
        }
        return (int) (pxValue / scale + 0.5f);
    }



    public static int getScreenWidth(Context context){
        int screenWidth;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Same fallback as the height: no WindowManager means an unfilled width.
        if(wm!=null){
            wm.getDefaultDisplay().getMetrics(dm);
        }

        screenWidth = dm.widthPixels;//屏幕宽度（像素值）

        return screenWidth;
    }

    public static void saveTempJson(Context context, String responseParam, String responseField, int suuid, int appVersion, boolean success){
        String jsonRoot = context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + responseField + File.separator;
        File file = new File(jsonRoot);
        // The field directory must exist before createNewFile and FileWriter can create the file
        // inside it.
        if (!file.exists()) {
            file.mkdirs();
        }

        String tempJsonFilePath = context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + responseField + File.separator + suuid;
        file = new File(tempJsonFilePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // Append is false, so an earlier response for the same suuid is overwritten; I/O
            // failures are only printed and the method carries on.
            FileWriter pw = new FileWriter(file,false);
            pw.write(responseParam);
            pw.flush();
            pw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // suuid becomes the filename, so moveTempJson works on the file just written.
        if(!success){
            moveTempJson(context,responseField, String.valueOf(suuid),appVersion);
        }
    }

    /**
     * 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale;
        try{
            scale = context.getResources().getDisplayMetrics().density;
        }catch (Exception e){
            return (int) dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }
}
