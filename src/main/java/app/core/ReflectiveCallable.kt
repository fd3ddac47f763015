/*
 * Wraps one member of an owner as a callable that can be compared, hashed, printed and turned into
 * method or constructor invokers. Each public member forwards to a private dispatcher, which takes
 * the opcode modulo a divisor built from DispatchKey and switches on the remainder. Remainders it
 * does not handle go to CallableBase. Member info and two invokers are held in lazily filled
 * values, each tied to one of three property handles that the companion builds when the class
 * loads. Identity is the owner, name, signature and receiver, and the receiver defaults to the
 * NoReceiver sentinel.
 */
package app.core

import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * The primary constructor is private. The public constructors either take a name, a signature and
 * a receiver, or derive the name and signature from a MemberInfo.
 */
@Preserved
class ReflectiveCallable private constructor(
    @Preserved
    @JvmField
    val owner: BaseOperations,
    name: String,
    @JvmField
    val signature: String,
    info: MemberInfo?,
    @JvmField
    val receiver: Any? = NoReceiver.value
) : CallableBase(),
    MemberCallable<Any>,
    PairInvocable<Any>,
    CallableMarker {

    /**
     * A soft-held lazy value built from the optional info and a MemberInfoLoader that holds this
     * instance and the name. Dispatcher case 1 reads it with delegatedProperties[0] and casts the
     * result to MemberInfo.
     */
    @Preserved
    @JvmField
    val parameterInfo: SoftValue = SoftLazy.dispatchStatic(122793, info, MemberInfoLoader(this, name)) as SoftValue

    /**
     * Dispatcher case 10 reads this with delegatedProperties[1], and each read is cast to Invoker.
     * The InvokerLoader receives this instance.
     */
    @Preserved
    @JvmField
    val typeArguments: CachedValue = LazyFactory.dispatchStatic(191853, InvokerLoader(this)) as CachedValue

    /**
     * Follows the same pattern as typeArguments, but DefaultInvokerLoader fills it and case 12
     * reads it with delegatedProperties[2].
     */
    @Preserved
    @JvmField
    val returnType: CachedValue = LazyFactory.dispatchStatic(191853, DefaultInvokerLoader(this)) as CachedValue

    /**
     * Passes no info, so parameterInfo starts with only its loader and the given name.
     */
    constructor(owner: BaseOperations, name: String, signature: String, receiver: Any?) :
        this(owner, name, signature, null, receiver)

    /**
     * The name comes from the member's MemberName and the signature from SignatureMapper. The
     * receiver keeps its default, so this callable is unequal to one for the same member with a
     * different receiver.
     */
    constructor(owner: BaseOperations, info: MemberInfo) : this(
        owner,
        (info.dispatch(58468) as MemberName).dispatch(72904) as String,
        (SignatureMapper.instance.dispatch(268593, info) as SignatureInfo).dispatch(107437) as String,
        info = info
    )

    /**
     * The constructor's name parameter is not stored; it only reaches MemberInfoLoader. The getter
     * therefore resolves the name through the dispatcher.
     */
    override val name: String
        get() {
            return handle(155503) as String
        }

    override fun equals(other: Any?): Boolean {
        return handle(362427, other) as Boolean
    }

    override fun hashCode(): Int {
        return handle(174840) as Int
    }

    /**
     * Passes member and receiver as two separate dispatcher arguments, matching the PairInvocable
     * shape.
     */
    override fun invoke(member: Any?, receiver: Any?): Any? {
        return handle(109695, member, receiver)
    }

    /**
     * Private, but static case 7 calls it, so outside code can reach it by opcode.
     */
    @Preserved
    private fun bindConstructor(
        constructor: Constructor<*>,
        info: MemberInfo
    ): ExecutableMember<Constructor<*>> = handle(368370, constructor, info) as ExecutableMember<Constructor<*>>

    override fun toString(): String {
        return handle(229843) as String
    }

    /**
     * Public entry point for every opcode. Cases inside handle that call dispatch re-enter handle
     * with a new opcode.
     */
    override fun dispatch(opcode: Int, vararg args: Any?): Any? = handle(opcode, *args)

    // Routes an opcode to the member it stands for; unknown opcodes go to the base class.
    private fun handle(opcode: Int, vararg args: Any?): Any? {
        // The divisor depends only on DispatchKey, so each opcode maps to exactly one remainder.
        // Only the remainders listed below are handled here.
        val key = opcode % (0x4f9f5f50 xor DispatchKey.value())
        // Unmatched remainders go to CallableBase.dispatch with the reduced key, not the raw
        // opcode, and its result is returned directly.
        val result: Any?
        when (key) {
            // The property handle tells the soft lazy value which delegated property it serves.
            // The cast throws if the loader produced anything other than MemberInfo.
            1 -> result = parameterInfo.dispatch(314636, this, delegatedProperties[0]) as MemberInfo
            10 -> result = typeArguments.dispatch(26861, this, delegatedProperties[1]) as Invoker
            11 -> result = this.owner
            12 -> result = returnType.dispatch(364517, this, delegatedProperties[2]) as Invoker
            // Re-enters the dispatcher rather than reading parameterInfo directly, so member info
            // comes from whichever case that opcode reduces to.
            13 -> result = dispatch(341494) as MemberInfo
            // Passes BoolMixer two values: whether the receiver is still the NoReceiver sentinel,
            // and true.
            15 -> result = BoolMixer.mix(receiver == NoReceiver.value, true)
            18 -> {
                // Chooses one of four constructor invokers. The MemberChecks test on the member
                // info picks the flagged or the plain family. A second boolean from the dispatcher
                // decides whether the value from handleStatic(214888, this) is bound in.
                val constructor = args[0] as Constructor<*>
                if (MemberChecks.dispatchStatic(38372, args[1] as MemberInfo) as Boolean) {
                    result = if (dispatch(122799) as Boolean) {
                        BoundFlaggedConstructorInvoker(constructor, handleStatic(214888, this))
                    } else {
                        FlaggedConstructorInvoker(constructor)
                    }
                } else {
                    result = if (dispatch(379878) as Boolean) {
                        BoundConstructorInvoker(constructor, handleStatic(214888, this))
                    } else {
                        ConstructorInvoker(constructor)
                    }
                }
            }
            // Cases 220, 989, 1004, 2373 and 2452 each fetch member info through the dispatcher
            // and ask it one boolean question under a different opcode.
            220 -> result = (dispatch(211036) as MemberInfo).dispatch(330202) as Boolean
            // Arity adapter: this case and the similar ones below pack exactly their fixed number
            // of arguments into one array and forward it under another opcode. This one copies
            // args[0] through args[11], twelve values. Passing fewer arguments throws
            // ArrayIndexOutOfBoundsException.
            415 -> result = dispatch(
                89300,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10], args[11]
                )
            )
            513 -> result = dispatch(377075, arrayOf<Any?>(args[0], args[1], args[2]))
            633 -> result = dispatch(
                319520,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10], args[11], args[12], args[13], args[14], args[15], args[16], args[17], args[18],
                    args[19], args[20]
                )
            )
            676 -> result = dispatch(
                304172,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10], args[11], args[12], args[13], args[14], args[15], args[16], args[17], args[18],
                    args[19]
                )
            )
            807 -> result = dispatch(
                12560,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10]
                )
            )
            850 -> result = dispatch(
                357890,
                arrayOf<Any?>(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8])
            )
            893 -> result = dispatch(
                323357,
                arrayOf<Any?>(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9])
            )
            // Forwards a zero-length array as the single argument.
            948 -> result = dispatch(77789, arrayOf<Any?>())
            989 -> result = (dispatch(364516) as MemberInfo).dispatch(261905) as Boolean
            1004 -> result = (dispatch(214873) as MemberInfo).dispatch(73907) as Boolean
            1024 -> result = dispatch(
                231269,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10], args[11], args[12]
                )
            )
            1111 -> result = dispatch(12560, arrayOf<Any?>(args[0], args[1], args[2], args[3], args[4]))
            1155 -> result = dispatch(
                319520,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10], args[11], args[12], args[13], args[14], args[15], args[16], args[17], args[18],
                    args[19], args[20], args[21]
                )
            )
            // Wraps the one argument in a single-element array before forwarding it.
            1298 -> result = dispatch(62441, arrayOf<Any?>(args[0]))
            1330 -> result = dispatch(
                246617,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10], args[11], args[12], args[13], args[14], args[15], args[16]
                )
            )
            1437 -> result = dispatch(
                150692,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10], args[11], args[12], args[13]
                )
            )
            1749 -> {
                // CallableCasts decides whether the other object counts as a ReflectiveCallable.
                // If it returns null, the result is false and nothing else is compared.
                val other = CallableCasts.asReflectiveCallable(args[0])
                // Short-circuits in order: owners first, each fetched through its own dispatcher
                // call, then name, signature and receiver. All four must match.
                result = other != null &&
                    (dispatch(379874) as BaseOperations) == (other.dispatch(299297) as BaseOperations) &&
                    name == other.name &&
                    signature == other.signature &&
                    receiver == other.receiver
            }
            2023 -> result = ((dispatch(353005) as MemberInfo).dispatch(215785) as MemberName).dispatch(176503) as String
            2148 -> result = dispatch(
                238943,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10], args[11], args[12], args[13], args[14], args[15], args[16], args[17], args[18]
                )
            )
            2175 -> {
                // Multiplies the owner hash by 31 and adds the name hash, then multiplies by 31
                // and adds the signature hash. The receiver is left out, so callables that differ
                // only by receiver share a hash but stay unequal.
                var hash = (dispatch(3848) as BaseOperations).hashCode() * 31
                var nameHash = name.hashCode()
                // Adds nameHash to hash by carries. For hash 6 and nameHash 3: sum 5 and carry 4,
                // then sum 1 and carry 8, then sum 9 and carry 0, giving 9. Overflow wraps as in
                // Int addition.
                while (nameHash != 0) {
                    val sum = hash xor nameHash
                    nameHash = (hash and nameHash) shl 1
                    hash = sum
                }
                result = Adder.add(hash * 31, signature.hashCode())
            }
            // The invoker fetched through the dispatcher is handed to InvokerUtils, whose answer
            // is cast to Int.
            2215 -> result = InvokerUtils.dispatchStatic(226386, dispatch(65239) as Invoker) as Int
            2217 -> result = dispatch(
                296498,
                arrayOf<Any?>(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7])
            )
            2259 -> result = dispatch(127670, arrayOf<Any?>(args[0], args[1]))
            2373 -> result = (dispatch(149644) as MemberInfo).dispatch(370725) as Boolean
            2396 -> result = dispatch(
                173714,
                arrayOf<Any?>(args[0], args[1], args[2], args[3], args[4], args[5], args[6])
            )
            2444 -> result = dispatch(269639, arrayOf<Any?>(args[0], args[1], args[2], args[3], args[4], args[5]))
            2452 -> result = (dispatch(291613) as MemberInfo).dispatch(317086) as Boolean
            3008 -> result = dispatch(
                4886,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10], args[11], args[12], args[13], args[14], args[15], args[16], args[17]
                )
            )
            3066 -> result = dispatch(281150, arrayOf<Any?>(args[0], args[1], args[2], args[3]))
            // NameRenderer renders the member info, fetched through the dispatcher, as text.
            3460 -> result = NameRenderer.instance.dispatch(349168, dispatch(237895) as MemberInfo) as String
            3563 -> result = dispatch(
                334868,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10], args[11], args[12], args[13], args[14]
                )
            )
            3618 -> result = dispatch(
                342542,
                arrayOf<Any?>(
                    args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9],
                    args[10], args[11], args[12], args[13], args[14], args[15]
                )
            )
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    companion object {
        /**
         * Holds three handles: index 0 for parameterInfo, 1 for typeArguments and 2 for
         * returnType. The instance cases read them by those indices.
         */
        @JvmField
        val delegatedProperties: Array<PropertyHandle?>

        init {
            // Filled into a local array and published only after all three handles exist.
            val handles = arrayOfNulls<PropertyHandle>(3)

            // Each handle is a PropertyLink of this class's handle, a name and a signature, which
            // ReflectionBridge turns into a read-only handle.
            val firstOwner = ClassFactory.dispatchStatic(19191, ReflectiveCallable::class.java) as ClassHandle
            // Builds the name one code point at a time. Each code is lowered by firstKey plus its
            // index, since (k and i) + (k or i) equals k + i. The array is sized to the source
            // length, so the loop stays in bounds.
            val firstKey = KeyMixer.mix(CipherKey.value(), -29516).toShort()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstIndex = 0
            while (firstReader.hasNext()) {
                val code = firstReader.next()
                val codec = CharCodec.of(code)
                firstCodes[firstIndex] = codec.fromCode(
                    codec.toCode(code) - ((firstKey.toInt() and firstIndex) + (firstKey.toInt() or firstIndex))
                )
                // Uses the same identity with 1, so the index steps by one. From 2: (2 and 1) + (2
                // or 1) = 0 + 3 = 3.
                firstIndex = (firstIndex and 1) + (firstIndex or 1)
            }
            // Only the filled prefix, up to the final index, becomes the string.
            val firstName = String(firstCodes, 0, firstIndex)
            // Works in the opposite direction: each code is raised by secondKey plus its index.
            val secondKey = KeyMixer.mix(ShiftKey.value(), 28622).toShort()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondIndex = 0
            while (secondReader.hasNext()) {
                val code = secondReader.next()
                val codec = CharCodec.of(code)
                secondCodes[secondIndex] = codec.fromCode(
                    (secondKey.toInt() and secondIndex) + (secondKey.toInt() or secondIndex) + codec.toCode(code)
                )
                secondIndex = IntSum.of(secondIndex, 1)
            }
            val firstSignature = String(secondCodes, 0, secondIndex)
            handles[0] = ReflectionBridge.dispatchStatic(
                69084,
                PropertyLink(firstOwner, firstName, firstSignature)
            ) as ReadOnlyPropertyHandle

            val secondOwner = ClassFactory.dispatchStatic(19191, ReflectiveCallable::class.java) as ClassHandle
            // PairKeyDecoder produces the second name, using two keys derived from DispatchKey.
            val secondName = PairKeyDecoder.decode(
                "",
                KeyBlender.blend(DispatchKey.value(), 30092).toShort(),
                KeyFolder.fold(DispatchKey.value(), 27966).toShort()
            )
            // thirdShift mixes cipherSeed bitwise with a fixed mask. Each code becomes thirdKey
            // plus its index plus the code, and IntSum.of then combines that with thirdShift.
            val thirdKey = KeyMixer.mix(CipherKey.value(), -27589).toShort()
            val cipherSeed = CipherKey.value()
            val thirdShift = (((-9281).inv() and cipherSeed) or (cipherSeed.inv() and 0x2440.inv())).toShort()
            val thirdCodes = IntArray("".length)
            val thirdReader = CodePointReader("")
            var thirdIndex = 0
            while (thirdReader.hasNext()) {
                val code = thirdReader.next()
                val codec = CharCodec.of(code)
                val decoded = codec.toCode(code)
                thirdCodes[thirdIndex] = codec.fromCode(
                    IntSum.of(Adder.add(thirdKey.toInt(), thirdIndex) + decoded, thirdShift.toInt())
                )
                // Adds 1 to thirdIndex by carries. From 3: sum 2 and carry 2, then sum 0 and carry
                // 4, then sum 4 and carry 0.
                var carry = 1
                while (carry != 0) {
                    val sum = thirdIndex xor carry
                    carry = (thirdIndex and carry) shl 1
                    thirdIndex = sum
                }
            }
            val secondSignature = String(thirdCodes, 0, thirdIndex)
            handles[1] = ReflectionBridge.dispatchStatic(
                69084,
                PropertyLink(secondOwner, secondName, secondSignature)
            ) as ReadOnlyPropertyHandle

            val thirdOwner = ClassFactory.dispatchStatic(19191, ReflectiveCallable::class.java) as ClassHandle
            val fourthSeed = DispatchKey.value()
            // (s or c) and (not s or not c) equals s xor c, so fourthKey is the seed xor 32125.
            // fourthShift is likewise the seed xor 0x4ea5, since 20133 equals 0x4ea5.
            val fourthKey = ((fourthSeed or 0x7d7d) and (fourthSeed.inv() or 32125.inv())).toShort()
            val fifthSeed = DispatchKey.value()
            val fourthShift = ((20133.inv() and fifthSeed) or (fifthSeed.inv() and 0x4ea5)).toShort()
            val fourthCodes = IntArray("".length)
            val fourthReader = CodePointReader("")
            var fourthIndex = 0
            while (fourthReader.hasNext()) {
                val code = fourthReader.next()
                val codec = CharCodec.of(code)
                val decoded = codec.toCode(code)
                var offset = fourthKey.toInt()
                var addend = fourthIndex
                // Sets offset to fourthKey plus fourthIndex by carries. The offset is subtracted
                // from the code before CodeMixer mixes in fourthShift.
                while (addend != 0) {
                    val sum = offset xor addend
                    addend = (offset and addend) shl 1
                    offset = sum
                }
                fourthCodes[fourthIndex] = codec.fromCode(CodeMixer.mix(decoded - offset, fourthShift.toInt()))
                var carry = 1
                while (carry != 0) {
                    val sum = fourthIndex xor carry
                    carry = (fourthIndex and carry) shl 1
                    fourthIndex = sum
                }
            }
            val thirdName = String(fourthCodes, 0, fourthIndex)
            // SingleKeyDecoder produces the third signature, using one key derived from
            // DispatchKey.
            val thirdSignature = SingleKeyDecoder.decode("", KeyBlender.blend(DispatchKey.value(), 2748).toShort())
            handles[2] = ReflectionBridge.dispatchStatic(
                69084,
                PropertyLink(thirdOwner, thirdName, thirdSignature)
            ) as ReadOnlyPropertyHandle
            // Assigned once, after all three handles are built. An exception in any earlier step
            // fails class initialization.
            delegatedProperties = handles
        }

        /**
         * Every handled case takes the callable as args[0]. Unmatched remainders return null.
         */
        @JvmStatic
        fun handleStatic(opcode: Int, vararg args: Any?): Any? {
            val result: Any?
            when (opcode % (0x4f9f5f50 xor DispatchKey.value())) {
                // Lets code outside the instance reach the private bindConstructor by opcode.
                7 -> result = (args[0] as ReflectiveCallable).bindConstructor(
                    args[1] as Constructor<*>,
                    args[2] as MemberInfo
                )
                8 -> {
                    val callable = args[0] as ReflectiveCallable
                    val method = args[1] as Method
                    // A boolean from the callable chooses between the flagged and the plain method
                    // invoker.
                    result = if (callable.dispatch(165006) as Boolean) {
                        FlaggedMethodInvoker(method)
                    } else {
                        PlainMethodInvoker(method)
                    }
                }
                16 -> {
                    val callable = args[0] as ReflectiveCallable
                    // Binds the callable's receiver, which may still be the NoReceiver sentinel,
                    // together with its member info.
                    result = ReceiverBinder.bind(callable.receiver, callable.dispatch(80578) as MemberInfo)
                }
                17 -> {
                    val callable = args[0] as ReflectiveCallable
                    val method = args[1] as Method
                    // Works like case 8, but the boolean decides whether the method is wrapped
                    // with the value from opcode 214888, a recursive call into this same
                    // dispatcher.
                    result = if (callable.dispatch(199539) as Boolean) {
                        BoundMethodInvoker(method, handleStatic(214888, callable))
                    } else {
                        UnboundMethodInvoker(method)
                    }
                }
                else -> return null
            }
            return result
        }
    }
}
