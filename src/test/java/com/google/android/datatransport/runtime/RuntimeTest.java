/*
 * Runs the transport runtime end to end against fake backends declared in the test app's
 * meta-data. An event scheduled through a Transport is stored, then sent when a JobScheduler job
 * runs its upload, and the tests start that job by hand. Backend records what it receives, Flaky
 * always answers with a transient error, and an undeclared destination makes scheduling fail.
 */
package com.google.android.datatransport.runtime;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.os.Bundle;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The backend a test app declares in its meta-data. */
    public static final class Backend implements BackendFactory, TransportBackend {
        /**
         * Static so the test can read what the instance built by the runtime received; it is never
         * cleared, so entries stay for the rest of the run.
         */
        static final List<String> SENT = new CopyOnWriteArrayList<>();

        @Override
        public TransportBackend create(CreationContext context) {
            return this;
        }

        @Override
        public Status send(List<EventInternal> events, byte[] extras) {
            for (EventInternal event : events) {
                // Each entry is the payload text and the destination's extras joined by "@", for
                // example "hello@extras".
                SENT.add(new String(event.getEncodedPayload().getBytes(), UTF_8) + "@" + new String(extras, UTF_8));
            }
            return Status.OK;
        }
    }

    /** Declares a backend that always asks to try again later. */
    public static final class Flaky implements BackendFactory {
        @Override
        public TransportBackend create(CreationContext context) {
            // Every upload through this backend fails with TRANSIENT_ERROR, which is what leaves
            // the event stored.
            return (events, extras) -> TransportBackend.Status.TRANSIENT_ERROR;
        }
    }

    private void declare(String backend, Class<?> factory) {
        Bundle metaData = new Bundle();
        metaData.putString("backend:" + backend, factory.getName());
        // Replaces the whole meta-data bundle, so only the backend named by the latest call is
        // declared; the key is "backend:" followed by the destination name.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    private static Exception schedule(TransportRuntime runtime, String backend) throws InterruptedException {
        Exception[] error = new Exception[1];
        CountDownLatch scheduled = new CountDownLatch(1);
        Destination destination = new Destination() {
            @Override
            public byte[] getExtras() {
                return "extras".getBytes(UTF_8);
            }

            @Override
            public String getName() {
                return backend;
            }
        };
        // The transformer turns the String data into UTF-8 bytes; the callback gets null when
        // scheduling succeeds and the exception otherwise.
        runtime.newFactory(destination).getTransport("test", String.class, s -> s.getBytes(UTF_8)).schedule(Event.ofData("hello"), e -> {
            error[0] = e;
            scheduled.countDown();
        });
        assertTrue(scheduled.await(5, SECONDS));
        return error[0];
    }

    @Test
    public void eventReachesItsBackendThroughStoreAndUpload() throws Exception {
        declare("test", Backend.class);
        TransportRuntime.initialize(app);
        assertNull(schedule(TransportRuntime.getInstance(), "test"));

        // Scheduling the event left a pending upload job; only its id and extras are used to start
        // the service.
        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
        // Polls at most 100 times at 50 ms, about 5 seconds, and stops as soon as the service
        // reports the job finished.
        for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) {
            Thread.sleep(50);
        }
        assertEquals(List.of("hello@extras"), Backend.SENT);
        // A fresh component over the same application reads the store; no destinations left means
        // the sent event was removed.
        assertTrue(DaggerTransportRuntimeComponent.builder().setApplicationContext(app).build().getEventStore().loadDestinations().isEmpty());
    }

    @Test
    public void transientErrorKeepsTheEventsForTheNextAttempt() throws Exception {
        declare("flaky", Flaky.class);
        TransportRuntimeComponent component = DaggerTransportRuntimeComponent.builder().setApplicationContext(app).build();
        assertNull(schedule(component.getTransportRuntime(), "flaky"));
        TransportContext destination = component.getEventStore().loadDestinations().get(0);
        CountDownLatch uploaded = new CountDownLatch(1);
        // Attempt number 1; the runnable counts down once the upload finishes.
        component.getTransportRuntime().getUploader().upload(destination, 1, uploaded::countDown);
        assertTrue(uploaded.await(5, SECONDS));
        assertEquals(1, component.getEventStore().loadEvents(destination).size());
        // The failed attempt reschedules the job with attemptNumber one higher, 2.
        assertEquals(2, app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0).getExtras().getInt("attemptNumber"));
    }

    @Test
    public void eventWithoutBackendReportsAnError() throws Exception {
        // This test declares no backend, so "none" has no factory and the callback gets
        // IllegalArgumentException.
        assertTrue(schedule(DaggerTransportRuntimeComponent.builder().setApplicationContext(app).build().getTransportRuntime(), "none")
                instanceof IllegalArgumentException);
    }
}
