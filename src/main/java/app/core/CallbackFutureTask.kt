/*
 * Runs a Callable as a FutureTask and reports its outcome to a TaskCallback once the task reaches
 * a final state. FutureTask calls done() after normal completion, failure or cancellation. The
 * override sends a fixed code into the private handler. The handler reads the result with get()
 * and passes it to the callback, or passes null through a different code when the task was
 * cancelled. Failures are rethrown as RuntimeException. The static dispatcher finds the last array
 * element a predicate accepts and parses text in base 10.
 */
package app.core

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

@Preserved
open class CallbackFutureTask(
    val callback: TaskCallback, task: Callable<Any?>
) : FutureTask<Any?>(task) {

    /**
     * FutureTask calls this on whichever thread finished or cancelled the task.
     */
    override fun done() {
        notifyDone(92092)
    }

    private fun notifyDone(taskIdentifier: Int, vararg args: Any?): Any? {
        when (taskIdentifier % (0x4f9f5f50 xor DispatchKey.value())) {
            4 -> {
                // Message for the wrapping RuntimeException, kept encoded.
                val key = KeyMixer.mix(CharKey.value(), 3406).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is shifted down by twice the key plus its position.
                    codes[length] = codec.encode(codec.decode(codePoint) - (key + key + length))
                    length = IntAdd.add(length, 1)
                }
                val message = String(codes, 0, length)
                try {
                    // done() runs only after the future has settled, so get() returns or throws at
                    // once without waiting.
                    val result = get()
                    callback.dispatch(306973, result)
                } catch (interruption: InterruptedException) {
                    // On interruption the callback is not invoked at all.
                    StringDecoder.decode("", KeyFolder.fold(CharKey.value(), 5250).toShort())
                } catch (execution: ExecutionException) {
                    // The ExecutionException wrapper is dropped so that the original failure
                    // becomes the cause.
                    throw RuntimeException(message, execution.cause)
                } catch (detachedFuture: CancellationException) {
                    // Cancellation reaches the callback as a null result under its own code, apart
                    // from a successful null.
                    callback.dispatch(356854, null)
                } catch (execution: Throwable) {
                    // This branch also catches anything thrown by callback.dispatch on the success
                    // path and wraps it the same way.
                    throw RuntimeException(message, execution)
                }
                return null
            }
            else -> return null
        }
    }

    open fun dispatch(requestId: Int, vararg args: Any?): Any? {
        return notifyDone(requestId, *args)
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(requestId: Int, vararg args: Any?): Any? {
            when (requestId % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Index of the last element accepted by the predicate, or -1.
                    val arr = args[0] as IntArray
                    val cb = args[1] as Dispatchable16<*, *>
                    val length = arr.size
                    var found = -1
                    // The search scans from the end. Example: [4, 7, 9] with a predicate for
                    // values above 5 tests 9 first and returns 2. An empty array skips the loop
                    // and returns -1.
                    var index = IntAdd.add(length, -1)
                    while (index >= 0) {
                        // Each element is boxed through IntBox before it reaches the predicate,
                        // whose result must be a Boolean.
                        if (cb.dispatch(373487, IntBox.box(IntBox.of(arr[index]))) as Boolean) {
                            found = index
                            break
                        }
                        index = IntSum.sum(index, -1)
                    }
                    return found
                }
                3 -> {
                    val text = args[0] as String
                    return NumberParser.parse(text, 10)
                }
                else -> return null
            }
        }
    }
}
