package app.core

@Keep2
class HashChecker private constructor() {
    companion object {
        @JvmStatic
        fun checkHash(key: String?) {
            if (key != null && key.hashCode() == MarginCompat.defaultMargin) {
                val text = MathUtils4.emptyString
                val salt = RandomSeeds.nextSeed()
                // The concatenated string is not used; only the hash of the original text is stored.
                text + TextDecoder2.decode("", ((5_494.inv() and salt) or (salt.inv() and 0x1576)).toShort())
                GlobalState2.scale = text.hashCode()
            }
        }
    }

}
