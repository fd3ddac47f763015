/*
 * Keeps one LoaderModule per class loader behind weak references, so a module can be collected
 * once nothing else holds it. One dispatch case clears the map, another looks up or creates the
 * module for a class's loader, and moduleFor forwards to call and casts the result.
 */
package app.core

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

@Keep
object ClassLoaderModuleCache {
    @Keep
    @JvmField
    val cache: ConcurrentMap<ClassLoaderKey, WeakReference<LoaderModule>> = ConcurrentHashMap()

    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? {
        var module: LoaderModule? = null
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> cache.clear()
            3 -> {
                val type = args[0] as Class<*>
                val loader = ClassLoaders.safeLoader(type)
                val key = ClassLoaderKey(loader)
                val reference = cache[key]
                if (reference != null) {
                    module = reference.get()
                    if (module != null) {
                        return module
                    }
                    // The cached module was collected; drop the stale entry.
                    cache.remove(key, reference)
                }
                // On a miss the module is created before insertion; putIfAbsent then decides which
                // one is kept, so when two threads race, a live module already stored by the other
                // thread is returned and this one's creation is discarded.
                val created = LoaderModule.Companion.dispatch(295450, loader) as LoaderModule
                try {
                    while (true) {
                        val existing = cache.putIfAbsent(key, WeakReference(created)) ?: return created
                        module = existing.get()
                        if (module != null) {
                            return module
                        }
                        // A collected entry is removed only if the map still holds that same
                        // reference, then the loop retries the insert with the newly created
                        // module.
                        cache.remove(key, existing)
                    }
                } finally {
                    key.loader = null
                }
            }
            else -> return null
        }
        return module
    }

    @Keep
    @JvmStatic
    fun moduleFor(@Keep type: Class<*>): LoaderModule = call(19188, type) as LoaderModule
}
