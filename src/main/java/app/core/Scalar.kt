package app.core

/**
 * A scalar sample whose ids are checked before use: [BitFlags.validateSample] keeps an id only
 * when [sampleIdValidator] accepts it.
 */
interface Scalar {
    fun sampleIdValidator(sampleId: Any?): Boolean
}
