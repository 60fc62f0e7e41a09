/*
 * Builds one ad action event through chained setters and turns it into an ActionReportPayload that
 * is passed to HttpClient.getApi().setFilter. A report usually starts from create(AdRequestParams,
 * type, AdInfo), which fills the ids, ad code, type and a start time. Callers then chain
 * className, methodName and the other values and call report(). The methodNameList is the only
 * state that can be shared between instances: clone passes the same list on, so a report and its
 * clones skip any method name already reported through that list.
 */
package app.ads.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.telemetry.payload.ActionReportPayload;

import app.device.report.HttpClient;

import app.device.GsonHelper;

public class AdActionReport {

    private String actionId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String extValue;
    private String source;
    private String codeId;
    private String taskId;
    private List<String> methodNameList;
    /**
     * Set only by the three-argument create; create() and clone leave it 0.
     */
    private int type;
    /**
     * Milliseconds since boot from SystemClock.uptimeMillis, which stops during deep sleep, so it
     * can only be compared with other uptime readings; it stays 0 after create() and clone.
     */
    private long beginTime;
    private int loadSecond;
    private String platform;
    private String ecpm;
    private String requestId;
    private Map<String, Object> collectInfo;


    public static AdActionReport create() {
        return new AdActionReport();
    }

    /**
     * adRequestParams must be non-null because its getters are called directly. A null adInfo
     * leaves codeId and platform null; otherwise they come from the ad id and channel.
     */
    public static AdActionReport create(AdRequestParams adRequestParams, int type, AdInfo adInfo) {
        AdActionReport adActionReport = create();
        adActionReport.actionId = adRequestParams.getActionId();
        adActionReport.taskId = adRequestParams.getTaskId();
        adActionReport.code = adRequestParams.getAdCode();
        adActionReport.type = type;
        adActionReport.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            adActionReport.codeId = adInfo.getAdId();
            adActionReport.platform = adInfo.getChannel();
        }
        return adActionReport;
    }


    /**
     * Copies every field except type, beginTime, source and loadSecond, which keep their defaults
     * (0, 0, null, 0). The methodNameList reference itself is handed over, so if the original has
     * already reported method "onShow", a clone with that method name returns early from report.
     */
    @Override
    public AdActionReport clone() {
        return AdActionReport.create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo);
    }

    /**
     * Private so instances come only from create; each one starts with its own empty list, so
     * duplicate skipping is per instance until methodList shares a list.
     */
    private AdActionReport() {
        this.methodNameList = new ArrayList<>();
    }

    public long getBeginTime() {
        return beginTime;
    }


    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public AdActionReport className(String className) {
        this.className = className;
        return this;
    }

    public AdActionReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdActionReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdActionReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdActionReport code(String code) {
        this.code = code;
        return this;
    }


    public AdActionReport extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public AdActionReport source(String source) {
        this.source = source;
        return this;
    }

    public AdActionReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdActionReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdActionReport taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }


    public AdActionReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Keeps the given list by reference, so every instance handed the same list shares one set of
     * already reported names.
     */
    public AdActionReport methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public AdActionReport platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdActionReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdActionReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdActionReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }


    /**
     * Any exception inside is caught and printed, so report never throws to its caller.
     */
    public void report() {
        try {
            // each method name is reported only once per (possibly shared) list
            if (methodNameList.contains(methodName))
                return;
            // The name is recorded before the payload is built, so if building or handing it off
            // fails, it still counts as reported and later calls with the same name return early.
            methodNameList.add(methodName);
            ActionReportPayload actionReportPayload = new ActionReportPayload();
            actionReportPayload.setCodeId(codeId);
            actionReportPayload.setActionId(actionId);
            actionReportPayload.setTaskId(taskId);
            actionReportPayload.setClassName(className);
            actionReportPayload.setMethodName(methodName);
            // A paramValue that GsonHelper.isBlank rejects becomes an empty string; the other
            // fields pass through as they are, nulls included.
            actionReportPayload.setParamValue((GsonHelper.isBlank(paramValue) ? "" : paramValue));
            actionReportPayload.setReturnValue(returnValue);
            actionReportPayload.setCode(code);
            actionReportPayload.setPlatform(platform);
            actionReportPayload.setExtValue(extValue);
            actionReportPayload.setSource(source);
            // TextUtils.isEmpty is true for null or zero length, so ecpm and requestId are set
            // only when they hold at least one character.
            if (!TextUtils.isEmpty(ecpm))
                actionReportPayload.setEcpm(ecpm);
            if (!TextUtils.isEmpty(requestId))
                actionReportPayload.setRequestId(requestId);
            actionReportPayload.setLoadSecond(loadSecond);
            actionReportPayload.setCollectInfo(collectInfo);
            HttpClient.getApi().setFilter(actionReportPayload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
