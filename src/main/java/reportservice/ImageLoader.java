package reportservice;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Creates the report service for a channel. No report server is configured, so reports are
 * accepted locally and nothing is kept.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Every channel and context gets the same local service.
     */
    public static CoinSpan create(android.content.Context context, final String channelSign) {
        return new CoinSpan() {
            @Override
            public DataReportResult send(DataReportRequest request) {
                DataReportResult result = new DataReportResult();
                // Success only means a request was given; nothing leaves the device.
                result.success = request != null;
                return result;
            }

            @Override
            public boolean logCollect(String log) {
                // Null or empty logs are refused; any other log is accepted and dropped.
                return log != null && !log.isEmpty();
            }
        };
    }
}
