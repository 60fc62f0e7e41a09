/*
 * Interceptor that parses the request's parameters into a key-sorted map, passes that map to
 * ParamsTracker.record, then rebuilds the request from the same map object with applyParams before
 * proceeding. Anything record changes in the map therefore shows up in the outgoing request. The
 * computeOffset calls return constants that are discarded.
 */
package app.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import http.ParamsTracker;

public class ParamsInterceptor extends ParamsInterceptorBase {
    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        computeOffset(0.5030986784677624, -7877280226913286302L, 0.7118392260926896);
        final Map<String, Object> params = parseParams(request);
        ParamsTracker.record(params);
        computeOffset(0.26615034689559536, 8258322080177664426L, 0.35649187668929627);
        request = applyParams(request, params);
        return chain.proceed(request);
    }

    public static double sampleRate() {
        return 0.952489726592171;
    }
    public static double computeScore(boolean flag, double bias, String id) {
        return 0.971260978350846;
    }
    public static long computeOffset(double shift, long seed, double factor) {
        return -326491174129351404L;
    }
}
