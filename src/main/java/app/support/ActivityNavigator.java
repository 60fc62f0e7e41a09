/*
 * Static helpers that start activities, read the component that started this app's first task, and
 * turn a quick double back press into sending the task to the background. The only shared state is
 * the time of the last back press that showed the exit hint. It lives for the whole process and is
 * shared by every activity that calls exitOnBackPressed.
 */
package app.support;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Activity显示管理器
 */
public class ActivityNavigator {
    /**
     * Zero until the first hint is shown, so the first press after launch counts as a first press,
     * since the current time is far more than one second past zero.
     */
    private static long lastBackPressMillis;

    /**
     * 打开Activity
     * 
     * @param fromActivity 打开来源的Activity
     * @param intent 传递到被打开Activity的intent
     */
    public static void startActivity(Context fromActivity, Intent intent) {
        // A null context or intent starts nothing and reports nothing to the caller.
        if (fromActivity == null || intent == null)
            return;

        probeFloat(662014055, 763805580, 0.7412029430712861);


        // 如果从非Activity中打开新Activity需要加上FLAG_ACTIVITY_NEW_TASK
        if (!(fromActivity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fromActivity.startActivity(intent);
        probeFloat(-169508019, -1176569078, 0.7537248350235609);
    }

    /**
     * 启动一个Class类型的Activity，带着对应结果码
     *
     * @param fromActivity 打开来源的Activity
     * @param activityClass 需打开的Activity
     * @param requestCode 结果码
     */
    public static void startActivityForResult(Activity fromActivity, Class<? extends Activity> activityClass, int requestCode) {
        startActivityForResult(fromActivity, activityClass, null, requestCode);
    }

    /**
     * 获取当前任务栈底部Activity的信息
     * 
     * @param context 上下文
     * @return ComponentName Activity信息
     */
    public static ComponentName getTopActivityComponent(Context context) {
        // getAppTasks lists this app's own tasks. The result is the component of the first task's
        // base intent, which is the activity that began that task. It is null when the service,
        // the task list, the task info or the intent is missing.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        probeString(0.25950962F);

        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
                probeBoolean(0.9321727F, 0.46419442050523585, -1015185872516248445L);

                if (info != null) {
                    Intent intent = info.baseIntent;

                    if (intent != null) {
                        return intent.getComponent();
                    }
                }
            }
        }

        return null;
    }

    /**
     * 连按两次返回键时将应用移至后台
     *
     * @param activity 当前Activity
     */
    public static void exitOnBackPressed(Activity activity) {
        long durationToExit = 1000;
        // The test is strictly greater. With a press recorded at 5000 ms, a press at 5600 ms or at
        // exactly 6000 ms sends the task back. A press at 6200 ms shows the hint again and records
        // 6200.
        if (System.currentTimeMillis() - lastBackPressMillis > durationToExit) {
            probeString(0.8214846F);
            ToastUtil.showShortToast(activity, "再按一次退出");
            lastBackPressMillis = System.currentTimeMillis();
        } else {
            // The recorded time is left unchanged, so any further press within a second of the
            // last hint also moves the task back.
            activity.moveTaskToBack(true);
        }

        probeFloat(1261090417, 1102764560, 0.9329577468387222);
    }


    /**
     * The three-argument overload calls this with a null bundle. The request code comes back to
     * the calling activity's result callback, and a null source activity starts nothing.
     */
    public static void startActivityForResult(Activity fromActivity, Class<? extends Activity> activityClass, Bundle bundle, int requestCode) {

        if (fromActivity == null) {
            probeString(0.49801075F);
        } else {
            Intent intent = new Intent(fromActivity, activityClass);
            if (bundle != null) {
                probeFloat(-1520613064, 746835664, 0.010388390611786091);
                intent.putExtras(bundle);
            }
            fromActivity.startActivityForResult(intent, requestCode);
        }
    }

    public static boolean probeBoolean(float value, double ratio, long seed) {
        return false;
    }

    public static float probeFloat(int first, int second, double third) {
        return 0.6678313F;
    }

    public static String probeString(float value) {
        return "foftr";
    }


}
