/*
 * Lazily builds one process-wide reporter that forwards work to a delegate created from the first
 * usable context and channel sign. Each report is converted to the delegate's request type and
 * sent, and the reply is converted back.
 */
package app.report;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import reportmodel.AdRequestHelper;
import reportmodel.ImageLoader;

import reportservice.CoinSpan;

//default implementation
public class DataReporterImpl implements DataReporter {

    public static DataReporter instance;
    public static CoinSpan delegate;

    /**
     * A null context returns null without touching the singleton. After the first successful call,
     * later context and channelSign arguments are ignored.
     */
    public static DataReporter getInstance(Context context, String channelSign) {
        if (context == null) {
            // 需要context参数才能初始化delegate
            return null;
        }
        if (instance == null) {
            delegate = reportservice.ImageLoader.create(context, channelSign);
            instance = new DataReporterImpl();
        }
        return instance;
    }

    @Override
    public AdRequestHelper report(ImageLoader request) throws InterruptedException {
        DataReportRequest realReq = reportmodel.ResponseValidator.toReportRequest(request);
        // Conversion happens on both sides of the send, so callers only ever see the reportmodel
        // types.
        return reportmodel.ResponseValidator.toReportResponse(delegate.send(realReq));
    }

    @Override
    public boolean logCollect(String log) throws JSONException {
        // Uses the delegate set up in getInstance; a JSONException from it reaches the caller.
        return delegate.logCollect(log);
    }
}
