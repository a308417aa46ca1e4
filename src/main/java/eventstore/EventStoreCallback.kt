/*
 * Packs seven unrelated callbacks into one class. The private constructor stores a kind number and
 * three untyped slots, each public constructor fixes the kind and fills the slots, and the called
 * method casts them back. Kind 0 persists an event through execute. Kinds 1 to 4 run through apply
 * as SQLite steps that update and purge events, read events from a cursor, insert an event, or
 * build storage statistics. Kind 5 activates fetched consent state through then, and kind 6 shows
 * a loaded consent form through onLoaded.
 */
package eventstore

import android.app.Activity
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.report.CleanupCallback
import app.report.CursorConsumer
import app.report.PageSizeHolder
import app.report.PersistedEvent
import app.report.SQLiteEventStore
import app.report.Stores
import app.storage.EncodedPayload
import app.storage.EventInternal
import app.storage.PayloadsEvent
import app.storage.TransportContext
import com.google.android.gms.internal.consent_sdk.zzay
import consentdata.ConsentCallback
import consentdata.ConsentRepository
import consentform.ConsentFormCallback
import consentform.ConsentInfo
import consentmodel.ConsentState
import consentui.ConsentFormListener
import consentui.ConsentManager
import diagnostics.Logger
import encoding.Encoding
import metrics.EventStoreStats
import metrics.LogEventDropped
import metrics.LogEventsForSource
import metrics.PageInfo
import metrics.PageInfoHolder
import metrics.ResultType
import priority.PriorityMapper
import sync.Synchronizer
import tasks.Task
import tasks.TaskContinuation
import tasks.Tasks
import java.util.Arrays
import java.util.Collections
import java.util.Objects

/**
 * kind selects the branch; what store, input and holder hold differs by kind, as set by the
 * constructors below.
 */
