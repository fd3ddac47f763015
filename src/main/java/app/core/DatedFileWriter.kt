/*
 * Writes a report to a dated file. On invoke it takes the target directory from the provider's
 * storage and creates it when missing, then names the file from the formatted current date plus a
 * fixed suffix. It hands that path, the request's description and three callbacks bound to this
 * writer to the provider's executor.
 */
package app.core

import android.content.Context
import java.io.File
import java.util.Date

/**
 * Generates the report for [request] into the directory given by [provider], under a file name
 * built from the current date.
 */
class DatedFileWriter(
    val provider: ReportCardProvider,
    val request: ReportRequest,
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        val downloadsDir = provider.storage.reportSource(context)
        // The directory is created before the path is built, and the result of mkdirs is not
        // checked.
        if (!downloadsDir.exists()) downloadsDir.mkdirs()
        val fileName = DateUtils.formatWithPatternLocale(Date(), NiP.L("", Oak.Q(fM.P(), 26705).toShort())) +
            ni.W("", Oak.Q(crl.Q(), 24403).toShort(), Mo.P(crl.Q(), 4791).toShort())
        val path = downloadsDir.absolutePath + File.separator + fileName
        provider.requestExecutor.generateCustomPdf(
            cardTitle = request.description,
            savePath = path,
            printableElementProvider = MenuActionHandler(this),
            columnDefinition = ValueSetterAction(this),
            widthMeasurable = PaddingObserver(this),
        )
    }
}

fun isNotEmptyBytes(bytes: ByteArray): Boolean {
    return bytes.isNotEmpty()
}
