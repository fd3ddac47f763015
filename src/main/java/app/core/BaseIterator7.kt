package app.core

/**
 * 同时实现 MutableIterator 与 Tag2：
 * - next() 返回子类经 dispatch(191851) 提供的 Long
 * - remove() 抛 UnsupportedOperationException("")
 */
abstract class BaseIterator7
    : MutableIterator<Any>
    , Tag2 {

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeySeed.value())) {
            2608 -> next()
            3115 -> remove()
            else -> null
        }
    }

    // ———— MutableIterator 要求 ————
    override fun next(): Any {
        return dispatch(191851) as Long
    }

    override fun remove() {
        throw UnsupportedOperationException("")
    }

}
