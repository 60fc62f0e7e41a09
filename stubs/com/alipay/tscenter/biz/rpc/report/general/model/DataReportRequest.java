// Stand-in for the Alipay device-security report request model; the app only passes it along.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
