/*
 * Reduces each dispatch code modulo a RuntimeKey-derived value. Code 12 builds a ChooserImpl from
 * arguments 1 to 3, and codes 7 and 9 yield null. Any other code goes, already reduced, to the
 * parent's dispatch.
 */
package app.core

abstract class BaseChooser (
    @Keep qwi: Session,
) : ResolverImpl (qwi)
{

    private operator fun invoke(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4F9F5F50 xor RuntimeKey.value())
        return when (code) {
            7 -> null
            9 -> null
            12 -> {
                val entries = os[1] as List<Nothing>
                val source = os[2] as ChooserSource
                val extraEntries = os[3] as List<Nothing>
                ChooserImpl(source, null, extraEntries, entries, false, EmptyListHolder.list)
            }
            else -> super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = invoke(i, *os)

}
