package app.core

/**
 * The account session as the screens see it ([ClarityAccountSession] is it): its cases, after
 * `N % (0x4f9f5f50 xor KeyState.key())`, hand out the signed-in account (1845) and run the
 * session's other steps.
 */
interface ClarityAccountModule {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
