/*
 * Holds a component, an intent dispatcher, a filter list, an enabled flag and a label, and exposes
 * them only through integer-id dispatch. Each id is first reduced by a runtime key before a branch
 * is picked. Branches return fields, build a copy with a new enabled flag, or build a text form:
 * the component followed by the joined filters, which toString also reaches. The companion's
 * dispatchStatic asks PackageManager whether a named broadcast receiver is enabled, and asks a
 * task scope's handle for a flag. Ids that match no branch go to the superclass or give null.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/**
 * The label default is computed at construction from SaltSource.current() combined with a fixed
 * value, so it depends on that runtime state.
 */
open class ComponentRequest @ys @JvmOverloads constructor(@param:ys @field:ys val component: ExtendedDispatchable,
                                                          @param:ys @field:ys val intent: Dispatcher15,
                                                          @param:ys @field:ys val filters: List<ExtendedArgDispatcher> = aHl.k,
                                                          @param:ys val enabled: Boolean = false,
                                                          @param:ys @field:ys val label: String = LabelDecoder.decode("", KeyMixer.mix(SaltSource.current(), -15831).toShort())) : Description() {

    // Resolves an operation id to the matching member.
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        // The modulus comes from CipherKey.current(), so which branch an id reaches depends on
        // that key. Kotlin's % keeps the sign of id, so a negative id gives a negative index that
        // matches no case and falls to super. The reduced index, not the original id, is what
        // super receives.
        val index = id % (0x4f9f5f50 xor CipherKey.current())
        val result: Any?
        when (index) {
            1 -> result = filters
            2 -> result = component
            3 -> result = intent
            4 -> result = enabled
            // These branches re-enter dispatch with other ids and cast the outcome, so a
            // ClassCastException surfaces if that id lands on a branch of another type.
            5 -> result = dispatch(168841, args[0] as RequestOption) as ComponentRequest
            7 -> result = dispatch(76750, args[0] as Boolean) as Description
            8 -> result = dispatch(356854, args[0] as RequestOption) as ComponentRequest
            9 -> result = dispatch(372200, args[0] as RequestSetting) as Description
            10 -> {
                val flag = args[0] as Boolean
                // The copy takes component, intent and filters from dispatch plus the given flag.
                // The label is not passed, so the copy gets the default label, not this one.
                result = ComponentRequest(dispatch(65231) as ExtendedDispatchable, dispatch(372192) as Dispatcher15, dispatch(299287) as List<ExtendedArgDispatcher>, flag)
            }
            11 -> {
                // The cast only checks the argument's type and throws on a mismatch; the request
                // itself is returned unchanged.
                args[0] as RequestSetting
                result = this
            }
            12 -> result = label
            13 -> {
                args[0] as RequestOption
                result = this
            }
            3460 -> {
                val builder = StringBuilder().append((dispatch(38372) as ExtendedDispatchable).toString())
                val joined: String
                // With an empty filter list nothing follows the component text.
                if ((dispatch(253243) as List<*>).isEmpty()) {
                    joined = ""
                } else {
                    val list = dispatch(226384) as List<*>
                    val separator = DualKeyDecoder.decode("", (SaltSource.current() xor 0xffffe10f.toInt()).toShort(), KeyBlender.blend(SaltSource.current(), -21651).toShort())
                    val prefixKey = KeyBlender.blend(NoiseSource.current(), 2503).toShort().toInt()
                    val prefixPoints = IntArray("".length)
                    val prefixReader = CodePointReader("")
                    var prefixCount = 0
                    while (prefixReader.hasNext()) {
                        val codePoint = prefixReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        var sum = prefixKey
                        var carry = prefixKey
                        // This adds carry into sum without using +, carrying shared bits left
                        // until none remain. With prefixKey 3: sum 3, carry 3 gives sum 0, carry
                        // 6, then sum 6, carry 0. The result is twice the key.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        prefixPoints[prefixCount] = codec.encode(decoded - SumOps.add(sum + prefixKey, prefixCount))
                        // (n and 1) + (n or 1) equals n + 1, because a and b plus a or b always
                        // equals a + b. For n = 2 that is 0 + 3 = 3.
                        prefixCount = (prefixCount and 1) + (prefixCount or 1)
                    }
                    val prefix = String(prefixPoints, 0, prefixCount)
                    val firstMask = MaskSource.current()
                    val postfixKey = ((26449.inv() and firstMask) or (firstMask.inv() and 0x6751)).toShort().toInt()
                    val secondMask = MaskSource.current()
                    val postfixOffset = ((16523.inv() and secondMask) or (secondMask.inv() and 0x408b)).toShort().toInt()
                    val postfixPoints = IntArray("".length)
                    val postfixReader = CodePointReader("")
                    var postfixCount = 0
                    while (postfixReader.hasNext()) {
                        val codePoint = postfixReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        var decoded = codec.decode(codePoint)
                        // The and/or sum equals postfixKey + postfixCount, and the loop below then
                        // adds the decoded value to it.
                        var sum = (postfixKey and postfixCount) + (postfixKey or postfixCount)
                        while (decoded != 0) {
                            val partial = sum xor decoded
                            decoded = (sum and decoded) shl 1
                            sum = partial
                        }
                        postfixPoints[postfixCount] = codec.encode(sum - postfixOffset)
                        postfixCount = AddOps.add(postfixCount, 1)
                    }
                    val postfix = String(postfixPoints, 0, postfixCount)
                    val truncatedKey = KeyBlender.blend(SaltSource.current(), -27425).toShort().toInt()
                    val truncatedPoints = IntArray("".length)
                    val truncatedReader = CodePointReader("")
                    var truncatedCount = 0
                    while (truncatedReader.hasNext()) {
                        val codePoint = truncatedReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        var decoded = codec.decode(codePoint)
                        // base is three times truncatedKey; each position then adds its index and
                        // its decoded value.
                        val base = SumOps.add(SumOps.add(truncatedKey, truncatedKey), truncatedKey)
                        var sum = (base and truncatedCount) + (base or truncatedCount)
                        while (decoded != 0) {
                            val partial = sum xor decoded
                            decoded = (sum and decoded) shl 1
                            sum = partial
                        }
                        truncatedPoints[truncatedCount] = codec.encode(sum)
                        truncatedCount = PlusOps.add(truncatedCount, 1)
                    }
                    joined = ListJoiner.join(list, separator, prefix, postfix, -1, String(truncatedPoints, 0, truncatedCount), null)
                }
                // The text is the component's string followed directly by the joined part, with no
                // separator between them.
                result = builder.append(joined).toString()
            }
            3695 -> {
                val settingKey = RequestSetting.key
                result = SettingKey.key
            }
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    @ys
    override fun toString(): String {
        // This calls dispatchInternal directly, not the overridable dispatch. The cast needs 80200
        // to reduce to a branch that returns text.
        return dispatchInternal(80200) as String
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            val result: Boolean
            when (id % (0x4f9f5f50 xor CipherKey.current())) {
                18 -> {
                    val context = args[0] as Context
                    AttrIds12.requireNonNull(38372, context)
                    var enabled = false
                    try {
                        val packageManager = context.packageManager
                        if (packageManager != null) {
                            val key = SaltSource.current()
                            val receiverName = NameDecoder.decode("", (((-21795).inv() and key) or (key.inv() and 0x5522.inv())).toShort())
                            // The receiver is looked up by a ComponentName inside this context's
                            // own package, with no extra flags.
                            val receiverInfo = packageManager.getReceiverInfo(ComponentName(context, receiverName), 0)
                            // A result is true only when the info exists and its enabled field is
                            // set; a null PackageManager also leaves it false.
                            if (receiverInfo != null && receiverInfo.enabled) {
                                enabled = true
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // An unknown receiver counts as disabled.
                    }
                    result = enabled
                }
                25 -> {
                    val scope = args[0] as TaskScope
                    // When the scope's context has no handle under TaskHandle.key, the result is
                    // true.
                    val handle = scope.coroutineContext.dispatch(66422, TaskHandle.key) as TaskHandle?
                    result = if (handle != null) handle.dispatch(280865) as Boolean else true
                }
                else -> return null
            }
            return result
        }
    }
}
