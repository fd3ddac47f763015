/*
 * A coroutine state machine that resumes through invokeSuspend: it passes owner.store to the
 * repository, suspends if the repository asks it to, and on completion tells owner.upstream about
 * success or failure with different codes. create and invoke each make a fresh instance, so stage
 * always starts at 0. The companion handles two unrelated lookups: picking a type argument from a
 * ParameterizedType, and resolving a child File against a base.
 */
package app.core

import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType

class ContinuationJob(
    val repository: Dispatcher146<Any?>,
    completion: Dispatchable124<*>,
    val owner: StateSyncCoordinator
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {

    /**
     * stage is 0 before the repository call and 1 after it resumes; any other value counts as an
     * illegal resume.
     */
    var stage = 0
    /**
     * The ContextCarrier given to create, which is read in stage 0.
     */
    var item: ContextCarrier? = null
    var savedItem: Any? = null

    private fun handle(msg: Int, vararg args: Any?): Any? {
        try {
            val code = msg % (0x4f9f5f50 xor Key.value())
            when (code) {
                // This is the create path: a new job shares repository and owner and takes args[0]
                // as its item.
                1 -> {
                    val p = ContinuationJob(repository, args[1] as Dispatchable124<*>, owner)
                    p.item = args[0] as ContextCarrier?
                    return p
                }
                // This is the invoke path: it creates a fresh job and starts it with Unit as the
                // first result.
                2259 ->
                    return (create(args[0], args[1] as Dispatchable124<*>) as ContinuationJob)
                        .invokeSuspend(UnitValue.INSTANCE)

                3 -> {
                    val result = args[0]
                    val suspended = SuspendMarker.value
                    var exception: Throwable? = null
                    when (stage) {
                        0 -> {
                            // A failure caught here lies outside the inner try, so it propagates
                            // without the upstream failure notice.
                            PairResolver.throwIfFailure(result)
                            val current = item
                            try {
                                val repo = repository
                                val store = owner.store
                                savedItem = current
                                // stage is set to 1 before the call, so when the repository
                                // resumes this job the result goes to branch 1 instead of
                                // repeating the call.
                                stage = 1
                                // The job passes itself as the continuation, and returning the
                                // marker tells the caller the work has suspended.
                                if (repo.dispatch(46659, store, this) === suspended)
                                    return suspended
                            } catch (x: Throwable) {
                                exception = x
                            }
                        }
                        1 -> {
                            try {
                                // On resumption, the result may carry the repository's failure,
                                // and throwIfFailure turns it into an exception that is caught
                                // here.
                                PairResolver.throwIfFailure(result)
                            } catch (x: Throwable) {
                                exception = x
                            }
                        }
                        else -> {
                            // A resume in an unexpected stage throws IllegalStateException, with a
                            // message built by the loop from s plus the index minus s1.
                            val s = Combiner.combine(Salt.value(), 26805).toShort().toInt()
                            val salt = Salt.value()
                            val s1 = ((salt or 0x604d) and (salt.inv() or 24653.inv())).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var n = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val codec = CharCodec.of(c)
                                codes[n] = codec.fromCode(Adder.add((s and n) + (s or n), codec.toCode(c)) - s1)
                                n = Totaler.total(n, 1)
                            }
                            throw IllegalStateException(String(codes, 0, n))
                        }
                    }
                    // upstream hears one code on failure, before the exception is rethrown, and
                    // another on success, before Unit is returned.
                    if (exception != null) {
                        owner.upstream.dispatch(130172)
                        throw exception
                    }
                    owner.upstream.dispatch(275978)
                    return UnitValue.INSTANCE
                }
            }
            // Codes that are not handled here go to CoroutineContinuation3 with the reduced code.
            return super.dispatch(code, *args)
        } catch (th: Throwable) {
            throw th
        }
    }

    override fun dispatch(msg: Int, vararg args: Any?): Any? = handle(msg, *args)

    /**
     * create, invoke and invokeSuspend each send their arguments through handle under their own
     * message code.
     */
    override fun create(pigeon: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> =
        handle(103600, pigeon, completion) as Dispatchable124<UnitValue>

    override fun invoke(p1: Any?, p2: Any?) =
        handle(9933, p1, p2) as Any?

    override fun invokeSuspend(pigeon: Any?) =
        handle(195690, pigeon) as Any?

    companion object {
        @JvmStatic
        fun resolve(m: Int, vararg args: Any?): Any? {
            when (m % (0x4f9f5f50 xor Key.value())) {
                12 -> {
                    // For example, for Map<String, ? extends Number>, index 0 gives String and
                    // index 1 gives Number, because a wildcard is replaced by its first upper
                    // bound.
                    val length = args[0] as Int
                    val a = args[1] as ParameterizedType
                    val actuals = a.actualTypeArguments
                    if (length in actuals.indices) {
                        val t = actuals[length]
                        return if (t is WildcardType) t.upperBounds[0] else t
                    }
                    // A negative index or one at least the argument count throws
                    // IllegalArgumentException, whose message holds the index, the count and the
                    // type.
                    val builder = StringBuilder()
                        .append(CodeDecoder.decode("", Combiner.combine(Key.value(), 9682).toShort(), Merger.merge(Key.value(), 2302).toShort()))
                        .append(length)
                    val s = Mixer.mix(Key.value(), 21304).toShort().toInt()
                    val s1 = (Key.value() xor 0x6efa).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val code = codec.toCode(c)
                        var sum = s
                        var carry = n
                        // This carry loop adds s and n with bit operations: for s=5 and n=3, the
                        // pairs (sum, carry) go 6,2 then 4,4 then 0,8 then 8,0, which gives 8.
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        // (sum and code) + (sum or code) equals sum + code, and s1 is then added.
                        codes[n] = codec.fromCode((sum and code) + (sum or code) + s1)
                        n = Totaler.total(n, 1)
                    }
                    builder.append(String(codes, 0, n)).append(actuals.size)
                    val seed1 = Seed.value()
                    val seed2 = Seed.value()
                    val message = builder.append(
                        LiteralDecoder.decode(
                            "",
                            ((seed1 or 0x5f04) and (seed1.inv() or 24324.inv())).toShort(),
                            ((seed2 or 0x555f) and (seed2.inv() or 21855.inv())).toShort()
                        )
                    ).append(a).toString()
                    throw IllegalArgumentException(message)
                }
                11 -> {
                    val file = args[0] as File
                    val child = args[1] as File
                    // If the GenericDeclaration2 check on the child's path is positive, the child
                    // is returned unchanged.
                    if (GenericDeclaration2.call(92091, child.path) as Int > 0) return child
                    val base = file.toString()
                    // Otherwise the paths are joined as text: if the base is non-empty and the
                    // BuilderFinisher check is false a separator is inserted, so base "/data" and
                    // child "b" give "/data/b"; in every other case they are joined directly.
                    return if (base.isNotEmpty() && !((BuilderFinisher.call(61466, base, File.separatorChar, false, 2, null)) as Boolean)) {
                        File(base + File.separatorChar + child)
                    } else {
                        File(base + child)
                    }
                }
            }
            return null
        }
    }
}
