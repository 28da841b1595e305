/*
 * Turns a destination and attempt number into one JobScheduler job. The job id is derived from
 * backend name, Base64 extras and priority, so one destination maps to one id, and the destination
 * plus attempt travel in the job's bundle for JobInfoSchedulerService to rebuild; the minimum
 * latency is SchedulerConfig's delay for that attempt.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Schedules uploads with JobScheduler: one job per destination, run by JobInfoSchedulerService.
 */
public final class WorkScheduler {
    /**
     * Bundle keys that JobInfoSchedulerService reads through these same constants.
     */
    static final String BACKEND_NAME = "backendName";
    static final String EXTRAS = "extras";
    static final String PRIORITY = "priority";
    static final String ATTEMPT = "attemptNumber";

    private final Context context;
    private final SchedulerConfig config;

    public WorkScheduler(Context context, SchedulerConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * A first attempt leaves a pending upload of the destination as it is, so a stream of events
     * does not keep pushing it back.
     */
    public void schedule(TransportContext destination, int attempt) {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        String extras = destination.getExtras() == null ? "" : Base64.encodeToString(destination.getExtras(), Base64.NO_WRAP);
        // For backend "b" without extras the key is "b//" followed by the priority's string form;
        // scheduling the same id again replaces the earlier job.
        int jobId = (destination.getBackendName() + "/" + extras + "/" + destination.getPriority()).hashCode();
        // Retries (attempt above 1) skip this check and replace any pending job for the id,
        // resetting its delay and attempt number.
        if (attempt == 1 && scheduler.getPendingJob(jobId) != null) {
            return;
        }
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString(BACKEND_NAME, destination.getBackendName());
        bundle.putString(EXTRAS, extras);
        bundle.putInt(PRIORITY, destination.getPriority().ordinal());
        bundle.putInt(ATTEMPT, attempt);
        scheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class))
                .setMinimumLatency(config.getDelay(attempt)).setExtras(bundle).build());
    }
}
