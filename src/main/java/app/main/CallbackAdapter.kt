package app.main

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.SparseArray
import bundles.BundleUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.brivotra.mods.mermaid.presenter.main.MainActivity
import consent.ConsentManager
import consentform.ConsentError
import consentform.ConsentInfo
import logging.Logger
import norvolio.RateAppCallback
import messaging.CallbackExecutors
import messaging.MessageService
import messaging.PendingRequests
import messaging.ServiceBinder
import persistence.CursorFunctions
import persistence.EventStore
import platform.VersionCheck
import playtasks.PlayExecutors
import playtasks.PlayTask
import playtasks.PlayTaskSource
import playtasks.ReviewCompleteListener
import reports.Report
import review.ReviewLauncher
import review.ReviewResultReceiver
import scheduling.ScheduleCallback
import synchronization.SyncGuard
import tasks.CompletionListener
import tasks.PendingTask
import tasks.TaskContinuation
import tasks.TaskSource
import transport.EventContext
import app.storage.ParserCallbacks

/**
 * kind records which constructor filled owner and payload. Each callback casts them to that
 * constructor's types, so it must only be invoked on an adapter built by the matching constructor.
 * Otherwise it throws ClassCastException.
 */
class CallbackAdapter : SyncGuard.CriticalSection, EventStore.DatabaseFunction, ScheduleCallback, CompletionListener,
    TaskContinuation, BottomNavigationView.a_2, ReviewCompleteListener, ConsentInfo.FailureListener {

    val kind: Int

    val owner: Any
    val payload: Any

    constructor(dispatcher: EventDispatcher, context: EventContext) {
        kind = 0
        this.owner = dispatcher
        this.payload = context
    }

    constructor(dispatcher: EventDispatcher, events: Iterable<Any?>) {
        kind = 1
        this.owner = dispatcher
        this.payload = events
    }

    constructor(source: TaskSource, report: Report) {
        kind = 3
        this.owner = source
        this.payload = report
    }

    constructor(service: MessageService, intent: Intent) {
        kind = 4
        this.owner = service
        this.payload = intent
    }

    constructor(context: Context, intent: Intent) {
        kind = 5
        this.owner = context
        this.payload = intent
    }

    constructor(requests: PendingRequests, key: String) {
        kind = 6
        this.owner = requests
        this.payload = key
    }

    constructor(array: SparseArray<Any?>, manager: androidx.fragment.app.b0_2) {
        kind = 7
        this.owner = array
        this.payload = manager
    }

    constructor(activity: MainActivity, manager: ReviewLauncher) {
        kind = 8
        this.owner = activity
        this.payload = manager
    }

    constructor(manager: ConsentManager, result: ConsentManager.Callback) {
        kind = 9
        this.owner = manager
        this.payload = result
    }
    /**
     * Kind 0 checks for pending events; any other kind is handled as kind 1 and marks the events
     * sent.
     */
    override fun call(): Any? {
        when(kind) {
            0 -> {
                val dispatcher = owner as EventDispatcher
                val context = payload as EventContext
                return dispatcher.store.hasPendingEvents(context)
            }
            else -> {
                val dispatcher = owner as EventDispatcher
                val events = payload as Iterable<Any?>
                dispatcher.store.markSent(events)
                return null
            }
        }
    }
    /**
     * Gives false when the context has no id; otherwise reports whether at least one event row
     * exists for it.
     */
    override fun apply(input: Any) : Any {
        val store = owner as EventStore
        val context = payload as EventContext
        val db = input as SQLiteDatabase
        val contextId = store.contextIdOf(db, context)
        if(contextId == null) {
            return false
        }
        return EventStore.useCursor(store.database().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString())), CursorFunctions.HAS_ROW)
    }
    /**
     * On success the review flow starts. If reviewInfo.b() is true, the flow completes at once
     * with a null result and no activity starts. Otherwise the wrapper activity reports back
     * through the receiver into source.
     */
    override fun onRateReviewComplete(it: PlayTask<Any?>) {
        val activity = owner as MainActivity
        val manager = payload as ReviewLauncher
        if (it.isSuccessful()) {
            activity.analyticsManager.logEvent("rate_app_success")

            // Launch the in-app review flow through Play Core.
            val reviewInfo = it.getResult() as ReviewInfo
            val flow: PlayTask<Any?>
            if (reviewInfo.b()) {
                flow = PlayTask()
                flow.setResult(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.a())
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val source = PlayTaskSource<Any?>()
                intent.putExtra("result_receiver", ReviewResultReceiver(manager.handler, source))
                activity.startActivity(intent)
                flow = source.task
            }
            // Two listeners with tags 1 and 2; the second runs on PlayExecutors.DEFAULT.
            flow.addListener(RateAppCallback(activity, 1))
            flow.addExecutorListener(PlayExecutors.DEFAULT, RateAppCallback(activity, 2))
        } else {
            activity.analyticsManager.logEvent("rate_app_failed")
            Logger.log("rate app failed")
        }
    }
    /**
     * A null exception means success, so the source completes with the stored report.
     */
    override fun onTaskComplete(valueOrNull: Exception?) {
        val source = owner as TaskSource
        val report = payload as Report

        if(valueOrNull == null) {
            source.complete(report)
        } else {
            source.fail(valueOrNull)
        }
    }
    /**
     * After logging and tracking the error, the callback is still answered, with true and false.
     */
    fun onConsentRequestError(error: ConsentError) {
        val manager = owner as ConsentManager
        val result = payload as ConsentManager.Callback
        Logger.log("Consent Request Error", error)
        manager.analytics.track("consent_request_error", BundleUtils.bundleOf("error" to error.message, "error_code" to error.code))
        result.onResult(true, false)
    }
    override fun onComplete(task: PendingTask) {
        val service = owner as MessageService
        val intent = payload as Intent
        service.onTaskDone(intent)
    }
    override fun then(task: PendingTask) : Any {
        when(kind) {
            5 -> {
                val context = owner as Context
                val intent = payload as Intent
                // Rebinds only when the version check passes and the result equals 402; any other
                // result returns the task unchanged.
                if(VersionCheck.isSupported() && task.getResult() as Int == 402) {
                    return ServiceBinder.bind(context, intent).continueWith(CallbackExecutors.DEFAULT, ParserCallbacks.jsonInstance)
                }
                return task
            }
            else -> {
                val requests = owner as PendingRequests
                val key = payload as String
                // The key is removed under the requests lock, whether the task succeeded or
                // failed.
                synchronized(requests) {
                    requests.inFlight.remove(key)
                    return task
                }
            }
        }
    }
}
