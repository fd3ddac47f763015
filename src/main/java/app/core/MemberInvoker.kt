package app.core

@Keep
interface MemberInvoker<out T>:
    MemberSource<T>,
    Invoker
