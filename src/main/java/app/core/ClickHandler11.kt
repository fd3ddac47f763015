/*
 * Resolves the click target by name on the first click and caches it, so later clicks skip the
 * lookup. handle does the lookup and stores the found Method and the Context that owns it in
 * clickMethod and clickContext. It then invokes that method with the clicked view, and any failure
 * surfaces as IllegalStateException. The companion's dispatchStatic is an unrelated first-element
 * helper. All paths pick their branch from the remainder of the code against a divisor derived
 * from KeyState.key().
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * A click listener that looks up a public method with the given name taking a [View] on the
 * host view's context, walking up through base contexts, and invokes it on each click.
 */
@KeepMarker4
open class ClickHandler11(@KeepMarker4 @JvmField val view: View, @KeepMarker4 @JvmField val methodName: String) : View.OnClickListener {
    /**
     * Null until a click finds the method; nothing here resets it once set, so a successful lookup
     * happens once per listener.
     */
    @JvmField
    var clickMethod: Method? = null
    /**
     * The receiver for clickMethod; it is the context in the chain where the method was found,
     * which need not be view.context.
     */
    @JvmField
    var clickContext: Context? = null

    // Dispatches by operation code.
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2731 -> {
                val clickedView = os[0] as View
                // The lookup runs only while nothing is cached. A failed lookup throws and leaves
                // the cache empty, so the next click searches again.
                if (clickMethod == null) {
                    var context: Context? = view.context
                    val methodName = methodName
                    while (context != null) {
                        try {
                            // A restricted context is skipped, but the walk still moves on to its
                            // base context.
                            if (!context.isRestricted) {
                                // getMethod finds only public methods, inherited ones included,
                                // whose single parameter is View.
                                val method = context.javaClass.getMethod(methodName, *arrayOf<Class<*>>(View::class.java))
                                if (method != null) {
                                    clickMethod = method
                                    clickContext = context
                                    break
                                }
                            }
                        } catch (ignored: NoSuchMethodException) {
                            // move up one level in the context hierarchy
                        }
                        // Only ContextWrapper exposes a base context, so the walk ends at the
                        // first context that is not a wrapper.
                        context = if (context is ContextWrapper) context.baseContext else null
                    }
                    if (clickMethod == null) {
                        val id = view.id
                        val idText: String
                        // A view without an id adds nothing to the message; otherwise its resource
                        // entry name is placed between two decoded pieces.
                        if (id == View.NO_ID) {
                            idText = ""
                        } else {
                            val salt = SaltState.salt()
                            val prefix = LabelCodec.decode("", ((salt or -11971) and (salt.inv() or (-11971).inv())).toShort())
                            val resourceEntryName = view.context.resources.getResourceEntryName(id)
                            val seed = SeedState.seed()
                            idText = prefix + resourceEntryName + NameCodec.decode("", ((seed or 0x7cac) and (seed.inv() or 31916.inv())).toShort())
                        }
                        // The message names the method, the view class and the id text, with
                        // decoded joining text between them.
                        val builder = StringBuilder()
                            .append(PhraseCodec.decode("", IntMerge.merge(KeyState.key(), 1036).toShort()))
                            .append(methodName)
                        val key = KeyState.key()
                        val builder1 = builder.append(ArgDecoder.decode("", ((25047.inv() and key) or (key.inv() and 0x61d7)).toShort()))
                        val seed2 = IntMerge.merge(SeedState.seed(), 11491).toShort()
                        val seed3 = (SeedState.seed() xor 0x127c).toShort()
                        val codes = IntArray("".length)
                        val folder = CharFolder("")
                        var count = 0
                        while (folder.hasNext()) {
                            val code = folder.nextChar()
                            val category = CodePointCategory.of(code)
                            codes[count] = category.toCodePoint(category.byteLength(code) - IntPlus.plus(seed2.toInt(), count) - seed3)
                            count = IntPlus.plus(count, 1)
                        }
                        val message = builder1.append(String(codes, 0, count)).append(view.javaClass).append(idText)
                            .toString()
                        throw IllegalStateException(message)
                    }
                }
                try {
                    // clickMethod is non-null here because the branch above either filled it or
                    // threw.
                    clickMethod!!.invoke(clickContext, clickedView)
                    return null
                } catch (e: IllegalAccessException) {
                    val salt = SaltState.salt()
                    throw IllegalStateException(StringDecoder.decode("", (((-15692).inv() and salt) or (salt.inv() and 0x3d4b.inv())).toShort()), e)
                } catch (e: InvocationTargetException) {
                    val mask = MaskState.mask()
                    throw IllegalStateException(
                        TwinCodec.decode(
                            "",
                            ((4131.inv() and mask) or (mask.inv() and 0x1023)).toShort(),
                            (MaskState.mask() xor 0x19bf).toShort()
                        ),
                        e
                    )
                }
            }
            else -> return null
        }
    }

    open fun dispatch(e: Int, vararg a: Any?): Any? = handle(e, *a)

    /**
     * Every click goes into handle with a fixed code.
     */
    override fun onClick(@KeepMarker4 v: View) {
        handle(29590, v)
    }

    companion object {
        // Returns the first element of an iterable, or null when it is empty.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // A List is read at index 0 directly; any other iterable takes one step of an
                // iterator. An empty input and a null first element both return null, so the
                // caller can't tell them apart.
                2 -> {
                    val iterable = os[0] as Iterable<*>
                    val isList = iterable is List<*>
                    var first: Any? = null
                    if (isList) {
                        val list = iterable as List<*>
                        if (!list.isEmpty()) {
                            first = list[0]
                        }
                    } else {
                        val iterator = iterable.iterator()
                        if (iterator.hasNext()) {
                            first = iterator.next()
                        }
                    }
                    return first
                }
                else -> return null
            }
        }
    }
}
