/*
 * Adapts one object to many unrelated callback and helper interfaces. An integer kind and a
 * matching payload, both fixed by the constructor used, decide which role the instance plays. Each
 * interface method casts payload to the type it expects, so a method called on an instance built
 * for a different kind fails with ClassCastException. The load-source methods merge an array of
 * child sources by their earliest time, and the session callbacks drive an analytics tracker
 * through start, resume, suspend and end, reporting events and saving state along the way.
 */
package app.cast

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.util.Log
import android.util.SparseArray
import android.view.View
import castanalytics.AnalyticsEvent
import castanalytics.AnalyticsSession
import castanalytics.AnalyticsTracker
import castanalytics.EventFlags
import castanalytics.EventType
import castanalytics.ParcelWriter
import castanalytics.SessionInfo
import castclient.CastClient
import castclient.CastService
import checks.Checks
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue
import com.google.android.gms.cast.d_2
import com.google.android.gms.cast.framework.a_2
import com.google.android.gms.common.internal.g_2
import eventstore.EventStore
import eventstore.StoreTask
import images.BitmapListener
import images.ImageFetcher
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.math.min
import logging.LoggingClient
import logging.LoggingService
import media.SampleEntry
import playlist.ServiceListParser
import remote.RemoteRequest
import scheduling.WorkRestorer
import sessions.Session
import sessions.SessionListener
import source.LoadSource
import storage.EpgStore
import streams.StreamUrls
import sync.Guard
import tasks.TaskCompletion
import text.TimedEvent
import text.TimedEvents

