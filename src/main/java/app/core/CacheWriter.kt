/*
 * Handles the outcome of an upload batch for a CacheSyncJob, working almost wholly through the
 * job's fields and registry. The handler takes ownership of job.pendingIds by nulling the field,
 * and either hands the ids back to the store on failure or deletes their rows on success. Deletion
 * failures are tolerated only for ids listed in job.skippableIds. After a clean pass the job
 * either continues uploading or resets nextUploadTime to -1. The finally block always clears
 * job.uploading before draining the job, including when an exception escapes.
 */
package app.core

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

class CacheWriter(
    /**
     * Reference to the owning upload job.
     */
    val owner: CacheSyncJob,

    val cacheKey: String,
) : BackgroundTask2 {

    /**
     * Handles the server response to an uploaded batch.
     *
     * On a 200 or 204 response without an error the acknowledged rows are deleted
     * from the local store inside a transaction; otherwise the failure is logged and
     * recorded. In both cases the upload flag is cleared and the job is drained again.
     */
    override fun dispatch(requestId: Int, vararg args: Any?): Any? {
        // Request ids with any other remainder than 453 skip the block and return null.
        when (requestId % (0x4f9f5f50 xor DispatchKey.seed())) {
            453 -> {
                // args[0] is never read; args[1] to args[4] must have the cast types, or a
                // ClassCastException is thrown.
                val statusCode = args[1] as Int
                val error = args[2] as Throwable?
                val body = (args[3] as ByteArray?) ?: ByteArray(0)
                // The headers are not used.
                val headers = args[4] as Map<*, *>?

                val job = owner
                CacheSyncJob.prepare(job)
                job.dispatch(111291)
                try {
                    // Nulling the field leaves this handler the only holder of the batch, so later
                    // readers of the job see null.
                    val acknowledgedIds = job.pendingIds
                    job.pendingIds = null

                    // Only 200 and 204 count: 201 or 304 take the failure branch, and so does a
                    // 200 that carries a non-null error.
                    val success = statusCode == 200 || statusCode == 204
                    if (!success || error != null) {
                        val logger = (job.registry.dispatch(103958) as AppLogger).warningLogger
                        logger.invoke(30699, "", statusCode, error)
                        (job.registry.dispatch(92099) as ComponentBase).failureTimestamp
                            .dispatch(360680, (job.registry.dispatch(49868) as SdkDispatchable).invoke(169433) as Long)
                        // The server asked the client to back off.
                        if (statusCode == 503 || statusCode == 429) {
                            (job.registry.dispatch(268601) as ComponentBase).backoffTimestamp
                                .dispatch(153482, (job.registry.dispatch(283925) as SdkDispatchable).invoke(253847) as Long)
                        }
                        (job.dispatch(326159) as ContextStore).dispatch(46067, acknowledgedIds)
                        CacheSyncJob.finish(job)
                    } else {
                        try {
                            (job.registry.dispatch(314645) as ComponentBase).uploadTimestamp
                                .dispatch(322310, (job.registry.dispatch(241718) as SdkDispatchable).invoke(77345) as Long)
                            (job.registry.dispatch(92099) as ComponentBase).failureTimestamp.dispatch(326147, 0L)
                            // finish is called after the timestamps are stamped and before any row
                            // is deleted.
                            CacheSyncJob.finish(job)
                            val logger = (job.registry.dispatch(134654) as AppLogger).warningLogger
                            logger.invoke(95928, "", statusCode, body.size)

                            (job.dispatch(291626) as ContextStore).dispatch(245619)
                            try {
                                // A null batch throws NullPointerException here; the Throwable
                                // handler makes its store call and rethrows, and the exception
                                // leaves the method after the finally block.
                                for (id in acknowledgedIds!!) {
                                    try {
                                        val store = job.dispatch(130472) as ContextStore
                                        store.dispatch(353041)
                                        store.dispatch(264756)
                                        val db = store.dispatch(23028) as SQLiteDatabase
                                        val whereArgs = arrayOf(id.toString())
                                        try {
                                            // Exactly one row has to be removed for each id.
                                            if (db.delete("", "", whereArgs) != 1) {
                                                throw SQLiteException("")
                                            }
                                        } catch (e: SQLiteException) {
                                            (store.dispatch(211394) as AppLogger).errorLogger.invoke(61394, "", e)
                                            throw e
                                        }
                                    } catch (e: SQLiteException) {
                                        // Ids in this set may fail to delete without aborting the batch.
                                        val skippable = job.skippableIds
                                        // With skippableIds null, any failed delete aborts the
                                        // loop; if id 7 is in the set, its failure is ignored and
                                        // the loop moves on to the next id.
                                        if (skippable == null || !skippable.contains(id)) {
                                            throw e
                                        }
                                    }
                                }
                                (job.dispatch(42221) as ContextStore).dispatch(61393)
                            } catch (t: Throwable) {
                                (job.dispatch(23036) as ContextStore).dispatch(99817)
                                // After the store call the error is rethrown, so an
                                // SQLiteException reaches the outer handler and any other
                                // Throwable propagates.
                                throw t
                            }
                            (job.dispatch(23036) as ContextStore).dispatch(226438)
                            // skippableIds is cleared only when the loop has ended without an
                            // uncaught error.
                            job.skippableIds = null

                            // Both checks must be true to continue with job.dispatch; otherwise
                            // nextUploadTime becomes -1 and finish is called.
                            if ((job.dispatch(207210) as ConditionChecker).dispatch(376027) as Boolean &&
                                CacheSyncJob.dispatchStatic(49923, job) as Boolean
                            ) {
                                job.dispatch(107455)
                            } else {
                                job.nextUploadTime = -1L
                                CacheSyncJob.finish(job)
                            }
                            // Reached only when every step above has succeeded.
                            job.lastFailureTime = 0L
                        } catch (e: SQLiteException) {
                            (job.registry.dispatch(276623) as AppLogger).errorLogger.invoke(257081, "", e)
                            // The upload and failure timestamps were already written before
                            // deletion began, so they keep their success values while
                            // lastFailureTime records this failure.
                            job.lastFailureTime =
                                (job.registry.dispatch(95912) as SdkDispatchable).invoke(272199) as Long
                            (job.registry.dispatch(349526) as AppLogger).warningLogger
                                .dispatch(3839, "", job.lastFailureTime)
                        }
                    }
                } finally {
                    // Clear the upload flag before draining the job again.
                    job.uploading = false
                    // The finally block runs on every path, so drain always sees uploading set to
                    // false.
                    CacheSyncJob.drain(job)
                }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dropFirstTwo(
            priority: Int,
            vararg args: Any?,
        ): Any? {
            when (priority % (0x4f9f5f50 xor DispatchKey.seed())) {
                // For selector 2, returns IntArrays2.getUnsigned on the given IntArray with
                // argument 2; any other selector gives null.
                2 -> return IntArrays2.getUnsigned(args[0] as IntArray, 2)
            }
            return null
        }
    }
}
