/*
 * Builds copies of a preference store and holds a fixed set of shared configuration instances. The
 * copy path in copyFields reads the current store from a Formatter2, walks every instance field of
 * PrefsStore2 by reflection and rebuilds each holder field on a fresh store. It then hands the
 * copy to a caller-supplied block and wraps it in a new Formatter2. The companion creates ten
 * configs through one factory when the class is first loaded, and lookupString forwards a call to
 * one of them.
 */
package app.core

import kotlin.jvm.JvmField

@KeepMarker4
abstract class ConfigBase {
	/**
	 * The key is reduced modulo a divisor derived from SwitchKey.value(); only a result of 8 does
	 * work, and any other key returns null. In case 8, this must be a Formatter2 and args[0] a
	 * Dispatchable16, or the casts throw ClassCastException.
	 */
	private fun copyFields(key: Int, vararg args: Any?): Any? {
		when (key % (0x4f9f5f50 xor SwitchKey.value())) {
			8 -> {
				val block = args[0] as Dispatchable16<*, *>
				val current = (this as Formatter2).prefs
				val copy = PrefsStore2()
				// Fields are read from the class on each call, so a field added to PrefsStore2 is
				// copied with no change here.
				val fields = PrefsStore2::class.java.declaredFields
				val n = fields.size
				var index = 0
				while (index < n) {
					val f = fields[index]
					// Static fields are skipped
					if ((f.modifiers and 8) == 0) {
						// Needed so that private fields can be read and written through
						// reflection.
						f.isAccessible = true
						// Fields holding anything other than a ValueHolder30, including null, keep
						// whatever PrefsStore2() gave them on the copy.
						val src = f[current] as? ValueHolder30<*>
						if (src != null) {
							val fqn: String = f.name
							val prefixKey = ShortMask.of(SwitchKey.value(), 12327).toShort()
							val seed = SwitchKey.value()
							val anotherSrc = FutureHandle2.xor(true, TextMatch.dispatch(318562, fqn, StringDecoder15.decodeString("", prefixKey, (seed xor 3882).toShort()), false, 2, null) as Boolean)
							// The check only runs when AssertionSwitch.enabled is set, so with it
							// off a false result is ignored and the copy goes on.
							if (AssertionSwitch.enabled && !anotherSrc) {
								val messageSeed = MixKey.value()
								val message = PairDecoder.decode("", (messageSeed xor 26669).toShort(), (MixKey.value() xor 0x6ba6).toShort())
								throw AssertionError(message)
							}
							val dest = ClassFactory.dispatchStatic(19191, PrefsStore2::class.java) as OpenableSource
							val builder = StringBuilder()
							val shift = ShortBlend.of(OffsetKey.value(), -22341).toShort().toInt()
							val offset = ShortBlend.of(OffsetKey.value(), -11599).toShort().toInt()
							// The code array is sized from the source string's length, so it has
							// exactly one slot per character read below.
							val codes = IntArray("".length)
							val reader = CodePointReader("")
							var count = 0
							while (reader.hasNext()) {
								val code = reader.next()
								val mapper = GlyphMapper.of(code)
								// Each code point is shifted down by shift plus its position, then
								// masked with offset. With shift 3, the third character (count 2)
								// is moved by 5.
								codes[count] = mapper.fromCode(RateLimiter.mask(mapper.toCode(code) - (shift + count), offset))
								count++
							}
							val appender = builder.append(String(codes, 0, count))
							// The key passed on is the decoded prefix followed by
							// BuilderFinisher's form of the field name.
							val kk = appender.append(BuilderFinisher.transformName(f.name)).toString()
							val value = src.invoke(165642, current, NamedSource(dest, fqn, kk))
							val wrappedValue = PrefsStore2.newProperty(copy, value)
							// The wrapped value is written into the same field on the copy, so the
							// copy's fields match the source by name.
							f[copy] = wrappedValue
						}
					}
					index++
				}
				// The block sees the copy after every field has been filled, and before the copy's
				// own dispatch and the Formatter2 wrapping.
				block.dispatch(62690, copy)
				copy.dispatch(84416)
				return Formatter2(copy)
			}
		}
		return null
	}

	open fun dispatch(key: Int, vararg args: Any?): Any? {
		return copyFields(key, *args)
	}

	companion object {
		@JvmField
		val factory = TouchEventUtils()

		@KeepMarker4
		@JvmField
		val sessionConfig: ConfigBase = factory.dispatch(11512, WhatsNewDismisser) as ConfigBase

		@KeepMarker4
		@JvmField
		val timeoutConfig: ConfigBase = factory.dispatch(333820, ConfigApplier) as ConfigBase

		@KeepMarker4
		@JvmField
		val retryConfig: ConfigBase = factory.dispatch(53719, DefaultConfigurer) as ConfigBase

		@KeepMarker4
		@JvmField
		val pollConfig: ConfigBase = factory.dispatch(276265, ConfigRegistrar) as ConfigBase

		@KeepMarker4
		@JvmField
		val bufferConfig: ConfigBase = factory.dispatch(3838, SettingsInitializer) as ConfigBase

		@KeepMarker4
		@JvmField
		val orientationConfig: ConfigBase = factory.dispatch(26860, ResultConfigurer) as ConfigBase

		@KeepMarker4
		@JvmField
		val fontConfig: ConfigBase = factory.dispatch(65230, UnitVisitor) as ConfigBase

		/**
		 * Uses the same factory key as pollConfig, so only the argument object tells these two
		 * apart.
		 */
		@KeepMarker4
		@JvmField
		val volumeConfig: ConfigBase = factory.dispatch(276265, InitHandler) as ConfigBase

		@KeepMarker4
		@JvmField
		val queueConfig: ConfigBase = factory.dispatch(318472, SettingsInitializer2) as ConfigBase

		@KeepMarker4
		@JvmField
		val threadConfig: ConfigBase = factory.dispatch(310798, SettingsConfigurer) as ConfigBase

		@JvmStatic
		fun lookupString(key: Int, vararg args: Any?): Any? {
			// Only a reduced key of 29 is handled. args must hold a ConfigBase, a Dispatchable135,
			// a ConfigTarget, an Int and a fifth slot that must be null.
			when (key % (0x4f9f5f50 xor SwitchKey.value())) {
				29 -> {
					val config = args[0] as ConfigBase
					val receiver = args[1] as Dispatchable135
					val target = args[2] as ConfigTarget
					val flags = args[3] as Int
					if (args[4] != null) {
						throw UnsupportedOperationException(StringDecoder6.decodeString("", (SaltKey.value() xor 0x4473).toShort()))
					}
					// When IntMask.of(flags, 2) is nonzero, the target passed in is dropped and
					// null is sent in its place.
					val result = config.dispatch(318473, receiver, if (IntMask.of(flags, 2) != 0) null else target) as String?
					return result
				}
			}
			return null
		}
	}
}
