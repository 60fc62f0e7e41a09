package app.config.block;

import android.content.Context;

import com.apm.insight.CrashType;

import app.crash.dispatch.CrashDispatcher;

import app.crash.model.CoinSpan;

/**
 * A crash config of one crash kind: whether the kind is collected, cached and retried, and how its
 * records are prepared before dispatch.
 */
public abstract class AdRequestHelper {

    /** What a crash config is built with; the config keeps it. */
    public interface ResponseValidator {
    }

    /** What a crash config is built with; the config keeps it. */
    public interface ImageLoader {
    }

    /**
     * The crash kind this config governs, fixed for the config's life.
     */
    protected final CrashType type;
    protected final Context context;
    protected final ResponseValidator validator;
    protected final ImageLoader imageLoader;
    /** Told of each record the config dispatches; none unless set. */
    protected CrashDispatcher.Callback callback;

    /**
     * All four are kept as given; none is checked for null.
     */
    protected AdRequestHelper(CrashType type, Context context, ResponseValidator validator, ImageLoader imageLoader) {
        this.type = type;
        this.context = context;
        this.validator = validator;
        this.imageLoader = imageLoader;
    }

    public abstract boolean isEnabled();

    public abstract boolean shouldCache();

    public abstract boolean isRetryable();

    /** The record as this config prepares it; a kind adds its own after this. */
    public CoinSpan processResponse(CoinSpan response) {
        return response;
    }

    /** Runs on a prepared record before dispatch; nothing by default. */
    protected void postProcess(CoinSpan data) {
    }
}
