/*
 * Reacts to the sealed outcome of an authentication step for the Authenticate activity. A
 * ListGrouper outcome passes true to the loading controller, hands the coordinator a string read
 * from the outcome's source, and then passes the source along with a HandleErrorTask bound to the
 * activity. A Label outcome passes false to the loading controller, logs the label text and
 * reports a failed login. The two handled codes run the same steps, but only one of them returns
 * UnitValue. The companion adds two collection helpers: one finds the single element that matches,
 * the other filters a ShortArray by index and value.
 */
package app.core

import com.fendaria.clarity.mobile.activities.Authenticate

@KeepMarker4
class AuthResultHandler(val authenticate: Authenticate) : LambdaBase<UnitValue>(1), Dispatchable16<SealedBase, UnitValue> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // result stays null unless the branch for code 1298 sets it, so reduced code 1 returns
        // null even after it has done its work.
        var result: UnitValue? = null
        // Operation codes are reduced by a runtime key before dispatching
        val oper = i % (0x4f9f5f50 xor KeySource.value())
        when (oper) {
            1 -> {
                val selector = os[0] as SealedBase
                // Any SealedBase that is neither a ListGrouper nor a Label passes through both
                // branches and nothing happens.
                if (selector is ListGrouper<*>) {
                    val loadingController = ServiceLocator.lookup(207200) as LoadingController
                    loadingController.dispatch(363344, true)

                    val coordinator = authenticate.accountCoordinator
                    // The string call goes first, and the call that carries the source and the
                    // error task follows it, on the same coordinator.
                    coordinator.dispatch(109113, selector.source.dispatch(76741) as String?)
                    // HandleErrorTask keeps a reference to the activity, so a failure reported by
                    // the coordinator can reach the screen that started the login.
                    authenticate.accountCoordinator.dispatch(330648, selector.source, HandleErrorTask(authenticate))
                } else if (selector is Label) {
                    val loadingController = ServiceLocator.lookup(207200) as LoadingController
                    loadingController.dispatch(129287, false)

                    val text = selector.text
                    Log.log(69078, LabelDecoder.decode("", MixOps.mix(MaskSource.value(), 2911).toShort()), text) as Int

                    // Each Label outcome ends here with 500 passed to loginFailed, whatever the
                    // label text was.
                    authenticate.loginFailed(500)
                }
            }
            1298 -> {
                val selector = os[0] as SealedBase
                if (selector is ListGrouper<*>) {
                    val loadingController = ServiceLocator.lookup(207200) as LoadingController
                    loadingController.dispatch(10340, true)

                    val coordinator = authenticate.accountCoordinator
                    coordinator.dispatch(289452, selector.source.dispatch(72904) as String?)
                    authenticate.accountCoordinator.dispatch(92754, selector.source, HandleErrorTask(authenticate))
                } else if (selector is Label) {
                    val loadingController = ServiceLocator.lookup(207200) as LoadingController
                    loadingController.dispatch(60221, false)

                    val text = selector.text
                    Log.log(69078, NoteDecoder.decode("", MixOps.mix(MaskSource.value(), 21225).toShort()), text) as Int

                    authenticate.loginFailed(500)
                }
                // This is the only branch that returns UnitValue.instance. The branch for code 1
                // returns null.
                result = UnitValue.instance
            }
            else -> return super.dispatch(oper, *os)
        }
        return result
    }

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun collectionOps(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeySource.value())) {
                3 -> {
                    val source = os[0] as ItemSequence<*>
                    val predicate = os[1] as Dispatchable16<*, *>
                    var single: Any? = null
                    var found = false
                    val iterator = source.iterator()
                    while (iterator.hasNext()) {
                        val element = iterator.next()
                        // The predicate runs once per element, in iteration order, until a second
                        // match ends the scan.
                        if (predicate.dispatch(300584, element) as Boolean) {
                            if (!found) {
                                found = true
                                single = element
                                // The loop keeps going after the first match only so that a later
                                // duplicate can be detected.
                                continue
                            }
                            // A second match: decode the error message and fail
                            val first = (RandomSource3.value() xor -10296).toShort().toInt()
                            val shift = (RandomSource3.value() xor -28244).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                val code = codec.toCode(ch)
                                codes[count] = codec.fromCode(SumOps.sum(PlusOps.plus(first, count), code) - shift)
                                count++
                            }
                            throw IllegalArgumentException(String(codes, 0, count))
                        }
                    }
                    // found is tracked apart from single because the matching element may itself
                    // be null. An empty source, or one with no match, throws here.
                    if (!found) {
                        throw NoSuchElementException(StringDecoder.decode("", (MaskSource.value() xor 22668).toShort()))
                    }
                    return single
                }
                4 -> {
                    val values = os[0] as ShortArray
                    val collection = os[1] as MutableCollection<Any?>
                    val predicate = os[2] as BinaryOp<Any?, Any?, Any?>
                    // index starts at 0 and goes up for every value, matched or not. With values
                    // [5, 7] and a predicate testing index == 1, only the boxed 7 is added.
                    var index = 0
                    for (value in values) {
                        val next = SumOps.sum(index, 1)
                        if (predicate.invoke(index, Boxing.box(value)) as Boolean) {
                            collection.add(Boxing.box(value))
                        }
                        index = next
                    }
                    // The caller's collection is returned as it is. Its earlier contents stay, and
                    // the matches are appended to them.
                    return collection
                }
                else -> return null
            }
        }
    }
}
