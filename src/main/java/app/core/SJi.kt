/*
 * Wraps an iterator so that each key computed by keySelector is yielded at most once, keeping the
 * first element for each key. Its only state is the seen set, which grows for the iterator's whole
 * life. Each advance pulls from source until an unseen key appears and hands that element to the
 * inherited dispatch, or signals the end once source runs dry.
 */
package app.core

class DistinctIterator<T, K>(
    source: Iterator<T>,
    keySelector: Mapper<in T, out K>
) : StatefulIterator<T>() {

    @JvmField
    val source: Iterator<T> = source

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val keySelector: Mapper<T, K> = keySelector as Mapper<T, K>

    /**
     * Keys are compared with equals and hashCode, and a null key is accepted once.
     */
    @JvmField
    val seen = HashSet<K>()

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return advanceNext(i, *os)
    }

    @Suppress("UNCHECKED_CAST")
    private fun advanceNext(i: Int, vararg os: Any?): Any? {
        val opId = i % (0x4f9f5f50 xor Constants3.dispatchSeed())
        return when (opId) {

            // yield the next element whose key was not seen yet, else finish
            1 -> {
                while (source.hasNext()) {
                    val element = source.next()
                    val key = keySelector.dispatch(273725, element)
                    // HashSet.add returns false for a repeated key, so later elements that share a
                    // key are skipped; keying apple, avocado, banana by first letter yields apple
                    // and then banana.
                    if (seen.add(key as K)) {
                        dispatch(65232, element)
                        return null
                    }
                }
                dispatch(84416)
                null
            }

            else -> super.dispatch(opId, *os)
        }
    }

    companion object {
        @JvmStatic
        fun configure(i: Int) {
            // Sends scale minus ratio modulo 10, truncated to Int, to ValueSink.
            val base = StaticValues.factor
            ValueSink.accept((ScaleValues.scale - RandomSeeds.ratio % 10).toInt())
        }
    }
}
