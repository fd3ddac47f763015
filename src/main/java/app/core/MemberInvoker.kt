/*
 * A type that is both a MemberSource of T and an Invoker, with no members of its own.
 */
package app.core

@Keep
interface MemberInvoker<T>:
    MemberSource<T>,
    Invoker
