/*
 * Describes a property reached by reflection: its container, name, signature and an optional bound
 * receiver. The Java field and the descriptor are loaded lazily. One constructor takes the name
 * and signature directly and leaves the descriptor to its loader. The other derives both from a
 * given descriptor and binds no receiver. Public members forward codes to dispatchImpl, which
 * often calls dispatch again for the descriptor, field or container, so most answers depend on the
 * lazy holders.
 */
package app.core

import java.lang.reflect.Field

abstract class ReflectiveProperty<R> private constructor(
    container: BaseOperations,
    propertyName: String,
    signature: String,
    descriptor: ReflectiveInvoker3?,
    boundReceiver: Any?
) : MemberInfo<R>(), Invoker47<R> {

    @JvmField
    val container: BaseOperations

    @JvmField
    val propertyName: String

    @JvmField
    val signature: String

    @JvmField
    val boundReceiver: Any?

    @JvmField
    val javaFieldLazy: LazyValue4<Field?>

    /**
     * Soft holder seeded with the descriptor given to the primary constructor, which may be null,
     * and supplied with DescriptorLoader for this property.
     */
    @JvmField
    val descriptorLazy: SoftLoader<ReflectiveInvoker3>

    constructor(
        container: BaseOperations,
        name: String,
        signature: String,
        boundReceiver: Any?
    ) : this(container, name, signature, null, boundReceiver)

    /**
     * Name and signature are taken from the descriptor before the primary constructor runs, and
     * CallableBase.NO_RECEIVER marks that no receiver is bound.
     */
    constructor(container: BaseOperations, descriptor: ReflectiveInvoker3) : this(
        container,
        (descriptor.dispatch(89164) as NameValue).dispatch(145807) as String,
        (SignatureMapper.INSTANCE.dispatch(134297, descriptor) as SignatureInfo).dispatch(61398) as String,
        descriptor,
        CallableBase.NO_RECEIVER
    )

    init {
        this.container = container
        this.propertyName = propertyName
        this.signature = signature
        this.boundReceiver = boundReceiver
        // Both loaders receive this property while the init block is still running.
        javaFieldLazy = LazyValues.invokeStatic(191853, FieldLoader(this)) as LazyValue4<Field?>
        descriptorLazy = SoftValues.invokeStatic(122793, descriptor, DescriptorLoader(this)) as SoftLoader<ReflectiveInvoker3>
    }

    companion object {
        /**
         * Sentinel compared by identity; a receiver that is this object takes the delegate branch
         * in remainder 4.
         */
        @JvmField
        val DELEGATE_MARKER: Any = Any()

        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.current())) {
                22 -> DELEGATE_MARKER
                else -> null
            }
        }
    }

    // Member codes are reduced by the runtime key before they are matched
    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.current())
        return when (code) {
            // The field is produced only when the descriptor answers true; otherwise the result is
            // null.
            2 -> if ((dispatch(184181) as ReflectiveInvoker3).dispatch(93004) as Boolean) dispatch(130465) as Field? else null
            3 -> ReceiverAdapter.adapt(boundReceiver, dispatch(333824) as ReflectiveInvoker3?)
            4 -> {
                val field = os[0] as Field?
                val receiver = os[1]
                try {
                    // The field is read unless the receiver is the delegate marker and the
                    // descriptor reports no receiver parameter. In that case a RuntimeException is
                    // thrown whose message starts with a quote and this property's text.
                    if (receiver !== DELEGATE_MARKER
                        || ((dispatch(153485) as ReflectiveInvoker3).dispatch(34877) as ReceiverParameter?) != null
                    ) {
                        // A null field yields null instead of being read.
                        field?.get(receiver)
                    } else {
                        val builder = StringBuilder().append('\'').append(this)

                        // Both parts of the message are stored encoded and decoded here
                        val shift = (KeyState.current() xor 0x4513).toShort()
                        val middleChars = IntArray("".length)
                        val middleReader = CodePointReader("")
                        var middleCount = 0
                        while (middleReader.hasNext()) {
                            val codePoint = middleReader.next()
                            val codec = CharCodec.of(codePoint)
                            middleChars[middleCount] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + middleCount))
                            middleCount++
                        }
                        val middle = String(middleChars, 0, middleCount)

                        val tailShift = BlendOps.blend(SeedSource.current(), 4352).toShort()
                        val tailChars = IntArray("".length)
                        val tailReader = CodePointReader("")
                        var tailCount = 0
                        while (tailReader.hasNext()) {
                            val codePoint = tailReader.next()
                            val codec = CharCodec.of(codePoint)
                            tailChars[tailCount] = codec.fromValue(codec.toValue(codePoint) - (tailShift + tailCount))
                            tailCount++
                        }
                        val tail = String(tailChars, 0, tailCount)

                        throw RuntimeException(builder.append(middle).append(tail).toString())
                    }
                } catch (e: IllegalAccessException) {
                    // Access failures reach callers as PropertyAccessException.
                    throw PropertyAccessException(e)
                }
            }
            5 -> descriptorLazy.dispatch(276267) as ReflectiveInvoker3
            7 -> javaFieldLazy.dispatch(3) as Field?
            10 -> (dispatch(122790) as AccessorInfo).dispatch(188023) as AccessorHandle?
            11 -> container
            12 -> (dispatch(353010) as AccessorInfo).dispatch(295461) as AccessorHandle?
            13 -> dispatch(249410) as ReflectiveInvoker3?
            15 -> boundReceiver != CallableBase.NO_RECEIVER
            989 -> false
            1749 -> {
                // Equality needs the other object to be a ReflectiveProperty with an equal
                // container, name, signature and bound receiver; the descriptor is not compared.
                val other = PropertyCasts.asReflectiveProperty(os[0])
                other != null
                    && (dispatch(11) as BaseOperations?) == (other.dispatch(303134) as BaseOperations?)
                    && getName() == other.getName()
                    && this.signature == other.signature
                    && boundReceiver == other.boundReceiver
            }
            1818 -> (dispatch(326150) as ReflectiveInvoker3).dispatch(97476) as Boolean
            2023 -> propertyName
            // The container hash times 31 plus the name hash, times 31 again, is combined with the
            // signature hash. The receiver is left out, so bound and unbound forms of one property
            // share a hash while still differing in equality.
            2175 -> Codes.combine(
                ((dispatch(268601) as BaseOperations).hashCode() * 31 + getName().hashCode()) * 31,
                this.signature.hashCode()
            )
            3055 -> (dispatch(237899) as ReflectiveInvoker3).dispatch(79795) as Boolean
            // DescriptionRenderer builds the text from the descriptor, and the result may be null.
            3460 -> DescriptionRenderer.INSTANCE.dispatch(322312, dispatch(264758) as ReflectiveInvoker3?) as String?
            else -> super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchImpl(i, *os)

    /**
     * equals, getName, hashCode and toString run through dispatchImpl and cast its answer, so each
     * reduced code must land on a case that returns the matching type.
     */
    override fun equals(other: Any?): Boolean = dispatchImpl(381612, other) as Boolean

    override fun getName(): String = dispatchImpl(44230) as String

    override fun hashCode(): Int = dispatchImpl(197862) as Int

    override fun toString(): String = dispatchImpl(179962) as String
}
