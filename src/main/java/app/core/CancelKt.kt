package app.core

/**
 * Cancels [cancellable] without a cause.
 */
@Deprecated(message = "", level = DeprecationLevel.ERROR)
fun cancel(cancellable: Cancellable) {
    cancellable.dispatch(160350, null)
}
