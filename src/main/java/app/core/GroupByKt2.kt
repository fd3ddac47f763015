/*
 * Groups a ShortArray through two dispatchers, one choosing each element's key and one its stored
 * value, and forwards an Invoker29 call with default arguments filled in.
 */
package app.core

@Suppress("UNCHECKED_CAST")
fun <K, V> ShortArray.groupBy(keySelector: Dispatchable16<Any?, Any?>, valueTransform: Dispatchable16<Any?, Any?>): Map<K, MutableList<V>> {
    // LinkedHashMap keeps keys in first-seen order, and each key's list keeps its values in
    // element order.
    val map = LinkedHashMap<K, MutableList<V>>()
    for (element in this) {
        // The casts to K and V are unchecked, so a wrong type only fails later where the value is
        // used.
        val key = keySelector.dispatch(185474, element) as K
        var list = map[key]
        // A list is created only for the first element with a given key, so no key maps to an
        // empty list.
        if (list == null) {
            list = ArrayList()
            map[key] = list
        }
        list.add(valueTransform.dispatch(97223, element) as V)
    }
    return map
}
fun
        Invoker29.invokeWithDefaults(
        inside : SignInHandler2 = SignInHandler2(),
        tracker: Dispatcher55 = MemoizingSupplier.handleStatic(207200) as Dispatcher55,
        errorHandler: Dispatchable16<Any?, Any?>? = null,
        successHandler: Dispatchable16<Any?, Any?>? = null
) {
    // Each argument the caller leaves out takes its default before being forwarded in declared
    // order.
    dispatch(201299, inside, tracker, errorHandler, successHandler)
}
