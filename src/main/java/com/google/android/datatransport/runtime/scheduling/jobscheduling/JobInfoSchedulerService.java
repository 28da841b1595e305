package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

/**
 * Runs the uploads that WorkScheduler schedules. Declared in the manifest with the BIND_JOB_SERVICE
 * permission.
 */
public class JobInfoSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        String destinationExtras = extras.getString(WorkScheduler.EXTRAS);
        TransportContext destination = TransportContext.builder().setBackendName(extras.getString(WorkScheduler.BACKEND_NAME))
                .setExtras(destinationExtras.isEmpty() ? null : Base64.decode(destinationExtras, Base64.NO_WRAP)).build()
                .withPriority(Priority.values()[extras.getInt(WorkScheduler.PRIORITY)]);
        // The job may start a process in which the app has not set up the runtime yet.
        TransportRuntime.initialize(getApplicationContext());
        TransportRuntime.getInstance().getUploader().upload(destination, extras.getInt(WorkScheduler.ATTEMPT),
                () -> jobFinished(params, false));
        return true;
    }

    /**
     * Asks JobScheduler to run a stopped upload again.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