class EventStoreCallback private constructor(
    @JvmField val kind: Int,
    @JvmField val store: Any?,
    @JvmField val input: Any?,
    @JvmField val holder: Any?
) : Synchronizer.StoreRunnable, SQLiteEventStore.SqlFunction, TaskContinuation, ConsentFormCallback {

    constructor(activity: Activity?, consentManager: ConsentManager?, result: ConsentManager.ConsentResult?) : this(
        6,
        activity,
        consentManager,
        result)

    constructor(uploader: StorageWriter?, transportContext: TransportContext?, eventInternal: EventInternal?) : this(
        0,
        uploader,
        transportContext,
        eventInternal)

    constructor(uploader: SQLiteEventStore?, eventInternal: EventInternal?, transportContext: TransportContext?) : this(
        3,
        uploader,
        transportContext,
        eventInternal)

    constructor(uploader: SQLiteEventStore?, first: String?, second: String?) : this(
        1,
        uploader,
        first,
        second)

    /**
     * The slots are filled out of parameter order: the transport context goes to input and the
     * event list to holder, which is where apply kind 2 reads them.
     */
    constructor(uploader: SQLiteEventStore?, first: MutableList<PersistedEvent>?, second: TransportContext?) : this(
        2,
        uploader,
        second,
        first)

    constructor(
        uploader: SQLiteEventStore?,
        arrayMap: MutableMap<String, MutableList<LogEventDropped>>?,
        eventStoreStatsBuilder: EventStoreStats.Builder?
    ) : this(
        4,
        uploader,
        arrayMap,
        eventStoreStatsBuilder
    )

    constructor(uploader: ConsentRepository?, consentState: Task?, consentStateTask: Task?) : this(
        5,
        uploader,
        consentState,
        consentStateTask
    )

    /**
     * Kind 0: stores the event under its transport context through the writer's context store,
     * then asks the scheduler to schedule that context with the value 1. Returns null.
     */
    override fun execute(): Any? {
        val writer = store as StorageWriter
        val transportContext = input as TransportContext
        val event = holder as EventInternal

        writer.contextStore.persist(transportContext, event)
        writer.scheduler.schedule(transportContext, 1)
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(arg: Any?): Any? {
        val cacheFull = LogEventDropped.Reason.CACHE_FULL
        val zero: Int = 0
        return when (kind) {
            // Kind 1: runs the given update statement, hands the query's cursor to a
            // CursorConsumer of kind 2, then deletes every event whose num_attempts is 16 or more.
            // The delete runs last, so it also sees counts raised by the update.
            1 -> {
                val eventStore = store as SQLiteEventStore
                val updateSql = input as String?
                val querySql = holder as String?
                val database = arg as SQLiteDatabase
                Objects.requireNonNull(eventStore)
                database.compileStatement(updateSql).execute()
                SQLiteEventStore.tryWithCursor(database.rawQuery(querySql, null), CursorConsumer(eventStore, 2))
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                null
            }

            // Kind 2: turns each cursor row into a PersistedEvent appended to the supplied list,
            // all with the stored transport context. Columns: 0 id, 1 transport name, 2 event
            // time, 3 uptime, 4 encoding name, 5 inline payload, 6 code, 7 inline flag.
            2 -> {
                val eventStore = store as SQLiteEventStore
                val events = holder as MutableList<PersistedEvent>
                val transportContext = input as TransportContext?
                val cursor = arg as Cursor
                Objects.requireNonNull(eventStore)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val inline = cursor.getInt(7) != 0
                    val builder = EventInternal.builder()
                    builder.setTransportName(cursor.getString(1))
                    builder.setEventMillis(cursor.getLong(2))
                    builder.setUptimeMillis(cursor.getLong(3))
                    if (inline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding name falls back to the store's default encoding.
                        val encoding = if (encodingName == null) SQLiteEventStore.DEFAULT_ENCODING else Encoding(encodingName)
                        val payload = cursor.getBlob(5)
                        builder.setEncodedPayload(EncodedPayload(encoding, payload))
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) SQLiteEventStore.DEFAULT_ENCODING else Encoding(encodingName)
                        // For non-inline rows the bytes come from this event id's event_payloads
                        // rows, ordered by sequence_num. The finally block closes this cursor even
                        // if reading fails.
                        val payloadCursor = eventStore.getDb()
                            .query("event_payloads", arrayOf("bytes"), "event_id = ?",
                                arrayOf(id.toString()), null, null, "sequence_num")
                        // Large payloads are stored in chunks; join them in sequence order.
                        val bytes: ByteArray = try {
                            val chunks = ArrayList<ByteArray>()
                            var totalSize = 0
                            while (payloadCursor.moveToNext()) {
                                val chunk = payloadCursor.getBlob(0)
                                chunks.add(chunk)
                                totalSize += chunk.size
                            }
                            // Example: chunks of 3 and 2 bytes give a 5-byte array, with the
                            // second chunk copied at offset 3. With no chunk rows the payload is
                            // an empty array.
                            val joined = ByteArray(totalSize)
                            var offset = 0
                            for (index in 0 until chunks.size) {
                                val chunk = chunks[index]
                                System.arraycopy(chunk, 0, joined, offset, chunk.size)
                                offset += chunk.size
                            }
                            joined
                        } finally {
                            payloadCursor.close()
                        }
                        builder.setEncodedPayload(EncodedPayload(encoding, bytes))
                    }
                    // The code is set only when the column is not NULL, so a missing code stays
                    // unset rather than becoming 0.
                    if (!cursor.isNull(6)) {
                        val code: Int? = cursor.getInt(6)
                        (builder as PayloadsEvent.PayloadBuilder).code = code
                    }
                    val event = builder.build()
                    events.add(PersistedEvent(id, transportContext, event))
                }
                null
            }

            // Kind 3: inserts one event with its payload and metadata, and returns the new row id,
            // or -1 when storage is full.
            3 -> {
                val eventStore = store as SQLiteEventStore
                val event = holder as EventInternal
                val transportContext = input as TransportContext
                val database = arg as SQLiteDatabase
                val pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val result: Long
                // Database size is page_size times page_count. At or above the configured maximum
                // the event is not stored, and one CACHE_FULL drop is recorded for its transport
                // name. Example: 4096-byte pages times 256 pages is 1,048,576 bytes, which is
                // dropped under a 1,048,576-byte limit.
                if (eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                    >= eventStore.config.getMaxStorageSizeInBytes()
                ) {
                    eventStore.recordLogEventDropped(1L, cacheFull, event.getTransportName())
                    result = -1L
                } else {
                    // Reuses the transport context's row if one exists. Otherwise it inserts a new
                    // context with next_request_ms 0 and, when extras are present, stores the
                    // extras as Base64 text with default flags.
                    val existingContextId = eventStore.getTransportContextId(database, transportContext)
                    val contextId: Long
                    if (existingContextId != null) {
                        contextId = existingContextId
                    } else {
                        val values = ContentValues()
                        values.put("backend_name", transportContext.getBackendName())
                        values.put("priority", PriorityMapper.toInt(transportContext.getPriority()))
                        values.put("next_request_ms", zero)
                        if (transportContext.getExtras() != null) {
                            values.put("extras", Base64.encodeToString(transportContext.getExtras(), 0))
                        }
                        contextId = database.insert("transport_contexts", null, values)
                    }
                    val maxBlobSize = eventStore.config.getMaxBlobByteSizePerRow()
                    val payload = event.getEncodedPayload().bytes
                    // A payload of up to maxBlobSize bytes is stored inline in the events row. A
                    // larger one leaves an empty payload there and goes to event_payloads.
                    val inline = payload.size <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", event.getTransportName())
                    values.put("timestamp_ms", event.getEventMillis())
                    values.put("uptime_ms", event.getUptimeMillis())
                    values.put("payload_encoding", event.getEncodedPayload().encoding.name)
                    values.put("code", event.getCode())
                    values.put("num_attempts", zero)
                    values.put("inline", inline)
                    values.put("payload", if (inline) payload else ByteArray(0))
                    val eventId = database.insert("events", null, values)
                    if (!inline) {
                        // Split a payload that is too big for one row into numbered chunks.
                        val chunkCount = Math.ceil(payload.size.toDouble() / maxBlobSize).toInt()
                        // Example: 2500 bytes with a 1000-byte limit gives 3 chunks, numbered 1 to
                        // 3, covering bytes 0-999, 1000-1999 and 2000-2499. Math.min clips the
                        // last chunk.
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize,
                                Math.min(sequence * maxBlobSize, payload.size))
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", eventId)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes one event_metadata row tied to the new event id.
                    for (entry in Collections.unmodifiableMap(event.getMetadata()).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", eventId)
                        metadataValues.put("name", entry.key as String?)
                        metadataValues.put("value", entry.value as String?)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    result = eventId
                }
                result
            }

            else -> {
                // Any other kind, 4 from its constructor: groups the cursor's drop counts by log
                // source into the supplied map, then fills the stats builder and returns the built
                // EventStoreStats.
                val eventStore = store as SQLiteEventStore
                val droppedBySource = input as MutableMap<String, MutableList<LogEventDropped>>
                val statsBuilder = holder as EventStoreStats.Builder
                val cursor = arg as Cursor
                Objects.requireNonNull(eventStore)
                val unknownReason = LogEventDropped.Reason.REASON_UNKNOWN
                while (cursor.moveToNext()) {
                    val source = cursor.getString(0)
                    val reasonCode = cursor.getInt(1)
                    // Reason codes 0 to 6 map to fixed reasons. Any other code is logged at debug
                    // level and counted as REASON_UNKNOWN.
                    val reason = when (reasonCode) {
                        0 -> unknownReason
                        1 -> LogEventDropped.Reason.MESSAGE_TOO_OLD
                        2 -> cacheFull
                        3 -> LogEventDropped.Reason.PAYLOAD_TOO_BIG
                        4 -> LogEventDropped.Reason.MAX_RETRIES_REACHED
                        5 -> LogEventDropped.Reason.INVALID_PAYLOD
                        6 -> LogEventDropped.Reason.SERVER_ERROR
                        else -> {
                            Logger.debug("SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                reasonCode)
                            unknownReason
                        }
                    }
                    val count = cursor.getLong(2)
                    // The list for a source is created the first time it appears, so a source
                    // spread over several rows keeps every entry in cursor order.
                    if (!droppedBySource.containsKey(source)) {
                        droppedBySource[source] = ArrayList()
                    }
                    val dropped = droppedBySource[source]
                    dropped!!.add(LogEventDropped(count, reason))
                }
                // Adds one LogEventsForSource per map key, each with a read-only view of its list.
                for (entry in droppedBySource.entries) {
                    val key = entry.key
                    val dropped = Collections.unmodifiableList(entry.value)
                    val eventsForSource = LogEventsForSource(key, dropped)
                    statsBuilder.logSourceMetrics.add(eventsForSource)
                }
                val now = eventStore.clock.getTime()
                // The window comes from a transaction that runs CleanupCallback with the current
                // clock time.
                statsBuilder.window = eventStore.inTransaction(CleanupCallback(now, 0)) as ResultType?
                val pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                // Used bytes are again page_size times page_count, but the reported maximum comes
                // from Stores.DEFAULT rather than this store's config.
                val usedBytes = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val maxBytes = (Stores.DEFAULT as PageSizeHolder).maxStorageSize
                val pageInfo = PageInfo(usedBytes, maxBytes)
                statsBuilder.globalMetrics = PageInfoHolder(pageInfo)
                statsBuilder.appNamespace = eventStore.packageName.get()
                EventStoreStats(statsBuilder.window, Collections.unmodifiableList(statsBuilder.logSourceMetrics),
                    statsBuilder.globalMetrics, statsBuilder.appNamespace)
            }
        }
    }

    /**
     * Kind 6: wraps the manager, activity and result in a ConsentFormListener and passes the
     * activity and listener to the loaded form. The cast throws if the form is not a zzay.
     */
    override fun onLoaded(form: ConsentInfo?) {
        val activity = store as Activity?
        val consentManager = input as ConsentManager?
        val result = holder as ConsentManager.ConsentResult?
        val listener = ConsentFormListener(consentManager, activity, result)
        (form as zzay).a(activity, listener)
    }

    /**
     * Kind 5: returns a task of false when the fetch failed or gave no result, or when the active
     * state has the same fetchTime. Otherwise it stores the fetched state in the active store and
     * continues on the repository executor with a ConsentCallback of kind 1.
     */
    override fun then(task: Task?): Any? {
        val repository = store as ConsentRepository
        val fetched = input as Task
        val active = holder as Task
        Objects.requireNonNull(repository)
        val next: Task
        if (fetched.isSuccessful() && fetched.getResult() != null) {
            val fetchedState = fetched.getResult() as ConsentState
            // A failed active task does not block activation; only a successful active task with a
            // non-null state is compared.
            if (active.isSuccessful()) {
                val activeState = active.getResult() as ConsentState?
                // Nothing to activate when the fetched state is the one already active.
                if (activeState != null && fetchedState.fetchTime.equals(activeState.fetchTime)) {
                    return Tasks.forResult(false)
                }
            }
            next = repository.activeStore.put(fetchedState).continueWithTask(repository.executor, ConsentCallback(repository, 1))
        } else {
            next = Tasks.forResult(false)
        }
        return next
    }
}