class TaskWrapper : ThreadHandoffProducerQueue, Guard.Section, EventStore.Function, TimedEvents, LoadSource,
    BitmapListener, RemoteRequest, SessionListener {
    /**
     * Set once per instance; execute and sendRequest branch on it, while other methods rely only
     * on the payload cast.
     */
    val kind: Int

    /** Holds the object this instance works on; its type depends on [kind]. */
    @JvmField
    var payload: Any?

    constructor(events: List<TimedEvent>) {
        // Kind 8: the payload is a read-only view of the caller's list, so getEventsSince never
        // lets callers modify it through this object.
        kind = 8
        payload = Collections.unmodifiableList(events)
    }

    /**
     * Kind 9: the array is stored as given, not copied, and is the set of children that
     * earliestTime, next, hasPending, flushUntil and discardBefore fan out over.
     */
    constructor(arrays: Array<LoadSource>) {
        kind = 9
        payload = arrays
    }

    /**
     * Kind 12: used by the non-11 branch of sendRequest, which submits this payload to the logging
     * service.
     */
    constructor(reciever: g_2) {
        kind = 12
        payload = reciever
    }

    /**
     * Kind 11: used by the kind-11 branch of sendRequest.
     */
    constructor(reciever: d_2) {
        kind = 11
        payload = reciever
    }

    /**
     * Kind 10: onBitmapLoaded forwards results to this fetcher.
     */
    constructor(reciever: ImageFetcher) {
        kind = 10
        payload = reciever
    }

    /**
     * Kind 4: execute takes its fallback branch and reschedules work through this restorer.
     */
    constructor(reciever: WorkRestorer) {
        kind = 4
        payload = reciever
    }

    /**
     * Kind 3: execute runs this task and returns its result.
     */
    constructor(reciever: StoreTask) {
        kind = 3
        payload = reciever
    }

    /**
     * Kind 13: every session callback reads and updates this tracker.
     */
    constructor(reciever: AnalyticsTracker) {
        kind = 13
        payload = reciever
    }

    /**
     * Kind 14: only the EpgStore built from the file is kept, not the file itself.
     */
    constructor(reciever: File) {
        kind = 14
        payload = EpgStore(reciever)
    }

    /**
     * The int becomes the kind directly; 7 gets the sparse array that obtainEntry uses, 17 the map
     * of view lists that getCachedView uses, and any other value an empty ArrayDeque.
     */
    constructor(kinds: Int) {
        kind = kinds
        when (kinds) {
            7 -> payload = SparseArray<SampleEntry>()
            17 -> payload = HashMap<String, LinkedList<View>>()
            else -> payload = ArrayDeque<Any>()
        }
    }

    @Throws(IOException::class)
    constructor(reader: BufferedReader, kmlFolder: ServiceListParser.Listener) {
        // Kind 15: the listener is stored and called once for each usable service line while the
        // whole reader is consumed here in the constructor.
        kind = 15
        payload = kmlFolder
        // One map is reused for every service and cleared before each callback, so a listener that
        // keeps a reference to it later sees other entries' values.
        val bundle = EnumMap<ServiceListParser.Attribute, String>(ServiceListParser.Attribute::class.java)
        while (true) {
            // Reads until end of stream; an IOException from readLine escapes the constructor.
            val line = reader.readLine() ?: break
            // The prefix check ignores letter case, so "#service " lines are accepted too.
            if (line.isNotEmpty() && line.startsWith("#SERVICE ", true)) {
                val tokens = line.split(':')
                if (tokens.size >= 2) {
                    val name = tokens.last()
                    val urlPart = tokens[tokens.size - 2].replace("%3a", ":", true)
                    // A line is reported only with a non-empty name and a URL starting with one of
                    // StreamUrls.prefixes.
                    if (name.isNotEmpty() && StreamUrls.prefixes.any { url -> urlPart.startsWith(url) }) {
                        bundle.clear()
                        bundle[ServiceListParser.Attribute.NAME] = name
                        (payload as ServiceListParser.Listener).onService?.invoke(bundle, urlPart)
                    }
                }
            }
        }
    }

    /**
     * Together with getNextEventIndex and getTimeOffset this behaves as one group of events at
     * time 0: before 0 nothing is active and the next index is 0; from 0 on, the whole list is
     * active and no later event exists (-1).
     */
    override fun getEventsSince(timeMs: Long): List<TimedEvent> =
        if (timeMs >= 0) payload as List<TimedEvent> else Collections.emptyList()

    /**
     * Children reporting Long.MIN_VALUE have nothing and are skipped; if all do, or the array is
     * empty, MIN_VALUE is returned. Example: 500, MIN_VALUE, 200 gives 200.
     */
    override fun earliestTime(): Long {
        var earliest = Long.MAX_VALUE
        for (c in (payload as Array<LoadSource>)) {
            val next = c.earliestTime()
            if (next != Long.MIN_VALUE) {
                earliest = min(earliest, next)
            }
        }
        return if (earliest == Long.MAX_VALUE) Long.MIN_VALUE else earliest
    }

    /**
     * Same merge as earliestTime but over each child's next time, which flushUntil uses to pick
     * what to flush.
     */
    override fun next(): Long {
        var earliest = Long.MAX_VALUE
        for (c in (payload as Array<LoadSource>)) {
            val next = c.next()
            if (next != Long.MIN_VALUE) {
                earliest = min(earliest, next)
            }
        }
        return if (earliest == Long.MAX_VALUE) Long.MIN_VALUE else earliest
    }

    /**
     * False for an empty array; stops at the first child with pending data.
     */
    override fun hasPending(): Boolean {
        for (c in (payload as Array<LoadSource>)) {
            if (c.hasPending()) {
                return true
            }
        }
        return false
    }

    /**
     * Each pass finds the overall earliest next time, then flushes every child whose next time
     * equals it or is at or below the threshold. Example with threshold 100 and children at 50 and
     * 300: only the first is flushed; if it then reports 120, the next pass calls it again because
     * 120 is the earliest, and if that flush returns false the loop ends.
     */
    override fun flushUntil(timeThresholdMs: Long): Boolean {
        var flushedAnyEvent = false
        while (true) {
            val earliest = next()
            if (earliest == Long.MIN_VALUE) {
                break
            }
            var someEventFlushed = false
            for (c in (payload as Array<LoadSource>)) {
                val next = c.next()
                if (next == earliest || next != Long.MIN_VALUE && next <= timeThresholdMs) {
                    // Kotlin's or evaluates both sides, so every matching child is flushed even
                    // after an earlier one returned true.
                    someEventFlushed = someEventFlushed or c.flushUntil(timeThresholdMs)
                }
            }
            flushedAnyEvent = flushedAnyEvent or someEventFlushed
            // Without this exit the loop would repeat forever once the earliest child refuses to
            // flush past the threshold.
            if (!someEventFlushed) {
                break
            }
        }
        return flushedAnyEvent
    }

    /**
     * Each child prunes independently with the same threshold.
     */
    override fun discardBefore(timeThresholdMs: Long) {
        for (c in (payload as Array<LoadSource>)) {
            c.discardBefore(timeThresholdMs)
        }
    }

    /**
     * Only one time offset exists, at index 0; any other index is rejected by
     * Checks.checkArgument.
     */
    override fun getTimeOffset(i: Int): Long {
        Checks.checkArgument(i == 0)
        return 0L
    }

    override fun addToQueueOrExecute(task: Runnable) {
        (payload as Executor).execute(task)
    }

    /**
     * Tasks are never held back, so there is nothing to remove.
     */
    override fun remove(task: Runnable) {
    }

    // Tasks run on the executor at once (addToQueueOrExecute), so nothing is ever queued.
    override fun startQueueing() {
    }

    override fun stopQueuing() {
    }

    override fun isQueueing(): Boolean = false

    /**
     * Returns 0 before time 0 and -1, meaning no further event, from time 0 on.
     */
    override fun getNextEventIndex(timeMs: Long): Int {
        return if (timeMs < 0) 0 else -1
    }

    override fun getPriority(): Int {
        return 1
    }

    /**
     * Runs the stored statement, then deletes events that failed too often.
     */
    override fun apply(db: Any?): Any? {
        // The payload is read as SQL text here, and the cleanup runs after it on the same
        // database: a row at 15 attempts stays, one at 16 is deleted.
        val schemaStatement = (payload as String)
        (db as SQLiteDatabase).compileStatement(schemaStatement).execute()
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    /**
     * Kind 3 returns the store task's result; every other kind treats the payload as a
     * WorkRestorer, schedules each active context with argument 1 and returns null.
     */
    override fun execute(): Any? = when (kind) {
        3 -> (payload as StoreTask).perform()
        else -> {
            for (context in (payload as WorkRestorer).store.loadActiveContexts()) (payload as WorkRestorer).scheduler.schedule(context, 1)
            null
        }
    }

    /**
     * An already active session only triggers a warning; tracking still restarts and
     * APP_SESSION_STARTING is reported from whatever session the tracker then holds.
     */
    override fun startSession(session: Session?) {
        val castSession = session as a_2?
        if ((payload as AnalyticsTracker).session != null) {
            val logger = AnalyticsTracker.LOGGER
            val args = arrayOfNulls<Any>(0)
            Log.w(
                logger.tag,
                logger.format(
                    "Start a session while there's already an active session. Create a new one.",
                    *args
                )
            )
        }
        (payload as AnalyticsTracker).startTracking(castSession)
        (payload as AnalyticsTracker).reporter.report(
            (payload as AnalyticsTracker).eventFactory.createEvent((payload as AnalyticsTracker).session),
            EventType.APP_SESSION_STARTING
        )
    }

    /**
     * Records the receiver session id before reporting APP_SESSION_RUNNING, then saves state and
     * posts the timeout task five minutes (300000 ms) later; requireNonNull throws with "null
     * reference" if the handler or task is missing.
     */
    override fun startSessionWithId(session: Session?, sessionId: String?) {
        val castSession = session as a_2?
        (payload as AnalyticsTracker).updateSession(castSession)
        (payload as AnalyticsTracker).session.receiverSessionId = sessionId
        (payload as AnalyticsTracker).reporter.report(
            (payload as AnalyticsTracker).eventFactory.createEvent((payload as AnalyticsTracker).session),
            EventType.APP_SESSION_RUNNING
        )
        AnalyticsTracker.saveSession(payload as AnalyticsTracker)
        val handler = (payload as AnalyticsTracker).handler
        Objects.requireNonNull(handler, "null reference")
        val timeoutTask = (payload as AnalyticsTracker).timeoutTask
        Objects.requireNonNull(timeoutTask, "null reference")
        handler.postDelayed(timeoutTask, 300000L)
    }

    override fun onSessionStarted(session: Session?) {
    }

    /**
     * A failed start is closed through the same endSession path as a normal end, passing the error
     * code through.
     */
    override fun onSessionStartFailed(session: Session?, error: Int) {
        val castSession = session as a_2?
        AnalyticsTracker.endSession(payload as AnalyticsTracker, castSession, error)
    }

    /**
     * Picks a session in order: the tracker's current one if valid for sessionId, else one
     * restored from preferences if valid, else a fresh one; a resume event with the resumed flag
     * set is reported in every case.
     */
    override fun onSessionResuming(session: Session?, sessionId: String?) {
        val tracker = payload as AnalyticsTracker
        val storagePreferences = tracker.prefs
        if (tracker.isSessionValid(sessionId)) {
            val logger = AnalyticsTracker.LOGGER
            val args = arrayOfNulls<Any>(0)
            if (logger.isDebugEnabled()) {
                logger.format(
                    "Use the existing ApplicationAnalyticsSession if it is available and valid.",
                    *args
                )
            }
            Objects.requireNonNull(tracker.session, "null reference")
        } else {
            // Restoration succeeds only if application_id, receiver_metrics_id,
            // analytics_session_id, event_sequence_number and receiver_session_id are all present;
            // device_capabilities defaults to 0, and any missing key leaves the session null.
            var applicationAnalyticsSession: AnalyticsSession? = null
            if (storagePreferences != null) {
                val applicationAnalyticsSessionTemp = AnalyticsSession()
                if (storagePreferences.contains("application_id")) {
                    applicationAnalyticsSessionTemp.applicationId =
                        storagePreferences.getString("application_id", "")
                    if (storagePreferences.contains("receiver_metrics_id")) {
                        applicationAnalyticsSessionTemp.receiverMetricsId =
                            storagePreferences.getString("receiver_metrics_id", "")
                        if (storagePreferences.contains("analytics_session_id")) {
                            applicationAnalyticsSessionTemp.analyticsSessionId =
                                storagePreferences.getLong("analytics_session_id", 0L)
                            if (storagePreferences.contains("event_sequence_number")) {
                                applicationAnalyticsSessionTemp.eventSequenceNumber =
                                    storagePreferences.getInt("event_sequence_number", 0)
                                if (storagePreferences.contains("receiver_session_id")) {
                                    applicationAnalyticsSessionTemp.receiverSessionId =
                                        storagePreferences.getString("receiver_session_id", "")
                                    applicationAnalyticsSessionTemp.deviceCapabilities =
                                        storagePreferences.getInt("device_capabilities", 0)
                                    applicationAnalyticsSession = applicationAnalyticsSessionTemp
                                }
                            }
                        }
                    }
                }
            }
            // Assigning null on a failed restore makes the following validity check fail and leads
            // to a fresh session.
            tracker.session = applicationAnalyticsSession
            if (tracker.isSessionValid(sessionId)) {
                val logger2 = AnalyticsTracker.LOGGER
                val args2 = arrayOfNulls<Any>(0)
                if (logger2.isDebugEnabled()) {
                    logger2.format(
                        "Use the restored ApplicationAnalyticsSession if it is valid.",
                        *args2
                    )
                }
                Objects.requireNonNull(tracker.session, "null reference")
                // Moves the shared counter one past the restored id, for example restored id 41
                // sets it to 42.
                AnalyticsSession.sessionCounter = tracker.session.analyticsSessionId + 1L
            } else {
                val logger2 = AnalyticsTracker.LOGGER
                val args4 = arrayOfNulls<Any>(0)
                if (logger2.isDebugEnabled()) {
                    logger2.format(
                        "The restored ApplicationAnalyticsSession is not valid, create a new one.",
                        *args4
                    )
                }
                val freshSession = AnalyticsSession()
                AnalyticsSession.sessionCounter += 1L
                tracker.session = freshSession
                freshSession.applicationId = AnalyticsTracker.newApplicationId()
                // The fresh session gets a newly generated application id and the incoming
                // sessionId.
                tracker.session.receiverSessionId = sessionId
            }
        }
        Objects.requireNonNull((payload as AnalyticsTracker).session, "null reference")
        val builder = (payload as AnalyticsTracker).eventFactory.createBuilder((payload as AnalyticsTracker).session)
        // An already built builder is copied before writing and marked unbuilt, so objects built
        // earlier are not changed by setType.
        val infoBuilder = SessionInfo.newBuilder(builder.getSessionInfo())
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWrite()
            infoBuilder.isBuilt = false
        }
        // Type 10 is written into the session info before it is attached to the event.
        SessionInfo.setType(infoBuilder.instance as SessionInfo, 10)
        val compressedSession = infoBuilder.build() as SessionInfo
        if (builder.isBuilt) {
            builder.copyOnWrite()
            builder.isBuilt = false
        }
        AnalyticsEvent.setSessionInfo(builder.instance, compressedSession)
        // Always true here, unlike onSessionResumed, which passes wasSuspended.
        EventFlags.setResumed(builder, true)
        val event = builder.build()
        (payload as AnalyticsTracker).reporter.report(event, EventType.APP_SESSION_RESUMING)
    }

    /**
     * Mirrors startSessionWithId except the receiver id is left as is and the resumed flag comes
     * from wasSuspended; state is saved and the five-minute timeout posted again.
     */
    override fun onSessionResumed(session: Session?, wasSuspended: Boolean) {
        val castSession = session as a_2?
        (payload as AnalyticsTracker).updateSession(castSession)
        Objects.requireNonNull((payload as AnalyticsTracker).session, "null reference")
        val builder = (payload as AnalyticsTracker).eventFactory.createBuilder((payload as AnalyticsTracker).session)
        EventFlags.setResumed(builder, wasSuspended)
        val event = builder.build()
        (payload as AnalyticsTracker).reporter.report(event, EventType.APP_SESSION_RESUMED)
        AnalyticsTracker.saveSession(payload as AnalyticsTracker)
        val handler = (payload as AnalyticsTracker).handler
        Objects.requireNonNull(handler, "null reference")
        val timeoutTask = (payload as AnalyticsTracker).timeoutTask
        Objects.requireNonNull(timeoutTask, "null reference")
        handler.postDelayed(timeoutTask, 300000L)
    }

    /**
     * The suspend event carries the reason; after saving, the pending timeout task is removed so
     * it cannot fire while suspended.
     */
    override fun onSessionSuspended(session: Session?, reason: Int) {
        val castSession = session as a_2?
        (payload as AnalyticsTracker).updateSession(castSession)
        Objects.requireNonNull((payload as AnalyticsTracker).session, "null reference")
        val event = (payload as AnalyticsTracker).eventFactory.createSuspendEvent(
            (payload as AnalyticsTracker).session,
            reason
        )
        (payload as AnalyticsTracker).reporter.report(event, EventType.APP_SESSION_SUSPENDED)
        AnalyticsTracker.saveSession(payload as AnalyticsTracker)
        (payload as AnalyticsTracker).handler.removeCallbacks((payload as AnalyticsTracker).timeoutTask)
    }

    /**
     * Ending and ended both go through endSession with the code they receive.
     */
    override fun onSessionEnding(session: Session?, i: Int) {
        AnalyticsTracker.endSession(payload as AnalyticsTracker, session as a_2?, i)
    }

    override fun onSessionEnded(session: Session?, error: Int) {
        val castSession = session as a_2?
        AnalyticsTracker.endSession(payload as AnalyticsTracker, castSession, error)
    }

    /**
     * A null bitmap is forwarded unchanged along with code 3.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        (payload as ImageFetcher).setBitmap(
            bitmap,
            3
        )
    }

    /**
     * Kind 11 sends transaction 18 with the payload's parcelable, then 17 with empty data; other
     * kinds submit the payload to the logging service. Either way the completion gets a null
     * result as soon as these calls return.
     */
    override fun sendRequest(client: Any?, completion: Any?) {
        when (kind) {
            11 -> {
                val castOptions = payload as d_2
                val castClient = client as CastClient
                val taskCompletion = completion as TaskCompletion
                val service = castClient.w() as CastService
                val parcel = service.obtainData()
                ParcelWriter.writeParcelable(parcel, castOptions.j)
                service.transact(18, parcel)
                val service2 = castClient.w() as CastService
                service2.transact(17, service2.obtainData())
                taskCompletion.setResult(null)
            }
            else -> {
                val data = payload as g_2
                val loggingClient = client as LoggingClient
                val taskCompletion = completion as TaskCompletion
                (loggingClient.w() as LoggingService).submit(data)
                taskCompletion.setResult(null)
            }
        }
    }

    /**
     * A pooled view is removed with poll, so it is never handed out twice; newly built views are
     * not added to the pool here.
     */
    fun <T : View> getCachedView(name: String, constructor: () -> T): T {
        val list = (payload as HashMap<String, *>)[name] as LinkedList<*>?
        val view = if (list == null || list.isEmpty()) {
            constructor.invoke()
        } else {
            list.poll() as T
        }
        return view
    }

    /**
     * With allocate true a missing entry is created from bytesWritten and returned, while an
     * existing one is returned unchanged. With allocate false an entry is returned only if its
     * position is not Long.MIN_VALUE: position 1024 returns it, MIN_VALUE returns null.
     */
    fun obtainEntry(allocate: Boolean, entryIndex: Int, bytesWritten: Long): SampleEntry? {
        var oldEntry = (payload as SparseArray<SampleEntry>).get(entryIndex)
        if (allocate && oldEntry == null) {
            oldEntry = SampleEntry(bytesWritten)
            (payload as SparseArray<SampleEntry>).put(entryIndex, oldEntry)
        }
        return if (allocate || (oldEntry != null && oldEntry.position != Long.MIN_VALUE))
            oldEntry
        else
            null
    }
}
