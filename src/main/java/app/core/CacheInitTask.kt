/*
 * Initialises a CacheSyncJob when run as a Runnable: run() enters dispatch, which builds the job's
 * store, callbacks, upload task, alarm scheduler and monitor, then marks it initialised. A second
 * phase on the same owner makes calls on the registry's WorkerGuard and the job's ContextStore,
 * seeds the upload timestamp if it is zero, and calls CacheSyncJob.finish. All state is written
 * into the owner job and its registry, so the job must exist before run() is called.
 */
package app.core

class CacheInitTask(
    /**
     * Owning job that is initialised by this task.
     */
    val owner: CacheSyncJob,

    val config: AppContextHolder,
) : Runnable {

    /**
     * Only a request id whose remainder under the seeded modulus is 3173 runs the block; any other
     * id does nothing and returns null.
     */
    fun dispatch(requestId: Int, vararg args: Any?): Any? {
        when (requestId % (0x4f9f5f50 xor DispatchKey.seed())) {
            3173 -> {
                val job = owner
                (job.registry.dispatch(224150) as WorkerGuard).dispatch(3874)
                job.database = ContextStore(job).also { it.dispatch(138136) }
                job.registry.state.handle = job.handle
                job.callbacks = RecordSync(job).also { it.dispatch(214876) }
                job.uploadTask = UploadTask2(job).also { it.dispatch(326149) }
                job.alarmScheduler = AlarmJobScheduler(job).also { it.dispatch(69070) }
                job.monitor = Monitor(job)

                // Compared by reference, as the boxed values are.
                if (job.storedVersion !== job.currentVersion) {
                    (job.registry.dispatch(207557) as AppLogger).errorLogger
                        .dispatch(176505, "", job.storedVersion, job.currentVersion)
                }
                // The version mismatch is only logged, so initialized becomes true whether or not
                // the versions match.
                job.initialized = true

                val initJob = owner
                (initJob.registry.dispatch(36137) as WorkerGuard).dispatch(349204)
                (initJob.dispatch(356855) as ContextStore).dispatch(226441)
                // Only a zero upload timestamp is replaced, with the value read from the
                // SdkDispatchable, so a nonzero stored value is kept.
                if ((initJob.registry.dispatch(199535) as ComponentBase).uploadTimestamp
                        .dispatch(103600) as Long == 0L
                ) {
                    (initJob.registry.dispatch(326156) as ComponentBase).uploadTimestamp.dispatch(
                        211037,
                        (initJob.registry.dispatch(26846) as SdkDispatchable).invoke(319076) as Long
                    )
                }
                CacheSyncJob.finish(initJob)
            }
        }
        return null
    }

    override fun run() {
        dispatch(195023)
    }

    companion object {
        @JvmStatic
        fun containsChar(
            priority: Int,
            vararg args: Any?,
        ): Any? {
            when (priority % (0x4f9f5f50 xor DispatchKey.seed())) {
                // For selector 2, returns true when ChannelWriter's result for the char array and
                // char is zero or more, false when it is negative; any other selector gives null.
                2 -> return (ChannelWriter.dispatchStatic(7678, args[0] as CharArray, args[1] as Char) as Int) >= 0
            }
            return null
        }
    }
}
