package app.core

@Preserved
object PairMaps
{
    private fun populateMap(map: Map<*, *>, pms: Array<KeyValuePair>?)
    {
        MapPopulator.dispatchStatic(268593, map, pms);
    }

    // Operation codes are reduced modulo a key supplied at runtime.
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any?
    {
        when (i % (0x4f9f5f50 xor KeySource.value()))
        {
            2 -> populateMap(os[0] as Map<*, *>, os[1] as Array<KeyValuePair>?)
        }
        return null;
    }
}
