/*
 * Keeps a list of the app's live activities and reports when the whole app moves between
 * foreground and background. After init, activity lifecycle callbacks add each activity on
 * creation and remove it on destruction, so the list stays in creation order with the newest last;
 * the lookup, finish and exit methods all read that list. A process-level observer starts a
 * repeating 30-second ping on each start and cancels it on each stop. On each transition it also
 * tracks an analytics event with ad flags, device data and install data. The stop event carries
 * the seconds spent in the foreground, and the start event carries a first-start marker.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AdHelper;
import analytics.SensorsTracker;

import app.device.DeviceDetector;
import app.device.DeviceInfoUtils;
import app.device.PackageInfoHelper;

import text.StringDecoder;

import app.ads2.AdSdkManager2;

import network.HttpClient;

public class ActivityTracker {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference before
     * construction has finished.
     */
    private static volatile ActivityTracker instance;

    /**
     * Ordered by when each activity was added, so the last element is treated as the top activity.
     */
    private final List<Activity> activities = new ArrayList<Activity>();
    /**
     * Stays true only until the first ON_START, which lets the start event tell the first start
     * apart from later ones.
     */
    private boolean pendingForeground = true;
    private boolean inForeground = false;
    /**
     * Set in init and on every ON_START; ON_STOP subtracts it from the current time to get the
     * foreground duration.
     */
    private long lastForegroundTime = 0;
    /**
     * Makes repeated init calls return early, so the lifecycle callbacks and the process observer
     * are registered only once.
     */
    private boolean initialized = false;

    // 保活：前台期间每 30 秒执行一次 ping
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run reposts itself, so a single post from onForeground becomes a ping every 30 seconds
     * until removeCallbacks cancels it in onBackground.
     */
    private final Runnable keepAliveTask = new Runnable() {
        @Override
        public void run() {
            HttpClient.getInstance().ping();
            handler.postDelayed(this, 30_000L);
            dummyFloat(-1334269103, false);
        }

        public static void dummyVoid(float f, double d, double d1) {}

        public static float dummyFloat(int i, boolean z) {
            return 0.26266515F;
        }

        public static int dummyInt(boolean z, String s, long l, long l1) {
            return -1866634184;
        }

        public static double dummyDouble(long l) {
            return 0.7417696208209866;
        }

        public static long dummyLong(double d) {
            return -8832678689335271196L;
        }
    };

    public ActivityTracker() {
        noOp();
        noOp();
        noOp();
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            noOp();
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
                noOp();
            }
        }
        return instance;
    }

    /**
     * Finishes only the first, oldest match and returns true; false when none matches. The match
     * is a substring test, so "Main" matches "MainActivity". finish() does not remove the entry;
     * removal happens later in onActivityDestroyed.
     */
    public boolean finishActivitiesMatching(String className) {
        noOp();
        boolean result = false;
        for (int i = 0; i < activities.size(); i++) {
            String activityName = activities.get(i).getLocalClassName();
            if (activityName.contains(className)) {
                activities.get(i).finish();
                noOp();
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Returns an empty string, not null, when the list is empty.
     */
    public String getTopActivityName() {
        noOp();
        String topActivityName = "";
        if (activities.size() > 0) {
            Activity topActivity = activities.get(activities.size() - 1);
            topActivityName = topActivity.getLocalClassName();
        }
        return topActivityName;
    }

    /**
     * Uses the same substring match as finishActivitiesMatching and returns the oldest match, or
     * null.
     */
    public Activity findActivity(String className) {
        for (int i = 0; i < activities.size(); i++) {
            noOp();
            String activityName = activities.get(i).getLocalClassName();
            if (activityName.contains(className)) {
                return activities.get(i);
            }
        }
        noOp();
        return null;
    }

    public void init(Application application) {
        if (initialized) return;
        // Seeded here so a stop that arrives before any recorded start still measures from init.
        lastForegroundTime = System.currentTimeMillis();
        noOp();
        // Activities created before this call are not tracked unless they are passed to
        // addActivity.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        registerForegroundObserver();
        initialized = true;
    }

    public Activity getTopActivity() {
        if (activities.size() > 0){
            noOp();
            Activity lastActivity = activities.get(activities.size() - 1);
            return lastActivity;
        }
        return null;
    }

    /**
     * Unlike onActivityCreated, this adds without a contains check, so the same activity can be
     * listed twice. List.remove in onActivityDestroyed drops only one copy.
     */
    public void addActivity(Activity activity){
        activities.add(activity);
        noOp();
    }

    public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        private ActivityLifecycleListener() {}

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // The contains check keeps an activity that was already added through addActivity from
            // being listed twice.
            if (!activities.contains(activity)) {
                dummyLong(0.4634712984873479, "");
                activities.add(activity);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {}

        @Override
        public void onActivityResumed(@NonNull Activity activity) {}

        @Override
        public void onActivityPaused(@NonNull Activity activity) {}

        @Override
        public void onActivityStopped(@NonNull Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // List.remove(Object) removes the first equal entry, so a finished activity drops out
            // of every lookup.
            activities.remove(activity);
            dummyFloat(-515155929, true, "", 0.21138887535603956);
        }

        public static void dummyVoid(int a, int b, int c, int d) {}

        public static String dummyString(boolean flag, float val) {
            return "";
        }

        public static int dummyInt(float input1, double input2) {
            return 2037298558;
        }

        public static long dummyLong(double input1, String input2) {
            return 6191367804210021806L;
        }

        public static float dummyFloat(int idx, boolean flag, String input, double val) {
            return 0.9445595F;
        }
    }

    // 监听应用前后台切换并上报数据
    private void registerForegroundObserver() {
        // ProcessLifecycleOwner sends ON_START and ON_STOP for the whole process rather than for
        // each activity, so moving between activities does not fire these handlers.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            // 应用进入后台
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // 停止发送心跳包
                handler.removeCallbacks(keepAliveTask);

                dummyInt(false, -314537838, "", 0.041445377178190856);
                // 更新应用前台状态标志
                inForeground = false;
                JSONObject jo = new JSONObject();
                try {
                    // 本次前台停留时长（单位秒）
                    long foregroundDuration =
                            (System.currentTimeMillis() - lastForegroundTime) / 1000L;
                    double rand = dummyDouble();

                    jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), foregroundDuration);
                    jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdHelper.getTurn2());
                    jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdHelper.getAdTurn2());
                    jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdSdkManager2.getInstance().isFtEnabled());
                    int count = dummyInt(false, 2137110742, "", 0.0630618673968929);
                    jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdSdkManager2.getInstance().isAftEnabled());
                    jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdSdkManager2.getInstance().extractOaid());
                    jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdSdkManager2.getInstance().extractDeviceId());
                    dummyDouble();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 上报设备信息
                Context ctx = AdSdkManager2.getInstance().getContext();
                // This runs after the try block, so device data is added even when a JSON put
                // failed.
                DeviceInfoUtils.fillDeviceJson(ctx, jo);
                boolean bVar = dummyBoolean(true, -2438358683823030493L, "");
                DeviceDetector.putDeviceInfo(ctx, jo);

                // 注入应用安装信息
                PackageInfoHelper.putInstallInfo(ctx, jo);

                // 上报事件
                SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jo);
            }

            // 应用进入前台
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // 启动保活心跳
                handler.removeCallbacks(keepAliveTask);
                dummyInt(false, 2122238239, "", 0.16905423824482047);
                // The first ping comes 30 seconds after entering the foreground, not right away.
                handler.postDelayed(keepAliveTask, 30_000L);

                JSONObject jo = new JSONObject();
                // 标记应用已进入前台
                inForeground = true;
                dummyDouble();

                // 记录本次进入前台的时间
                lastForegroundTime = System.currentTimeMillis();

                try {
                    // 仅首次进入前台时为 1，之后均为 0
                    if (pendingForeground) {
                        pendingForeground = false;
                        jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                    } else {
                        dummyBoolean(false, 1336106952488457839L, "");
                        jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    }

                    jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdHelper.getTurn2());
                    jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdHelper.getAdTurn2());
                    dummyDouble();

                    jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdSdkManager2.getInstance().isFtEnabled());
                    jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdSdkManager2.getInstance().isAftEnabled());
                    dummyDouble();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 上报设备信息
                Context ctx = AdSdkManager2.getInstance().getContext();
                DeviceInfoUtils.fillDeviceJson(ctx, jo);

                DeviceDetector.putDeviceInfo(ctx, jo);
                dummyInt(true, -273336404, "", 0.6420920959537659);

                // 注入应用安装信息
                PackageInfoHelper.putInstallInfo(ctx, jo);

                // 上报事件
                SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jo);
            }

            public static boolean dummyBoolean(boolean flag, long val, String str) {
                return false;
            }

            public static int dummyInt(boolean flag, int idx, String str, double val) {
                return -860298146;
            }

            public static double dummyDouble() {
                return 0.986085869653882;
            }
        });
        noOp();
    }

    /**
     * True from each ON_START until the next ON_STOP; false before the first start.
     */
    public boolean isInForeground() {
        return inForeground;
    }

    /**
     * Finishes the newest activity first, down to the oldest. finish() only requests closing, and
     * System.exit(0) ends the process right after, so destroy callbacks may never run.
     */
    public void exitApp() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            noOp();
            activities.get(i).finish();
        }
        System.exit(0);
    }

    public static void noOp() {}

}
