/*
 * Fetches a list from a connected service and hands it back through a shared AtomicReference. All
 * work runs while holding the reference's monitor, and the finally block notifies one waiter, so a
 * caller is expected to wait on that same object. When the service object is absent or throws
 * RemoteException, an error is logged and an empty list is stored instead. The companion adds
 * array concatenation and charset lookup.
 */
package app.core

import android.os.RemoteException
import android.text.TextUtils
import java.nio.charset.Charset
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

internal class ListFetchTask2 : Runnable {
  private val service: ServiceConnector6
  private val resultRef: AtomicReference<Any>
  private val filter: String?
  private val prefix: String?
  private val suffix: String?
  private val listener: RecordInfo?

  constructor(
    service: ServiceConnector6,
    resultRef: AtomicReference<Any>,
    filter: String?,
    prefix: String?,
    suffix: String?,
    listener: RecordInfo?
  ) {
    this.service = service
    this.resultRef = resultRef
    this.filter = filter
    this.prefix = prefix
    this.suffix = suffix
    this.listener = listener
  }

  override fun run() {
    synchronized(resultRef) {
      try {
        val serviceObj = service.service
        if (serviceObj != null) {
          // A null or empty filter selects the listener call, and any other filter selects the
          // filter call.
          val result: List<*>? = if (TextUtils.isEmpty(filter)) {
            serviceObj.dispatch(133101, prefix, suffix,
              listener
            ) as List<*>?
          } else {
            serviceObj.dispatch(11710, filter, prefix, suffix) as List<*>?
          }
          resultRef.set(result)
          // Runs only after a successful fetch, not on the logged failure paths.
          ServiceConnector6.onStopTask(service)
        } else {
          (service.dispatch(4196) as Loggers).errorLogger.invoke(
            92092,
            "",
            LogArgument.dispatch(237900, filter),
            prefix,
            suffix
          )
          resultRef.set(Collections.emptyList<Any>())
        }
      } catch (exception: RemoteException) {
        (service.dispatch(245927) as Loggers).errorLogger.invoke(
          88255,
          "",
          LogArgument.dispatch(237900, filter),
          prefix,
          exception
        )
        resultRef.set(Collections.emptyList<Any>())
      } finally {
        (resultRef as java.lang.Object).notify()
      }
    }
  }

  companion object {
    @JvmStatic
    fun plus(first: Array<String>?, second: Array<String>?): Any? {
      var result: Any? = second
      // Null or empty first returns second as is; otherwise second must be non-null, and sizes 2
      // and 3 give a 5-element array with second starting at index 2.
      if (first != null &&  (first.size != 0)) {
        result = arrayOfNulls<String>(first.size +  second!!.size)
        System.arraycopy(first, 0, result, 0, first.size)
        System.arraycopy(second, 0, result, first.size, second.size)
      }
      return result
    }

    @JvmStatic
    fun charsetOf(charsetName: String): Charset {
      // Throws for an unknown or illegal charset name.
      return Charset.forName(charsetName)
    }
  }
}
