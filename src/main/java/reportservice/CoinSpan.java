package reportservice;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Sends device data reports and collected logs.
 */
public interface CoinSpan {
    /**
     * The result's success flag tells whether the report was taken.
     */
    DataReportResult send(DataReportRequest request);

    /**
     * True when the log was accepted.
     */
    boolean logCollect(String log);
}
