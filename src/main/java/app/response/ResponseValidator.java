package app.response;

import com.huawei.updatesdk.a.b.c.c.d;

/** The update service's response bean for "client.getMarketInfo" (built by app.bean.ResponseFactory). */
public class ResponseValidator extends d {
}
