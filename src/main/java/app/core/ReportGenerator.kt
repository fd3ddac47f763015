/*
 * Handles the response and failure callbacks of a request whose body is a DateRange2. When the
 * envelope passes its check, it builds a ClientInfo from ApiManager.baseUrl, a message formatted
 * by PdfDownloader and the default time-zone id. It then starts generatePdfReport and stores the
 * returned handle in service.downloadTask. A response that fails the check, or any failure, clears
 * downloadTask and reports to logger, subject to checks on the call.
 */
package app.core

import java.util.TimeZone
import java.util.stream.Collectors
import java.util.stream.Stream

private const val DISPATCH_MODULUS = 3837

//* ReportGenerator: 보고서 생성을 위한 엔진 *
//* PDF 생성을 담당 *

class ReportGenerator(
    val service: PdfDownloader,
    val pageCount: Int,
    val items: ArrayList<Any?>,
    val settings: Dispatchable16<Any?, Any?>,
    val logger: CharMapper,
) : DispatchTarget2<DateRange2> {

    // 디스패치 키 3330: 응답 처리, 3732: 실패 처리
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Unmatched keys do nothing, and the method returns null for every key.
        when (i % DISPATCH_MODULUS) {
            3330 -> handleResult(os[0] as Call3<*>?, os[1] as Envelope<*>?)
            3732 -> onFailure(os[0] as Call3<*>?, os[1] as Throwable?)
        }
        return null
    }

    private fun handleResult(call: Call3<*>?, envelope: Envelope<*>?) {
        // The success path needs a non-null envelope whose check returns true. Otherwise the else
        // branch is considered.
        if (envelope != null && envelope.dispatch(341498) as Boolean) {
            val dateRange = envelope.dispatch(23023) as DateRange2
            var clientInfo: ClientInfo
            ServiceLocator3.getSingleton(188014) as ApiManager
            val baseUrl = ApiManager.baseUrl
            val message = PdfDownloader.formatMessage(service, dateRange, pageCount, items)
            val zone = TimeZone.getDefault()
            // The id is read from the JVM default time zone at the moment the response arrives.
            val id = zone.id
            clientInfo = ClientInfo(baseUrl, message, id)
            // The handle is stored so that other code holding service can reach it. The collector
            // and the callback adapter both receive this generator.
            service.downloadTask = ObserverAdapter4.subscribe(
                38372,
                service.reportService.generatePdfReport(
                    service.preferences.clarityToken, clientInfo, service.preferences.localeString,
                    service.preferences.country, service.preferences.unitString
                ),
                SuspendCollector(this),
                CallbackAdapter3(this)
            ) as Cancelable
        } else if (call != null && !(call.dispatch(294122) as Boolean)) {
            service.downloadTask = null
            // A null envelope turns into the string "null". An envelope reporting 404 turns into
            // "404".
            val status = (if (envelope != null) envelope.dispatch(46046) as Int else null).toString()
            // When there is no envelope, 700 stands in as the code.
            val code = if (envelope != null) envelope.dispatch(188015) as Int else 700
            logger.dispatch(513, status, "", code)
        }
    }

    private fun onFailure(call: Call3<*>?, e: Throwable?) {
        // The failure is logged only when the call's check is false. downloadTask is cleared in
        // either case.
        if (call != null && !(call.dispatch(344003) as Boolean)) {
            logger.dispatch(15861, e?.message ?: "", "", 700)
        }
        service.downloadTask = null
    }

    companion object {
        fun <T> collectToList(stream: Stream<T>): List<T> {
            return stream.collect(Collectors.toList<T>())
        }

        fun lowestOneBit(value: Byte): Byte {
            // Works on the widened int. For example, 12 (binary 1100) gives 4, and 0 gives 0.
            return Integer.lowestOneBit(value.toInt()).toByte()
        }
    }
}
