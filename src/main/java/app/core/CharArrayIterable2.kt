/*
 * Exposes a wrapped char array as an iterable sequence of characters.
 */
package app.core

@Keep2
class CharArrayIterable2(@JvmField val chars: CharArray) : Iterable<Char>,
    TextReader {
    override fun iterator(): Iterator<Char> = ArrayIterators.iterator(
        chars
    ) as CharArraySequence
}
