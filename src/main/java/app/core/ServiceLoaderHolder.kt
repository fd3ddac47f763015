/*
 * Holds a service name and collects every provider that ServiceLoader finds for a type while
 * StrictMode disk reads are allowed.
 */
package app.core

import android.os.StrictMode
import java.util.ServiceLoader

class ServiceLoaderHolder(val serviceName: String) : TaggedRecord2() {
    companion object {
        fun loadServices(type: Class<*>): List<Any> {
            val policy = StrictMode.allowThreadDiskReads()
            val list = ArrayList<Any>()
            for (service in ServiceLoader.load(type)) {
                list.add(service)
            }
            // Restores the thread policy captured before loading.
            StrictMode.setThreadPolicy(policy)
            return list
        }
    }
}
