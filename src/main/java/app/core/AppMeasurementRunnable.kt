/*
 * Counts network failures in fields shared through the host's cousin provider, and on each run
 * either logs, retries or stops retrying. The companion holds two helpers. The first turns a type
 * input into a simple type reference or throws with a built message. The second reads a binder
 * list out of a parcel field. Because run reads and updates networkWarningAlreadySent and
 * networkFailures, whether a run retries or warns depends on the values stored by earlier runs.
 */
package app.core

import android.os.IBinder
import android.os.Parcel

    class AppMeasurementRunnable(val host: AppMeasurementImpl) : Runnable {
        companion object {
            @JvmStatic
            fun parcelHelper(context: TypeContext, source: TypeInput): SimpleTypeRef? {
                if (source is ConcreteType) {
                    return source.unwrap()
                }
                val builder = StringBuilder()
                val prefixKey = KeyMix.of(StringSeed.value(), 15311).toShort()
                val prefixOffset = KeyMix.of(StringSeed.value(), 11585).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                // Each character is shifted through CharShift with a key and offset taken from
                // StringSeed plus its position, so the shift changes from one character to the
                // next.
                while (prefixCursor.hasNextChar()) {
                    val ch = prefixCursor.nextChar()
                    val shift = CharShift.of(ch)
                    prefixCodes[prefixLength] =
                        shift.charOf(IntSum.add(shift.codeOf(ch) - (prefixKey + prefixLength), prefixOffset.toInt()))
                    prefixLength++
                }
                val withPrefix = builder.append(String(prefixCodes, 0, prefixLength)).append(source)
                val suffixKey = (StringSeed.value() xor 0x4d25).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixLength = 0
                // The suffix uses three times its key plus the position as the amount subtracted
                // from each character code.
                while (suffixCursor.hasNextChar()) {
                    val ch = suffixCursor.nextChar()
                    val shift = CharShift.of(ch)
                    suffixCodes[suffixLength] =
                        shift.charOf(shift.codeOf(ch) - IntMath.add(suffixKey + suffixKey + suffixKey, suffixLength))
                    suffixLength++
                }
                val message = withPrefix.append(String(suffixCodes, 0, suffixLength))
                    .append(ClassRefs.kotlinClassOf(source.javaClass))
                    .toString()
                throw IllegalArgumentException(message)
            }
            @JvmStatic
            fun parcelHelper(parcel: Parcel, toRead: Int): ArrayList<IBinder>? {
                // readSize gives the field's length. startPos is taken before the list is created,
                // so the cursor can be set to just past the field whatever createBinderArrayList
                // consumed.
                val length = ParcelFields.readSize(parcel, toRead)
                val startPos = parcel.dataPosition()
                // A zero length returns null and leaves the parcel position unmoved.
                return if (length == 0) null
                else {
                    val result = parcel.createBinderArrayList()
                    parcel.setDataPosition(length + startPos)
                    result
                }
            }
        }
        override fun run() {
            this.host.apiContextWrapper()
            // Once the warning flag is set, a run only writes a trace message and neither counts
            // nor retries.
            if (this.host.cousinProvider().networkWarningAlreadySent.get()) {
                val traceLogger = this.host.analyticsLogger().traceLogger
                val traceKey = (StringSeed.value() xor 0xf75).toShort()
                val traceOffset = KeyMix.of(StringSeed.value(), 6089).toShort()
                val traceCodes = IntArray("".length)
                val traceCursor = CharCursor("")
                var traceLength = 0
                while (traceCursor.hasNextChar()) {
                    val ch = traceCursor.nextChar()
                    val shift = CharShift.of(ch)
                    traceCodes[traceLength] =
                        shift.charOf(IntMath.add(traceKey + traceLength, shift.codeOf(ch)) - traceOffset)
                    traceLength = IntStep.add(traceLength, 1)
                }
                traceLogger.stringOperation(String(traceCodes, 0, traceLength))
            } else {
                // The counter is read before it is incremented, so the check below sees the old
                // value. A stored 4 becomes 5 and one more retry runs. A stored 5 becomes 6 and
                // the warning branch runs.
                val networkFailures = this.host.cousinProvider().networkFailures.get()
                this.host.cousinProvider().networkFailures.set(networkFailures + 1)
                if (networkFailures >= 5) {
                    this.host.analyticsLogger().infoLogger.stringOperation(
                        StringDecoder.decode("", KeyBlend.of(DispatchSeed.value(), 28637).toShort())
                    )
                    // Setting the flag sends every later run into the trace-only branch above.
                    this.host.cousinProvider().networkWarningAlreadySent.set(true)
                } else {
                    (this.host as RetryingHost).retryHandler.retry()
                }
            }
        }
    }
