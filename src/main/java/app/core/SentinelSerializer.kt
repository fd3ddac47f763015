/*
 * Answers operation 3691 with EmptyResult.INSTANCE, whatever value and context arrive; other codes
 * return null.
 */
package app.core

@Preserved
object SentinelSerializer : ResultHandler {
	override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor ObfuscationKey.current())) {
		3691 -> {
			val value = os[0]
			val context = os[1] as ResumeContext
			EmptyResult.INSTANCE
		}

		else -> null
	}

}
