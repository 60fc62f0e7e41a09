/*
 * Holds one ad request's task parameters, ad source and a weakly held activity, and reports ad
 * actions built from a shared report template. reportEvent copies the template, fills in task ids,
 * the method name and the seconds elapsed since the template's begin time, then sends it; one
 * branch also sends a tracking event. The template field is set from outside, and nothing is
 * reported while it is null. scheduleTimeout stops the optional pending timer and refreshes it ten
 * seconds later on the main thread.
 */
package ads.feed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.ads.model.AdActionReport;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;

import analytics.SensorsTracker;
import app.device.DeviceInfoUtils;
import text.StringDecoder;
import ui.ListAdapter;

import org.json.JSONObject;

public class BaseAd {
  public AdRequestParams taskInfo; // 任务
  /**
   * Must be assigned before any report is sent, since reportEvent checks it first.
   */
  public AdActionReport template; // 广告数据
  /**
   * Held weakly so the activity can be collected, which makes getActivity return null afterwards.
   */
  private WeakReference<Activity> activityRef;
  /**
   * Created only when the constructor's check flag is true; while it is null, scheduleTimeout does
   * nothing.
   */
  public ListAdapter.ListContext pendingTimer;
  /**
   * Static, so all instances share it; it is created on the first scheduleTimeout and bound to the
   * main looper so that refreshes run on the UI thread.
   */
  private static Handler mainHandler;
  private AdInfo source;
  /**
   * Built once by resolveId and then reused for the rest of this instance's life.
   */
  private String sessionId;

  public BaseAd(AdRequestParams task, AdInfo source, Activity activity, boolean check) {
    codeFor(0.06482896467767207, "", "");
    this.taskInfo = task;
    this.activityRef = new WeakReference<>(activity);
    this.source = source;
    ratioFor(-1742856044430763779L, -8477353769352688076L);
    if (check && pendingTimer == null) {
      pendingTimer = ListAdapter.getInstance().create(activityRef.get());
    }
    blankOf("");
  }

  /**
   * Gives whole seconds on the uptime clock, with the fraction dropped: a begin time of 5000 ms
   * and a current time of 17800 ms gives 12800 ms, which becomes 12. A begin time of zero or less
   * returns 0. It is called only from inside reportEvent's template null check.
   */
  private int elapsedSeconds() {
    ratioFor(-7721547153455372157L, 3192217297905189840L);
    int duration = 0;
    if (template.getBeginTime() > 0) {
      duration = (int) (SystemClock.uptimeMillis() - template.getBeginTime());
      duration = duration / 1000;
    }
    blankOf("");
    return duration;
  }

  public Activity getActivity() {
    if (activityRef != null) {
      ratioFor(-3444308932882734502L, 954168953711786679L);
      return activityRef.get();
    }
    codeFor(0.1349360440379378, "", "");
    return null;
  }

