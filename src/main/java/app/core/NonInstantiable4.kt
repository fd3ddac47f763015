package app.core

/**
 * Class with only a private constructor.
 */
@Keep2 class NonInstantiable4 private constructor() {
    /** The form FlagSet5 makes its DEFAULT by, passing the constructor marker. */
    constructor(marker: Any?) : this()
}
