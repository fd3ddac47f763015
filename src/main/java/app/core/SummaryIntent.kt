/*
 * An exception that pairs an integer errorCode with the message and Intent handled by
 * IntentException, plus two static helpers.
 */
package app.core

import android.content.Intent

open class SummaryIntent(
    @JvmField val errorCode: Int,
    msg: String?,
    content: Intent?,
) : IntentException(msg, content) {

    companion object {

        @JvmStatic
        fun readLong(values: LongArray): Long = LongArrayReader.read(values, 2)

        @JvmStatic
        fun runWithIndex(subject: Subject, index: Int): Any? =
            SubjectRunner.run(subject, index, IndexAction(index))

    }

}
