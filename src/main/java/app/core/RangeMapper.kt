/*
 * Builds a one-entry map whose value is a ListWrapper of composite keys. The keys come from the
 * feature types registered under the flag names of the provider's value. If the provider's source
 * is an ElementContainer, all its elements are scanned; if it is a Dispatcher144, only the value
 * is scanned. Any other source yields emptyMapValue(). Ops other than 948 are passed to the
 * LambdaBase superclass. The companion sets a bitmap pixel or delegates to
 * AnnotationHolder2.create.
 */
package app.core

import android.graphics.Bitmap

@KeepMarker4
class RangeMapper(val provider: ProviderHolder13) : LambdaBase<Map<NamedFlag, out ValueHolder9<*>>>(0), ValueProvider<Map<NamedFlag, out ValueHolder9<*>>> {
    private fun buildRangeMap(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4f9f5f50 xor KeyState.key())
        if (op == 948) {
            // The dispatched source's type chooses the branch, but the elements are read from
            // provider.value; in the container case that value is cast to ElementContainer.
            val source = this.provider.dispatch(333820) as Invokable16<*>?
            val isContainer = source is ElementContainer
            var map: Map<*, *>? = null
            var wrapper: ListWrapper? = null
            if (isContainer || source is Dispatcher144) {
                val elements: Iterable<*>
                if (isContainer) {
                    val featureSets = FeatureSets.INSTANCE
                    elements = (this.provider.value as ElementContainer).elements
                } else {
                    val featureSets = FeatureSets.INSTANCE
                    elements = ListUtils.listOf(this.provider.value)
                }
                val dispatchers = ArrayList<Any?>()
                // Elements that are not Dispatcher144 are dropped and add no feature types.
                for (obj in elements) {
                    if (obj is Dispatcher144) {
                        dispatchers.add(obj)
                    }
                }
                // Collects the feature types registered for each element's flag name
                val featureTypes = ArrayList<Any?>()
                val it = dispatchers.iterator()
                while (it.hasNext()) {
                    val featureSets = FeatureSets.INSTANCE
                    val flag = (it.next() as Dispatcher144).dispatch(184476) as NamedFlag?
                    val enumSet = FeatureSets.typeSets.get(flag?.dispatch(188014) as String?) ?: EmptySetHolder.EMPTY
                    ListUtils.dispatch(57559, featureTypes, enumSet)
                }
                // The capacity comes from collectionSizeOrDefault with 10 as the fallback.
                val keys = ArrayList<Any?>(ListUtils.collectionSizeOrDefault(featureTypes, 10))
                val it2 = featureTypes.iterator()
                while (it2.hasNext()) {
                    // Each feature type becomes a CompositeKey3 that pairs a shared ClassId with a
                    // NamedFlag parsed from the type's name. The order of the keys follows
                    // featureTypes.
                    keys.add(CompositeKey3(SetupTask.dispatchStatic(276266, BooleanBoxer.shared.key) as ClassId,
                            ViewIds10.fromString(107438, (it2.next() as FeatureType).name) as NamedFlag))
                }
                wrapper = ListWrapper(keys, ConfigResolver)
            }
            // wrapper is null only when neither source type matched; map then stays null and the
            // empty-map value is returned.
            if (wrapper != null) {
                val pairFactory = PairFactory.INSTANCE
                // The single entry is keyed by PairFactory.source and maps to the wrapper.
                map = mapOf(ValueHolder7.createPair(333821, PairFactory.source, wrapper) as Pair<Any?, Any?>?)
            }
            return map ?: emptyMapValue()
        }
        return super.dispatch(op, *args)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return buildRangeMap(id, *args)
    }

    companion object {
        fun setBitmapPixel(id: Int, vararg args: Any?): Any? {
            val op = id % (0x4f9f5f50 xor KeyState.key())
            // Op 3 delegates to AnnotationHolder2.create with the three arguments; any op other
            // than 2 or 3 returns null.
            if (op != 2) {
                if (op == 3) {
                    return AnnotationHolder2.create(34536, args[0] as Dispatchable14<*>?, args[1], args[2] as BinaryOp<Any?, Any?, Any?>) as Any?
                }
            } else {
                (args[0] as Bitmap).setPixel((args[1] as Int), (args[2] as Int), (args[3] as Int))
            }
            return null
        }
    }
}
