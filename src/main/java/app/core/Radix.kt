package app.core

/**
 * Checks that the specified [radix] is valid and returns it if it is valid.
 *
 * @throws [IllegalArgumentException] if [radix] is not valid.
 */
@Keep
@PublishedApi
internal fun checkRadix(radix: Int): Int {
    require(radix in 2..36) {
        "${ArcHighlight.decodeString("℟ᅇ⊹ᒍᇎᚒ⌾ℋ\uE59A⊑⫆⅕⍟ᔾ\uED45ⰲ", 12154891195206L.toShort())}$radix${ArcHighlight.decodeString("ℴ┎❳⇡⎕❀⇂ℙᕠどれ♴ᔽᘇ┹ᾅ┭⹼⼇じ₂⧈ⵐᖏ₄★⑮㨻⊣серᨾ⋩ケャఀ㼙ܙㆬখᡴ~㿜ᇟᜢᕨ㾇⿟ℇᑷ⭰䀦♧㺼㭱à", 13635373900872L.toShort())}${2..36}"
    }
    return radix
}

/**
 * Reads [source] from the start up to [end].
 */
fun valueUpTo(source: ValueSource, end: Int): Int {
    return ValueReader.readRange(source, 0, end)
}
