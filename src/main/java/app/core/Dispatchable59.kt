/*
 * Declares a single untyped findMinimum method that takes a task id and arbitrary arguments.
 */
package app.core

interface Dispatchable59<T, K> {
    fun findMinimum(taskId: Int, vararg args: Any?): Any?
}
