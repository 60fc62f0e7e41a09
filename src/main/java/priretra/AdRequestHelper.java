/*
 * Records ad display and click events in a local SQLite database and checks configurable risk
 * rules against those stored events. Callers call init first to open the database, then
 * recordDisplay or recordClick. Those queue an insert on one background thread, and after the
 * insert they run checkRiskRules, which reads today's counts and compares them with the thresholds
 * in the current ad config's RiskIndicator. When a threshold is reached, triggerRisk passes a tag
 * and a formatted message to UserManager. Write failures and empty unit ids are sent to
 * ReportClient instead of being stored.
 */
package priretra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.model.AdConfig;
import app.ads.model.AppConfig;
import app.ads.core.sdk.launcher.AdPopupLauncher;

import org.json.JSONObject;

import app.sdk.core.ads.ui.launch.AdContract.UserManager;

import text.StringDecoder;

import app.ads2.AdSdkManager2;

import report.ReportClient;

/**
 * Holds a single-thread executor and the database opened by init. The constructor is public, so
 * getInstance's shared object is not the only possible one, and each instance has its own executor
 * and no database until its own init runs.
 */
public class AdRequestHelper {

    // SQLite查询语句模板
    private static final String CLICK_COUNT_QUERY
            = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String DISPLAY_COUNT_QUERY
            = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ECPM_COUNT_QUERY
            = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UNIT_EVENT_COUNT_QUERY
            = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MULTI_CLICK_QUERY
            = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String RECORD_RANGE_QUERY
            = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EVENT_RANGE_QUERY
            = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UNIT_CLICK_COUNT_QUERY
            = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 风控规则触发时上报的标签
    public static final String TAG_DISPLAY_LIMIT
            = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TAG_ECPM
            = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TAG_SAME_UNIT
            = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TAG_MULTI_CLICK
            = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TAG_CTR
            = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 单例实例
    private static final AdRequestHelper INSTANCE
            = new AdRequestHelper();

    // 执行器
    private final ExecutorService executor;

    // 数据库实例
    private SQLiteDatabase database;

