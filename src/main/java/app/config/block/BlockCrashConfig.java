/*
 * Sets up the block crash type on AdRequestHelper with no caching and no retries. Each response is
 * post-processed and passed to CrashDispatcher before it is returned.
 */
package app.config.block;

import android.content.Context;

import com.apm.insight.CrashType;

import app.crash.dispatch.CrashDispatcher;

import app.crash.model.CoinSpan;

public class BlockCrashConfig extends AdRequestHelper {

    public BlockCrashConfig(Context ctx, ResponseValidator validator, ImageLoader imgLoader) {
        super(CrashType.BLOCK, ctx, validator, imgLoader);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean shouldCache() {
        return false;
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    public CoinSpan processResponse(CoinSpan response) {
        CoinSpan data = super.processResponse(response);
        postProcess(data);
        // Dispatch comes after postProcess, so the dispatcher sees the finished CoinSpan. The
        // second argument is null, and callback is inherited from the superclass.
        CrashDispatcher.dispatch(data, null, callback);
        return data;
    }
}
