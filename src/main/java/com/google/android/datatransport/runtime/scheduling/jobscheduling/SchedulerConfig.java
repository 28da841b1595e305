package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Retry config: the delay before each upload attempt doubles from the base, up to the maximum.
 */
public final class SchedulerConfig {
    private final long baseDelayMillis;
    private final long maxDelayMillis;

    public SchedulerConfig(long baseDelayMillis, long maxDelayMillis) {
        this.baseDelayMillis = baseDelayMillis;
        this.maxDelayMillis = maxDelayMillis;
    }

    /**
     * The delay before an attempt; the first is attempt 1.
     */
    public long getDelay(int attempt) {
        return Math.min(baseDelayMillis << Math.min(attempt - 1, 20), maxDelayMillis);
    }
}
