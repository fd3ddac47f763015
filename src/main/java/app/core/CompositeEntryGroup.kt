/*
 * Joins several EntryGroups into one and exposes them as a single group, and also holds a static
 * factory that picks the adapter and response converter for a reflected service method. Each
 * public member forwards to a selector switch whose branch comes from the remainder of the
 * selector divided by a value built from KeyState.value(). The group branches read the items list
 * lazily through sequences, so the groups themselves are only touched when iteration or lookup
 * happens. The factory branch first resolves a call adapter factory from the method's type, then
 * rejects some response types, then looks up a converter, and finally picks one of three adapter
 * classes from the suspend and envelope flags.
 */
package app.core

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * items is kept as passed, in order; that order decides which group is searched first in lookups.
 */
class CompositeEntryGroup @KeepName constructor(
    @JvmField @field:KeepName @param:KeepName val items: List<EntryGroup>
) : EntryGroup {
    @KeepName
    override fun iterator(): Iterator<Entry> {
        // The cast assumes the selected branch returns an Iterator; a branch that returns null
        // makes this cast throw.
        return dispatchInternal(263250) as Iterator<Entry>
    }

    override fun isEmpty(): Boolean {
        // An empty items list counts as empty, since all on an empty collection returns true.
        return dispatchInternal(259371) as Boolean
    }

    /**
     * Lets callers pass groups directly; they are turned into a list through ArrayHelpers.asList
     * before the primary constructor runs.
     */
    constructor(@KeepName vararg groups: EntryGroup) : this(ArrayHelpers.asList(groups))

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.value())) {
            // Entries are produced by flattening each group in list order with EntryFlattener, so
            // all entries of the first group come before those of the second.
            2334 -> return SequenceHelpers.flatMap(IterableHelpers.asSequence(items), EntryFlattener.INSTANCE).iterator()
            2292 -> return items.all { it.isEmpty() }
            3489 -> {
                val name = os[0] as ScopedName
                // Each group is mapped lazily to EntryLookup(name), and SequenceTerminals with
                // selector 80593 reduces that sequence to one nullable Entry.
                return SequenceTerminals.call(80593, SequenceHelpers.map(IterableHelpers.asSequence(items), EntryLookup(name))) as Entry?
            }
            955 -> {
                val name = os[0] as ScopedName
                val iterator = IterableHelpers.asSequence(items).iterator()
                while (iterator.hasNext()) {
                    // Stops at the first group whose selector 104554 reports true, so later groups
                    // are never asked.
                    if ((iterator.next() as EntryGroup).dispatch(104554, name) as Boolean) {
                        return true
                    }
                }
                // Also the answer for an empty items list.
                return false
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun createAdapter(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.value())) {
                // os must hold, in order, the ServiceProxyFactory, the Method and its
                // ServiceMethod; other types throw ClassCastException.
                3 -> {
                    val factory = os[0] as ServiceProxyFactory
                    val method = os[1] as Method
                    val serviceMethod = os[2] as ServiceMethod

                    val isSuspend: Boolean = serviceMethod.isSuspend
                    var annotations: Array<Annotation> = AnnotationUtils.annotationsOf(method)
                    var isEnvelope = false
                    val adapterType: Type
                    if (isSuspend) {
                        val parameterTypes = method.genericParameterTypes
                        // For a suspend method the body type is taken from the first type argument
                        // of the last parameter, which must be a ParameterizedType; a method with
                        // no parameters throws here.
                        var bodySuccessType = (parameterTypes[parameterTypes.size - 1] as ParameterizedType).actualTypeArguments[0]
                        // A lower-bounded wildcard is unwrapped: for an argument written as ?
                        // super Foo, the body type becomes Foo.
                        if (bodySuccessType is WildcardType) bodySuccessType = bodySuccessType.lowerBounds[0]

                        // The raw class comes from TypeHelpers with selector 245573; only a
                        // parameterized Envelope is unwrapped and flagged, while a raw Envelope
                        // class keeps isEnvelope false.
                        if ((TypeHelpers.call(245573, bodySuccessType) as Class<*>) === Envelope::class.java && bodySuccessType is ParameterizedType) {
                            bodySuccessType = ParameterizedTypes.call(199536, 0, bodySuccessType) as Type
                            isEnvelope = true
                        }

                        // The suspend body type is wrapped as a ParameterizedTypeImpl on
                        // Call::class.java, so the adapter lookup sees a Call-based type, not the
                        // method's declared return type.
                        adapterType = ParameterizedTypeImpl(null, Call::class.java, bodySuccessType)
                        // Only the suspend path replaces the annotations, and it does so before
                        // the adapter lookup that receives them.
                        annotations = AnnotationArrays.call(203364, annotations) as Array<Annotation>
                    } else {
                        // A non-suspend method uses its declared generic return type unchanged,
                        // and its annotations stay as read.
                        adapterType = method.genericReturnType
                    }

                    val callAdapterFactory: CallAdapterFactory = try {
                        // Selector 318473 asks the proxy factory for a call adapter factory
                        // matching the type and annotations.
                        factory.dispatch(318473, adapterType, annotations) as CallAdapterFactory
                    } catch (e: RuntimeException) {
                        // A RuntimeException from the lookup is wrapped with the method, the
                        // cause, a message and adapterType as its format argument, so the thrown
                        // error names the failing type.
                        throw MethodErrors.call(7676, method, e,
                            StringDecoder.decode("", KeyMix.mix(KeyState.value(), 30726).toShort()),
                            arrayOf<Any?>(adapterType)) as RuntimeException
                    }

                    // The response type comes from the chosen adapter factory and alone decides
                    // which converter is built below.
                    val responseType = callAdapterFactory.dispatch(363033) as Type
                    // when compares by equality, so only the raw Response and Envelope class
                    // objects match these branches; a ParameterizedType falls through to else.
                    val converter: ResponseConverter = when (responseType) {
                        Response::class.java -> {
                            val builder = StringBuilder()
                            // Decodes the obfuscated message text
                            val prefix = run {
                                val key = (SaltSource.value() xor 0x307c).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val offset = AddOps.add(key, key) + key
                                    codes[length] = codec.encode(codec.decode(codePoint) - PlusOps.plus(offset, length))
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            // The message includes the raw class name of the response type between
                            // the two built text pieces.
                            builder.append(prefix).append((TypeHelpers.call(245573, responseType) as Class<*>).name)
                            val suffix = run {
                                val key = (SaltSource.value() xor 0x46cb).toShort().toInt()
                                val salt = KeyBlend.blend(SaltSource.value(), 5415).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    codes[length] = codec.encode(key + length + codec.decode(codePoint) - salt)
                                    length = AddOps.add(length, 1)
                                }
                                String(codes, 0, length)
                            }
                            throw MethodErrorFactory.call(141971, method, builder.append(suffix).toString(),
                                arrayOfNulls<Any>(0)) as RuntimeException
                        }
                        // An Envelope response type is always rejected here; envelopes are only
                        // accepted through the suspend unwrapping above.
                        Envelope::class.java -> {
                            val message = run {
                                val key = KeyMix.mix(KeyState.value(), 3762).toShort().toInt()
                                val salt = KeyBlend.blend(KeyState.value(), 8738).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    val shifted = codec.decode(codePoint) - (key + length)
                                    codes[length] = codec.encode(shifted + salt)
                                    length = AddOps.add(length, 1)
                                }
                                String(codes, 0, length)
                            }
                            throw MethodErrorFactory.call(141971, method, message, arrayOfNulls<Any>(0)) as RuntimeException
                        }
                        else -> {
                            val expectedName = run {
                                val key = KeyMix.mix(NonceSource.value(), 4011).toShort().toInt()
                                val salt = (NonceSource.value() xor 0x26bb).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    codes[length] = codec.encode(codec.decode(codePoint) - PlusOps.plus(key, length) - salt)
                                    length++
                                }
                                String(codes, 0, length)
                            }
                            // A method whose name equals the built text is rejected unless its
                            // response type is Void.
                            if (serviceMethod.name == expectedName && Void::class.java != responseType) {
                                val message = run {
                                    val key = (SaltSource.value() xor 0x7702).toShort().toInt()
                                    val salt = KeyMix.mix(SaltSource.value(), 18728).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val reader = CodePointReader("")
                                    var length = 0
                                    while (reader.hasNext()) {
                                        val codePoint = reader.nextCodePoint()
                                        val codec = CharCodec.forCodePoint(codePoint)
                                        codes[length] = codec.encode(key + length + codec.decode(codePoint) + salt)
                                        length++
                                    }
                                    String(codes, 0, length)
                                }
                                throw MethodErrorFactory.call(141971, method, message, arrayOfNulls<Any>(0)) as RuntimeException
                            }
                            // The converter lookup reads the method's annotations again, so the
                            // suspend-path replacement made earlier does not reach it.
                            val converterAnnotations = AnnotationUtils.annotationsOf(method)
                            try {
                                // Selector 126632 asks the proxy factory for a converter for the
                                // response type.
                                factory.dispatch(126632, responseType, converterAnnotations) as ResponseConverter
                            } catch (e: RuntimeException) {
                                // A lookup failure is wrapped like the adapter case, with
                                // responseType as the format argument.
                                throw MethodErrors.call(7676, method, e,
                                    MessageDecoder.decode("", (NonceSource.value() xor 0x287d).toShort()),
                                    arrayOf<Any?>(responseType)) as RuntimeException
                            }
                        }
                    }

                    // The call factory is read only after both lookups succeed.
                    val callFactory: CallFactory = factory.callFactory

                    // A non-suspend method gets CallAdapterMethod, a suspend method with an
                    // unwrapped Envelope gets SuspendCallAdapter, and any other suspend method
                    // gets CallAdapter with false as its last argument.
                    return if (!isSuspend) CallAdapterMethod(serviceMethod, callFactory, converter, callAdapterFactory)
                    else if (isEnvelope) SuspendCallAdapter(serviceMethod, callFactory, converter, callAdapterFactory)
                    else CallAdapter(serviceMethod, callFactory, converter, callAdapterFactory, false)
                }
                4 -> {
                    val startInclusive = os[0] as Int
                    val endExclusive: Int = os[1] as Int
                    // Hands start, end and -1 to the progression factory with selector 176503, in
                    // that order, and returns its result as a nullable IntStepProgression.
                    return IntStepProgression.factory.dispatch(176503, startInclusive, endExclusive, -1) as IntStepProgression?
                }
            }
            return null
        }
    }
}
