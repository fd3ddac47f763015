/*
 * Holds a collection of DispatchTarget5 items and answers scope queries over it through an
 * id-keyed dispatcher. Remainder 1811 walks the items eagerly into a new list. Remainder 3748 maps
 * the items through TargetMapper, keeps those a ScopeMatcher for the scope accepts, and collects
 * them. The companion separately opens a buffered character writer over an output stream.
 */
package app.core

import java.io.BufferedWriter
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset

class ItemCollection2 @Keep constructor(
    @param:Keep @field:Keep @JvmField val items: Collection<DispatchTarget5>
) : Invoker11 {

    override fun invoke(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        val collection: Any?
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            // Keeps, in iteration order, the items whose type from getType equals scope by equals;
            // a null scope matches items whose type is null.
            1811 -> {
                val scope = args[0] as ScopedName
                val matches = ArrayList<DispatchTarget5>()
                for (feature in items) {
                    if ((feature.getType(211958) as ScopedName?) == scope) {
                        matches.add(feature)
                    }
                }
                collection = matches
            }
            3748 -> {
                val scope = args[0] as ScopedName
                // The second argument must be present even though it is not used.
                args[1] as Dispatchable16<*, *>
                collection = SequenceOps.collect(
                    SequenceOps.select(
                        SequenceOps.transform(SequenceAdapters.fromIterable(items), TargetMapper.INSTANCE),
                        ScopeMatcher(scope)
                    )
                )
            }
            else -> return null
        }
        // Unknown remainders have already returned null above.
        return collection
    }


    companion object {

        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val stream = args[0] as OutputStream
                    val charset = args[1] as Charset
                    val writer: Writer = OutputStreamWriter(stream, charset)
                    // Gives a BufferedWriter with an 8192-character buffer that encodes with
                    // charset. Closing it closes the stream, and text not yet flushed is lost
                    // without flush or close.
                    return if (writer is BufferedWriter) writer else BufferedWriter(writer, 8192)
                }
                else -> return null
            }
        }

    }

}
