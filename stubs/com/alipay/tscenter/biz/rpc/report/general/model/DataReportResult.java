// Stand-in for the Alipay device-security report result model; carries whether the report went through.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
}