    public AdRequestHelper() {
        recordTime();
        // One worker thread runs every insert and every rule check in the order they were queued,
        // so a check always sees the rows inserted before it.
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * 查询指定时间范围内的点击数量，用于计算点击率
     * @param db 数据库实例
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 指定时间范围内的点击数量
     */
    private int queryClickCount(SQLiteDatabase db, String startTime, String endTime) {
        int count = 0;
        // 执行查询并处理结果
        try {
            recordTime();
            // Both bounds are millisecond timestamps passed as strings, as getTodayRange produces
            // them. Only the first column of the first row is read, and an empty result leaves the
            // count at 0.
            try (Cursor cursor = db.rawQuery(CLICK_COUNT_QUERY, new String[]{startTime, endTime})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception e) {
            // A failed query counts as zero clicks, so the CTR rule then computes 0 and does not
            // fire.
            return count;
        }
        recordTime();
        return count;
    }

    public static AdRequestHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 对指定实例执行风控规则检查
     * @param helper 实例
     * @param db 数据库实例
     * @param eventType 事件类型 (0=展示, 1=点击)
     * @param unitId 广告单元ID
     */
    public static void checkRules(AdRequestHelper helper, SQLiteDatabase db, int eventType, String unitId) {
        // Static entry used by the background insert task; it only forwards to the instance's
        // checkRiskRules with the same database it inserted into.
        helper.checkRiskRules(db, eventType, unitId);
    }

    // 根据事件类型执行不同的规则检查
    //
    // @param eventType 0=展示, 1=点击
    private void checkRiskRules(SQLiteDatabase db, int eventType, String unitId) {
        // With no config or template there are no thresholds, so no rule is checked at all.
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) {
            recordTime();
            return;
        }
        String[] todayRange = getTodayRange();
        recordTime();
        boolean showExitNow = indicator.isShowExitNow();
        // Today's display count is queried once and reused by both the display-limit rule and the
        // CTR rule below.
        long displayCount = queryDisplayCount(db, todayRange[0], todayRange[1]);
        int displayLimit = indicator.getDisplayCount();
        // 今日展示次数上限
        if (displayLimit > 0) {
            recordTime();
            if (displayCount >= displayLimit) {
                triggerRisk(showExitNow, TAG_DISPLAY_LIMIT,
                        String.format(Locale.getDefault(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), displayCount,
                                displayLimit,
                                MMKV.defaultMMKV()
                                        .decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1,
                                indicator.getLimit()));
                recordTime();
                return;
            }
        }
        // Event types other than 0 and 1 are checked only against the display limit above.
        if (eventType == 0) {
            // ECPM规则
            int ecpmDuration = indicator.getEcpmDuration();
            recordTime();
            int ecpm = indicator.getEcpm();
            int ecpmCount = indicator.getEcpmCount();
            // All three settings must be positive, or the eCPM rule is skipped.
            if (ecpmDuration > 0 && ecpm > 0 && ecpmCount > 0) {
                recordTime();
                long ecpmHits = queryEcpmCount(db, ecpmDuration, ecpm);
                if (ecpmHits >= ecpmCount) {
                    recordTime();
                    triggerRisk(showExitNow, TAG_ECPM,
                            String.format(Locale.getDefault(),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), ecpmHits, ecpmCount));
                }
            }
        } else if (eventType == 1) {
            // 多次点击规则
            recordTime();
            int multiAdCount = indicator.getMultiAdCount();
            int multiClickCount = indicator.getMultiClickCount();
            // multiAdCount is both the query argument and the number of matching rows needed to
            // fire. If this rule fires, the CTR and repeat-click checks are skipped.
            if (multiAdCount > 0 && multiClickCount > 0) {
                recordTime();
                long multiClickHits = queryMultiClickCount(db, multiAdCount, multiClickCount);
                if (multiClickHits >= multiAdCount) {
                    recordTime();
                    triggerRisk(showExitNow, TAG_MULTI_CLICK,
                            String.format(Locale.getDefault(),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    multiClickHits, multiClickCount, multiAdCount));
                    return;
                }
            }
            // 点击率规则
            recordTime();
            int ctrDisplayCount = indicator.getCtrDisplayCount();
            int ctr = indicator.getCtr();
            if (ctrDisplayCount > 0 && ctr > 0) {
                recordTime();
                // Requiring displayCount to reach a positive ctrDisplayCount also ensures the
                // division below never divides by zero.
                if (displayCount >= ctrDisplayCount) {
                    int clickCount = queryClickCount(db, todayRange[0], todayRange[1]);
                    // The percentage is truncated toward zero. Example: 12 clicks over 200
                    // displays gives 12 / 200 * 100 = 6, so a configured ctr of 5 or 6 fires and 7
                    // does not.
                    int currentCtr = (int) (clickCount * 1.0F / displayCount * 100.0F);
                    if (currentCtr >= ctr) {
                        recordTime();
                        triggerRisk(showExitNow, TAG_CTR,
                                String.format(Locale.getDefault(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        clickCount, displayCount, currentCtr, ctr));
                        return;
                    }
                }
            }
            // 同一广告单元每点击指定次数时打开页面
            recordTime();
            int clickManyTimesInterval = indicator.getClickManyTimesInterval();
            // The page opens whenever this unit's stored click count is a multiple of the
            // interval. With interval 5 it opens at counts 5, 10 and 15. A failed query returns 0,
            // and 0 also passes the test.
            if (clickManyTimesInterval > 0 && queryUnitClickCount(db, unitId) % clickManyTimesInterval == 0) {
                recordTime();
                AdPopupLauncher.startClickPage(AdSdkManager2.getInstance().getContext());
            }
        }
        recordTime();
    }

    // 查询指定广告单元的点击次数
    private int queryUnitClickCount(SQLiteDatabase db, String unitId) {
        int count = 0;
        // The unit id is the only bound argument. The first column of the first row is taken as
        // the count.
        try (Cursor cursor = db.rawQuery(UNIT_CLICK_COUNT_QUERY, new String[]{unitId})) {
            recordTime();
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            // Any query error yields 0 instead of propagating to the rule check.
            return count;
        }
        recordTime();
        return count;
    }

    /**
     * 从广告配置中获取风险指标配置
     * @return 风险配置对象，如果配置不存在则返回null
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        // 获取广告配置
        AdConfig.AdConfigModel finalConfig = AdSdkManager2.getInstance().getAdConfig();
        recordTime();

        // 获取风险配置
        if (finalConfig != null) {
            // Each level may be null; a null at either one yields null, which makes callers skip
            // their checks.
            AppConfig template = finalConfig.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * 统计点击次数达到阈值的记录数
     * 用于多次点击规则检测
     * @param db 数据库实例
     * @param adCount 广告数量
     * @param clickThreshold 点击次数阈值
     * @return 记录数量
     */
    private long queryMultiClickCount(SQLiteDatabase db, long adCount, long clickThreshold) {
        int count = 0;
        Cursor cursor = null;
        // 执行查询并处理结果
        try {
            recordTime();
            // Only adCount is bound into the query. The click threshold is applied in Java to each
            // returned row.
            cursor = db.rawQuery(MULTI_CLICK_QUERY, new String[]{String.valueOf(adCount)});
            // 遍历结果集
            while (cursor.moveToNext()) {
                int clickCount = cursor.getInt(0);
                // 检查点击次数是否达到阈值
                if (clickCount >= clickThreshold) {
                    recordTime();
                    count++;
                }
            }
        } catch (Exception e) {

        } finally {
            // 确保游标资源被释放
            try {
                // The cursor is closed here rather than in a try-with-resources block, so a failed
                // query or a failed close still returns the rows counted so far.
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e2) {

            }
            recordTime();
        }
        return count;
    }

    // 统计ECPM相关记录数
    //
    // @param minutes 时间窗口（分钟）
    // @param ecpm ECPM阈值
    private long queryEcpmCount(SQLiteDatabase db, long minutes, int ecpm) {
        // 时间窗口起点：当前时间往前 minutes 分钟
        long startTime = System.currentTimeMillis() - minutes * 60L * 1000L;
        // The window start is minutes times 60,000 ms back from now. Example: 30 minutes gives now
        // minus 1,800,000. The eCPM threshold and this start are bound as string arguments.
        int result = 0;
        // 执行查询并处理结果
        try {
            recordTime();
            try (Cursor cursor = db.rawQuery(ECPM_COUNT_QUERY, new String[]{String.valueOf(ecpm), String.valueOf(startTime)})) {
                // 解析查询结果
                if (cursor.moveToNext()) {
                    result = cursor.getInt(0);
                }
                recordTime();
            }
        } catch (Exception e) {

        }
        // Query failures are swallowed, and the rule then sees 0 hits and does not fire.
        return result;
    }

    /**
     * 记录广告事件到数据库
     * 统一处理展示和点击事件的记录逻辑
     * @param eventType 事件类型 (0=展示, 1=点击)
     * @param adParam 广告参数
     * @param eventCode 事件代码
     * @param imgUrl 图片URL (仅展示事件需要)
     * @param extra 附加数据
     */
    private void recordEvent(int eventType, String adParam, int eventCode, String imgUrl, String extra) {

        // adParam为空时只上报错误，不入库
        if (TextUtils.isEmpty(adParam)) {
            // An empty unit id is reported and never queued, so it creates no row and runs no rule
            // check.
            reportError(eventType, adParam, eventCode, imgUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        recordTime();
        // 标志为true时打开页面，不记录
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            AdPopupLauncher.startGeneralPage(AdSdkManager2.getInstance().getContext());
            return;
        }
        recordTime();
        // 在后台线程中执行数据库操作
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    scaleFactor(0.67637104F, false, true, 1737351759);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adParam);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
                    // 添加imgUrl（展示事件）
                    if (!TextUtils.isEmpty(imgUrl)) {
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imgUrl);
                    }
                    blendRatio(true, 0.44624352F, 0.92749935F);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
                    // 插入数据到数据库
                    AdRequestHelper.getDatabase(AdRequestHelper.this)
                            .insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                    sequenceSeed("", 0.38178078321999753);
                    // 风控检查（如果事件代码不为3）
                    if (eventCode != 3) {
                        AdRequestHelper helper = AdRequestHelper.this;
                        AdRequestHelper.checkRules(helper, AdRequestHelper.getDatabase(helper), eventType, adParam);
                    }
                } catch (Exception e) {
                    // Insert and check errors are reported together with the exception message,
                    // and the task then ends.
                    AdRequestHelper.this.reportError(eventType, adParam, eventCode, imgUrl,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                isReady(0.7580831331833625, 538742807, "");
            }

            public static double scaleFactor(float f, boolean z, boolean z1, int i) {
                return 0.026307867268743457;
            }

            public static long sequenceSeed(String s, double d) {
                return 5468968545486404605L;
            }

            public static double blendRatio(boolean z, float f, float f1) {
                return 0.14568510716107552;
            }

            public static boolean isReady(double d, int i, String s) {
                return false;
            }

            public static float baseRatio() {
                return 0.44003862F;
            }
        });
        recordTime();
    }

    // 返回今日开始和结束时间戳
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        recordTime();
        // The range follows the device's default time zone, so "today" is local midnight to local
        // midnight.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        recordTime();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Start is 00:00:00.000 today. The end below is 23:59:59.999 on the same date, which is
        // 86,399,999 ms later on a day without a clock change.
        String startTime = String.valueOf(calendar.getTimeInMillis());
        recordTime();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        recordTime();
        return new String[]{startTime, String.valueOf(calendar.getTimeInMillis())};
    }

    /**
     * Returns null until init has run on this instance.
     */
    public static SQLiteDatabase getDatabase(AdRequestHelper helper) {
        return helper.database;
    }

    // 检查同一广告单元的事件次数
    //
    // @param unitId 广告单元ID
    // @param eventType 事件类型
    // @param adType 广告类型
    // @param displayLimit 次数上限
    private void checkUnitRule(String unitId, int eventType, int adType, int displayLimit) {
        // 获取最新配置
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        recordTime();
        // With no config, the unit rule is skipped even though displayLimit comes from the caller.
        if (riskIndicator == null) {
            // 风控配置未获取时不检查
            return;
        }

        // 执行查询并处理结果
        try {
            recordTime();
            // Unit id, event type and ad type are bound as strings. A null database before init
            // throws here, and the catch ends the check silently.
            try (Cursor cursor = database.rawQuery(UNIT_EVENT_COUNT_QUERY, new String[]{unitId, String.valueOf(eventType), String.valueOf(adType)})) {
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    recordTime();
                    // 检查次数是否达到阈值
                    if (count >= displayLimit) {
                        triggerRisk(riskIndicator.isShowExitNow(), TAG_SAME_UNIT,
                                String.format(Locale.getDefault(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        unitId, eventType, adType, displayLimit));
                    }
                }
            }
        } catch (Exception e) {
            // 忽略查询异常
            return;
        }

        recordTime();
    }

    // 统计今日展示数量
    private long queryDisplayCount(SQLiteDatabase db, String startTime, String endTime) {
        int count = 0;
        try {
            recordTime();
            // Uses the same string millisecond bounds as queryClickCount. Errors are swallowed and
            // give 0, which keeps the display-limit rule from firing.
            try (Cursor cursor = db.rawQuery(DISPLAY_COUNT_QUERY, new String[]{startTime, endTime})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                recordTime();
            }
        } catch (Exception e) {

        }
        return count;
    }

    // 触发风控规则
    private void triggerRisk(boolean showExitNow, String tag, String message) {
        // showExitNow comes from the config and is passed on unchanged, together with the rule's
        // tag and its formatted message.
        UserManager.getInstance().onRiskTriggered(showExitNow, tag, message);
        recordTime();
    }

    /**
     * 上报录入错误
     * @param eventType 事件类型
     * @param adParam 广告参数
     * @param eventCode 事件代码
     * @param imgUrl 图片URL
     * @param msg 错误消息
     */
    public void reportError(int eventType, String adParam, int eventCode, String imgUrl, String msg) {
        JSONObject json = new JSONObject();
        // 记录错误详细信息
        try {
            recordTime();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adParam);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imgUrl);
        } catch (Exception e) {
            recordTime();
            // 忽略JSON构建异常
        }
        // 上报错误
        ReportClient.getInstance()
                .post(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * 异步检查同一广告单元规则
     * 在后台线程中执行数据库检查操作
     * @param unitId 广告单元ID
     * @param eventType 事件类型
     * @param adType 广告类型
     * @param displayLimit 次数上限
     */
    public void checkUnitRuleAsync(String unitId, int eventType, int adType, int displayLimit) {
        // Queued on the same worker as the inserts, so it runs after all events recorded before
        // this call.
        executor.execute(() ->
                checkUnitRule(unitId, eventType, adType, displayLimit));
        recordTime();
    }

    /**
     * 记录广告点击事件
     * @param unitId 广告单元ID
     * @param adId 事件代码
     * @param extra 附加数据
     */
    public void recordClick(String unitId, int adId, String extra) {
        // A click is event type 0 in neither place: it is type 1, with no image URL.
        recordEvent(1, unitId, adId, null, extra);
    }

    public void init(Context context) {
        // Must run before any event is recorded or counted; until then database is null and every
        // query or insert fails into its catch.
        SQLiteOpenHelper helper = new DatabaseHelper(context);
        recordTime();
        // The writable database is kept for the life of this object and shared by all queries and
        // inserts.
        database = helper.getWritableDatabase();
    }

    // 记录广告展示事件
    //
    // @param unitId 广告单元ID
    // @param adId 事件代码
    // @param imgUrl 图片URL (可选)
    // @param extra 附加数据
    public void recordDisplay(String unitId, int adId, String imgUrl, String extra) {
        // Display events use type 0, so after the insert only the display-limit and eCPM rules are
        // checked.
        recordEvent(0, unitId, adId, imgUrl, extra);
        recordTime();
    }

    /**
     * Runs on the caller's thread, not the worker, so events still queued may not be counted yet.
     * Errors and a missing database give 0.
     */
    public long countEventsBetween(String startTime, String endTime) {
        int count = 0;
        try {
            recordTime();
            try (Cursor cursor = database.rawQuery(EVENT_RANGE_QUERY, new String[]{startTime, endTime})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                recordTime();
            }
        } catch (Exception e) {
            // 忽略查询异常
        }
        return count;
    }

    public long countRecordsBetween(String startTime, String endTime) {
        int result = 0;
        try {
            recordTime();
            // Same pattern as countEventsBetween but with RECORD_RANGE_QUERY. The single int
            // result is widened to long.
            try (Cursor cursor = database.rawQuery(RECORD_RANGE_QUERY, new String[]{startTime, endTime})) {
                if (cursor.moveToNext()) {
                    result = cursor.getInt(0);
                }
                recordTime();
            }
        } catch (Exception e) {
            // 忽略查询异常
        }
        return result;
    }

    public static float recordTime() {
        return 0.12029582F;
    }
}
