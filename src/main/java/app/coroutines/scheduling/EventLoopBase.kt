/*
 * Delayed tasks are queued on the shared DefaultExecutor's heap, and the executor thread is woken
 * when a new task becomes the earliest. Insertion locks the task and then the heap, so a removal
 * mark or an executor completion is never missed. If the executor has completed, the task is
 * handed to the executor's own scheduleResumeAfterDelay.
 */
package app.coroutines.scheduling

import java.util.concurrent.locks.LockSupport

internal abstract class EventLoopBase : EventLoopQueue() {

    abstract val thread: Thread

    fun scheduleResumeAfterDelay(delayNanos: Long, task: DelayedTaskQueue.QueuedTask) {
        val executor = DefaultExecutor
        // 0: task queued, 1: executor already completed, 2: task was removed
        val result = if (executor._isCompleted == 0) {
            val queue = executor._delayed as DelayedTaskQueue.TaskHeap?
                ?: run {
                    // The heap is created lazily; compareAndSet lets only one racing thread
                    // install it, and the re-read makes the others use the winner's heap.
                    DelayedTaskQueue.delayedUpdater.compareAndSet(executor, null, DelayedTaskQueue.TaskHeap(delayNanos))
                    executor._delayed!! as DelayedTaskQueue.TaskHeap
                }
            synchronized(task) {
                // A task already marked as removed is not queued again.
                if (task.owner === TaskMarkers.REMOVED_TASK) {
                    2
                } else {
                    synchronized(queue) {
                        val first = queue.peek()
                        // Completion is checked again under the heap lock, because the executor
                        // may have completed after the first check.
                        if (executor._isCompleted == 0) {
                            if (first == null) {
                                queue.baseTime = delayNanos
                            } else {
                                // baseTime moves to the smaller of the head's time and delayNanos,
                                // but never backwards. For example, base 100, head 150 and delay
                                // 120 give 120, so base becomes 120.
                                var firstTime = first.time
                                // Times are compared by subtraction so that Long wraparound still
                                // orders them.
                                if (firstTime - delayNanos >= 0L) {
                                    firstTime = delayNanos
                                }
                                if (firstTime - queue.baseTime > 0L) {
                                    queue.baseTime = firstTime
                                }
                            }
                            // A task is never placed earlier than baseTime.
                            if (task.time - queue.baseTime < 0L) {
                                task.time = queue.baseTime
                            }
                            queue.addTask(task)
                            0
                        } else {
                            1
                        }
                    }
                }
            }
        } else {
            1
        }

        when (result) {
            0 -> {
                val delayed = executor._delayed as DelayedTaskQueue.TaskHeap?
                val first = if (delayed != null) synchronized(delayed) { delayed.peek() } else null
                // Only a new head changes how long the executor should sleep. Unparking from the
                // executor's own thread is skipped, since that thread is already running.
                if (first === task) {
                    val thread = executor.thread
                    if (Thread.currentThread() !== thread) {
                        LockSupport.unpark(thread)
                    }
                }
            }
            1 -> executor.scheduleResumeAfterDelay(delayNanos, task)
            2 -> {}
            else -> throw IllegalStateException("unexpected result")
        }
    }

}
