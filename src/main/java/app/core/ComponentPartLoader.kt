/*
 * Creates a CardListView for a NotificationsFragment by looking up a component part from the app's
 * Components through a decoded key, and falls back to LambdaBase dispatch for other keys. Its
 * companion opens a file as a BufferedReader with a given charset and buffer size.
 */
package app.core

import com.fendaria.clarity.mobile.Components
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStreamReader
import java.nio.charset.Charset

@Keep2
class ComponentPartLoader(@JvmField val context: NotificationsFragment) :
    LambdaBase<CardListView>(0), Invoker13<CardListView> {

    private fun createView(i: Int, vararg objArr: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeyState.get())
        when (key) {
            948 -> {
                return run {
                    // The fragment's app object is asked for its Components via dispatch, and the
                    // part found for the decoded key is passed to the view together with the
                    // fragment.
                    CardListView(
                        context, (context.app.dispatch(53722) as
                                Components).findComponentPartForKey(
                            TextDecoder2.decode("", KeyMask.mix(
                                KeyState.get(), 289).toShort())
                        )
                    )
                }
            }

            else -> return super.dispatch(key, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? { return createView(i, *objArr) }

    companion object {
        @Throws(FileNotFoundException::class)
        @JvmStatic
        fun openBufferedReader(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.get())) {
                2 -> {
                    return run {
                        val file = objArr[0] as File
                        val charset = objArr[1] as Charset
                        val bl: Int = objArr[2] as Int
                        // FileInputStream throws FileNotFoundException when the file is missing or
                        // unreadable, as the annotation declares. Closing the returned reader also
                        // closes this stream.
                        val fileInputStream = FileInputStream(file)
                        val inputStreamReader = InputStreamReader(fileInputStream, charset)
                        when (inputStreamReader) {
                            is BufferedReader -> {
                                inputStreamReader
                            }

                            else -> BufferedReader(inputStreamReader, bl)
                        }
                    }
                }

                else -> {
                }
            }
            // Keys other than the matched one return null.
            return null
        }
    }
}
