package app.time

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/**
 * Where the view models' timers run.
 */
object Clock {

    /**
     * The main thread, so results can go straight to views.
     */
    fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
}
