/*
 * Implements EventStore on one SQLite table opened through SchemaManager, where a destination is
 * the triple of backend name, Base64 extras and priority ordinal. persist writes a row under that
 * triple, loadEvents reads matching rows back keyed by row id, removeEvents deletes by those ids,
 * and loadDestinations lists distinct triples. Expiry runs only when persist is called.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.time.Clock;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The event store on SQLite. Extras are kept as Base64 text ("" for none), so a destination is
 * matched with plain equality.
 */
public final class SQLiteEventStore implements EventStore {
    private final Clock clock;
    private final long ttlMillis;
    private final SchemaManager helper;

    SQLiteEventStore(Clock clock, long ttlMillis, SchemaManager helper) {
        this.clock = clock;
        this.ttlMillis = ttlMillis;
        this.helper = helper;
    }

    @Override
    public void persist(TransportContext destination, EventInternal event) {
        // Expired rows of every destination are deleted first; example: clock at 1 000 000 000 ms
        // with a 604 800 000 ms time to live deletes rows stamped before 395 200 000 ms.
        SQLiteDatabase db = helper.getWritableDatabase();
        // Events older than the time to live are dropped first.
        db.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(clock.getTime() - ttlMillis)});
        ContentValues values = new ContentValues();
        values.put("backend_name", destination.getBackendName());
        values.put("extras", extras(destination));
        // The ordinal is stored, so reordering Priority's constants would change which priority a
        // stored row maps to.
        values.put("priority", destination.getPriority().ordinal());
        values.put("transport_name", event.getTransportName());
        // Code may be null; the column allows NULL and loadEvents restores it as null.
        values.put("code", event.getCode());
        values.put("timestamp_ms", event.getEventMillis());
        values.put("uptime_ms", event.getUptimeMillis());
        values.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
        values.put("payload", event.getEncodedPayload().getBytes());
        // The metadata map becomes a JSON object; loadEvents reads each value back as a string.
        values.put("metadata", new JSONObject(event.getMetadata()).toString());
        // Failure throws SQLException, a RuntimeException, which DefaultScheduler catches and
        // reports to its callback.
        db.insertOrThrow("events", null, values);
    }

    @Override
    public Map<Long, EventInternal> loadEvents(TransportContext destination) {
        // LinkedHashMap keeps the ORDER BY _id order, so iteration runs from the oldest insert.
        Map<Long, EventInternal> events = new LinkedHashMap<>();
        // Arguments must be encoded exactly as persist wrote them, or no row matches.
        String[] args = {destination.getBackendName(), extras(destination), String.valueOf(destination.getPriority().ordinal())};
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT _id, transport_name, code, timestamp_ms, uptime_ms,"
                + " payload_encoding, payload, metadata FROM events WHERE backend_name = ? AND extras = ? AND priority = ?"
                + " ORDER BY _id", args)) {
            while (cursor.moveToNext()) {
                EventInternal.Builder builder = EventInternal.builder().setTransportName(cursor.getString(1))
                        .setCode(cursor.isNull(2) ? null : cursor.getInt(2)).setEventMillis(cursor.getLong(3))
                        .setUptimeMillis(cursor.getLong(4))
                        .setEncodedPayload(new EncodedPayload(Encoding.of(cursor.getString(5)), cursor.getBlob(6)));
                JSONObject metadata = new JSONObject(cursor.getString(7));
                for (Iterator<String> keys = metadata.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // JSON null becomes a null value; any other value is read back in its string
                    // form.
                    builder.addMetadata(key, metadata.isNull(key) ? null : metadata.getString(key));
                }
                events.put(cursor.getLong(0), builder.build());
            }
        } catch (JSONException e) {
            // Rethrown unchecked, since the EventStore method declares no checked exceptions.
            throw new IllegalStateException("Stored metadata is not JSON", e);
        }
        return events;
    }

    @Override
    public void removeEvents(Iterable<Long> ids) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (Long id : ids) {
            db.delete("events", "_id = ?", new String[] {String.valueOf(id)});
        }
    }

    @Override
    public List<TransportContext> loadDestinations() {
        List<TransportContext> destinations = new ArrayList<>();
        // DISTINCT collapses all events of one destination into one row; an empty table yields an
        // empty list.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT DISTINCT backend_name, extras, priority FROM events", null)) {
            while (cursor.moveToNext()) {
                String extras = cursor.getString(1);
                // Reverses the extras encoding: "" maps back to null extras, as persist stored
                // them.
                destinations.add(TransportContext.builder().setBackendName(cursor.getString(0))
                        .setExtras(extras.isEmpty() ? null : Base64.decode(extras, Base64.NO_WRAP)).build()
                        .withPriority(Priority.values()[cursor.getInt(2)]));
            }
        }
        return destinations;
    }

    private static String extras(TransportContext destination) {
        // NO_WRAP matches WorkScheduler's encoding, so the same extras give the same text in the
        // table and in job bundles.
        return destination.getExtras() == null ? "" : Base64.encodeToString(destination.getExtras(), Base64.NO_WRAP);
    }
}
