package app.response;

import com.huawei.updatesdk.a.b.c.c.d;

/** The update service's response bean for "client.updateCheck" (built by app.bean.ResponseFactory). */
public class AdConfigProvider extends d {
}