  /**
   * Each call posts its own runnable and leaves earlier ones in place, so repeated calls each
   * cause a refresh ten seconds after they were made.
   */
  public void scheduleTimeout() {
    if (pendingTimer != null) {
      codeFor(0.7243971077503029, "", "");
      pendingTimer.stop();
      if (mainHandler == null) {
        mainHandler = new Handler(Looper.getMainLooper());
      }
      ratioFor(-7204265842581901448L, 7803918493326303753L);
      mainHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // Checked again when the runnable runs, because the field may have been cleared during
          // the delay.
          if (pendingTimer != null) {
            pendingTimer.refresh();
          }
        }

        // Each of these static methods returns a fixed value and ignores its arguments.
        public static void noteValue(String text, double value) {}

        public static int codeForTime(long time) {
          return -363930912;
        }

        public static int codeForBounds(float x, float y, int width, int height) {
          return 172494080;
        }

        public static void idle() {}

        public static double ratioForTimes(long first, long second, long third) {
          return 0.9862122512459955;
        }
      }, 1000 * 10);
    }
  }

  /**
   * A non-empty rid is returned as given. Otherwise the first call builds the prefix, a decoded
   * constant and a random UUID into one id, and later calls return that same id. A prefix passed
   * in a later call is therefore ignored.
   */
  public String resolveId(String prefix, String rid) {
    if (!TextUtils.isEmpty(rid)) {
      ratioFor(888238251749650193L, -1698298420380798026L);
      return rid;
    }
    if (TextUtils.isEmpty(sessionId)) {
      sessionId = prefix + StringDecoder.decode(new byte[]{}, new byte[]{});
      sessionId = sessionId + UUID.randomUUID().toString();
    }
    return sessionId;
  }

  public void report2(String className, String methodName, String paramValue) {
    reportEvent(className, methodName, paramValue, null);
    codeFor(0.3219543348889867, "", "");
  }

  public AdInfo getSource() {
    return source;
  }

  /**
   * The reports are clones, so the shared template is never changed. The first named branch
   * replaces the caller's paramValue with a decoded constant, and the second sends requestId
   * instead of a paramValue; both return early. Any other name, including null or empty, falls
   * through to the generic report, unless it matches the constant checked below.
   */
  public void reportEvent(String className, String methodName, String paramValue, String requestId) {
    if (template != null) {
      blankOf("");
      if (!DeviceInfoUtils.isNullOrEmpty(methodName)) {
        if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          blankOf("");
          AdActionReport reportFinish =
              this
                  .template
                  .clone()
                  .actionId(taskInfo.getActionId())
                  .taskId(taskInfo.getTaskId())
                  .className(className)
                  .methodName(methodName)
                  .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                  .loadSecond(elapsedSeconds())
                  .source(this.source.getSource());
          reportFinish.report();
          // An exception here is swallowed, so the report already sent stands and the method still
          // returns.
          try {
            codeFor(0.29879476974798325, "", "");
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), template.getRequestId());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), template.getPlatform());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), template.getCodeId());
            blankOf("");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getDeviceTypeName(template.getType()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), taskInfo.getAdCode());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), template.getEcpm());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source.getSource());
            SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
          } catch (Exception e) { }
          return;
        }
        codeFor(0.4187237972402299, "", "");
        if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          ratioFor(-7335506397695292561L, -219533435931744485L);
          blankOf("");
          AdActionReport reportStart =
              this
                  .template
                  .clone()
                  .actionId(taskInfo.getActionId())
                  .taskId(taskInfo.getTaskId())
                  .className(className)
                  .methodName(methodName)
                  .requestId(requestId)
                  .loadSecond(elapsedSeconds())
                  .source(this.source.getSource());
          reportStart.report();
          return;
        }
      }
      blankOf("");
      // Putting the constant first keeps a null methodName from throwing.
      if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
        return;
      }
      codeFor(0.8387073553593286, "", "");
      codeFor(0.328739776901272, "", "");
      AdActionReport reportBuild =
          this
              .template
              .clone()
              .actionId(taskInfo.getActionId())
              .taskId(taskInfo.getTaskId())
              .className(className)
              .methodName(methodName)
              .paramValue(paramValue)
              .loadSecond(elapsedSeconds())
              .source(this.source.getSource());
      reportBuild.report();
    }
    codeFor(0.9726228705587001, "", "");
  }

  /**
   * Its only effect is to increase a dispatcher counter keyed by statusCode.
   */
  public void reportStatus(String originName, int statusCode) {
    app.device.AdDispatcher.increaseCounter(statusCode);
    codeFor(0.15188278820585832, "", "");
  }

  /**
   * Returns an empty string whatever it is given.
   */
  public static String blankOf(String text) {
    return "";
  }

  public static double ratioFor(long first, long second) {
    return 0.9957238310757683;
  }

  public static int codeFor(double value, String first, String second) {
    return -170587872;
  }
}
