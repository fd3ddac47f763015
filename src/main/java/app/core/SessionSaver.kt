/*
 * Writes the stored session JSON to a cache file and records the session's key in shared
 * preferences. It then publishes the mapped session object to the store's shared references. Once
 * the session is saved, invoke returns a task result built from null, and nothing happens when the
 * reader gives no JSON. A companion helper groups long values into a map of lists.
 */
package app.core

import android.content.SharedPreferences
import java.io.File
import java.io.FileWriter

@KeepMarker4
internal open class SessionSaver(@JvmField val store: SessionStore) : Continuation<Void?, Void?> {

    override fun invoke(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                saveSession()
                TaskResults.create(337664, null) as TaskResult
            }
            // Calls invoke again with a different id, so the result depends on how that id
            // reduces.
            2238 -> invoke(306961, args[0] as Void?) as TaskResult
            else -> null
        }
    }

    private fun saveSession() {
        val json = store.reader.dispatch(318668, store.key, true) as JSONObject?
        if (json != null) {
            val session = store.mapper.dispatch(23023, json) as ShowScenesOptions17
            val cacheDir = store.cacheDir
            val userId = session.dispatch(26435) as Long

            (Label2.dispatchStatic(134307) as Label2).dispatch(353005, "")
            var writer: FileWriter? = null
            // Write failures are caught and reported to Label2 rather than thrown, so the
            // preference and reference updates below still run.
            try {
                json.put("", userId)
                writer = FileWriter(CacheDirProvider.resolveCacheFile(199527, cacheDir) as File)
                writer.write(json.toString())
                writer.flush()
            } catch (e: Exception) {
                Label2.instance.dispatch(61396, "", e)
            } finally {
                // Runs even when the FileWriter constructor failed, in which case writer is still
                // null here.
                SharedHelpers.call(295455, writer, "")
            }

            SessionStore.dispatchStatic(184182, store, json, "")

            (SharedHelpers.call(111297, store.prefs) as SharedPreferences).edit()
                .putString("", store.key.name)
                .apply()

            store.current.set(session)
            // The waiter currently held in sessionRef receives the new session value before it is
            // replaced, so callers that already took it still see this session.
            store.sessionRef.get().dispatch(141973, session.value)
            val newDeferred = TaskSource2<Any>()
            // The replacement is handed the same value before it is stored, so later readers of
            // sessionRef get this session too.
            newDeferred.dispatch(360682, session.value)
            store.sessionRef.set(newDeferred)
        }
    }

    companion object {
        /**
         * Groups the values of a long array into the given map: each key comes from the key
         * selector and each list entry from the value transform.
         */
        @JvmStatic
        fun groupInto(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val values = args[0] as LongArray
                    @Suppress("UNCHECKED_CAST")
                    val map = args[1] as MutableMap<Any?, Any?>
                    val keySelector = args[2] as Dispatchable16<*, *>
                    val valueTransform = args[3] as Dispatchable16<*, *>
                    // Example: values [1, 2, 3], key = parity, identity transform, empty map gives
                    // {odd: [1, 3], even: [2]}. Each group keeps the array's order, and lists
                    // already in the map are appended to.
                    for (value in values) {
                        val key = keySelector.dispatch(212333, value)
                        val group = map.getOrPut(key) { ArrayList<Any?>() }
                        @Suppress("UNCHECKED_CAST")
                        (group as MutableList<Any?>).add(valueTransform.dispatch(354302, value))
                    }
                    return map
                }
            }
            return null
        }
    }
}
