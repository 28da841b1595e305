package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.datatransport.Priority;

import com.google.android.datatransport.runtime.p;

/**
 * Runs the uploads that y schedules. Declared in the manifest with the BIND_JOB_SERVICE permission.
 */
public class JobInfoSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        String destinationExtras = extras.getString(y.EXTRAS);
        p destination = p.a().b(extras.getString(y.BACKEND_NAME))
                .c(destinationExtras.isEmpty() ? null : Base64.decode(destinationExtras, Base64.NO_WRAP)).a()
                .f(Priority.values()[extras.getInt(y.PRIORITY)]);
        // The job may start a process in which the app has not set up the runtime yet.
        com.google.android.datatransport.runtime.t.f(getApplicationContext());
        com.google.android.datatransport.runtime.t.c().e().a(destination, extras.getInt(y.ATTEMPT), () -> jobFinished(params, false));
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
