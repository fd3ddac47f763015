package app.core

import java.lang.annotation.Annotation

@KeepMarker4
class AnnotationTypes private constructor() : TempFiles() {

	companion object {
		// Codes are reduced by the runtime seed before they are matched.
		@JvmStatic
		fun dispatchStatic(code: Int, vararg args: Any?): Any? {
			when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
				21 -> {
					val annotation = args[0] as Annotation
					val type: Class<*> = annotation.annotationType()
					// Resolves the source mapped to the annotation's type.
					return ClassResolver.dispatchStatic(222560, type) as OpenableSource?
						?: throw CastFailure(
							PairKeyDecoder.decode(
								"",
								XorOp.apply(SecondarySeed.value(), 10006).toShort(),
								XorOp.apply(SecondarySeed.value(), 29966).toShort()
							)
						)
				}
				else -> return null
			}
		}
	}
}
