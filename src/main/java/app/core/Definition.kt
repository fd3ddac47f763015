package app.core

/**
 * A declaration as the descriptor and registry code here sees it; its operations are called
 * through [dispatch].
 */
interface Definition {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
