/*
 * A Runnable whose work depends on type. Type 0 passes a HolderRunnable wrapping this object to
 * the executor of a MeasurementExecutorHolder. Any other type runs OkHttp's TaskRunner loop on the
 * current thread. The loop takes a ready task under the runner's lock, renames the thread after
 * it, runs it once and reports back through afterRun before taking the next task, so runner state
 * is only changed while holding its monitor. The thread's original name is restored however the
 * loop ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tagmanager

import java.util.logging.Level
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.concurrent.formatDuration
import okhttp3.internal.concurrent.log

class TaskRunnable(private val target: Any, private val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val holder = target as MeasurementExecutorHolder
                holder.executor.execute(HolderRunnable(this))
            }
            else -> runTaskQueue(target as TaskRunner)
        }
    }

    // Runs ready tasks one after another on this thread until none is left.
    private fun runTaskQueue(taskRunner: TaskRunner) {
        var task: Task =
            synchronized(taskRunner) {
                // runCallCount is raised on each entry to the loop; awaitTaskToRun returns null
                // when there is no task to run, which ends the call at once.
                taskRunner.runCallCount++
                taskRunner.awaitTaskToRun()
            } ?: return
        val currentThread = Thread.currentThread()
        val oldName = currentThread.name
        try {
            while (true) {
                currentThread.name = task.name
                val logger = taskRunner.logger
                // The !! throws if the task carries no queue.
                val queue = task.queue!!
                val loggable = logger.isLoggable(Level.FINE)
                // Timing is measured only when FINE logging is on; otherwise the -1 is never read.
                val startNanoTime = if (loggable) System.nanoTime() else -1L
                if (loggable) {
                    logger.log(task, queue, "starting")
                }
                val delayNanos =
                    try {
                        // runOnce returns the delay in nanoseconds that afterRun uses to
                        // reschedule the task.
                        task.runOnce()
                    } catch (e: Throwable) {
                        if (loggable) {
                            logger.log(
                                task,
                                queue,
                                "failed a run in " + formatDuration(System.nanoTime() - startNanoTime),
                            )
                        }
                        // Rethrown after logging so the outer catch can report the failed task to
                        // the runner.
                        throw e
                    }
                if (loggable) {
                    logger.log(
                        task,
                        queue,
                        "finished run in " + formatDuration(System.nanoTime() - startNanoTime),
                    )
                }

                task =
                    synchronized(taskRunner) {
                        // The finished task is reported and the next one taken within one lock
                        // hold, so no other thread sees the runner between the two steps.
                        taskRunner.afterRun(task, delayNanos, true)
                        taskRunner.awaitTaskToRun()
                    } ?: return
            }
        } catch (thrown: Throwable) {
            synchronized(taskRunner) {
                // A delay of -1 and false for normal completion tell the runner the task ended by
                // a throwable, which is then rethrown to this thread's caller.
                taskRunner.afterRun(task, -1L, false)
            }
            throw thrown
        } finally {
            // Restores the name saved at entry, since the loop renamed the thread once per task.
            currentThread.name = oldName
        }
    }
}
