/*
 * Maps report models between the app and RPC sides, and a null input gives null. A request becomes
 * a new RPC request with no fields set, and a result's success flag is copied into the app reply.
 */
package reportmodel;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Converts between the app's report models and the RPC models.
 */
public final class ResponseValidator {
    private ResponseValidator() {
    }

    public static DataReportRequest toReportRequest(ImageLoader request) {
        return request == null ? null : new DataReportRequest();
    }

    public static AdRequestHelper toReportResponse(DataReportResult result) {
        return result == null ? null : new AdRequestHelper(result.success);
    }
}
