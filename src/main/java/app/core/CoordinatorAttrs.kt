/*
 * Holds resource attribute identifiers from the generated R class as JvmField constants, so Java
 * callers read them as plain static fields. A static dispatcher picks a case from the remainder of
 * an integer code and answers a map lookup in one case.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object CoordinatorAttrs {
	@JvmField val layoutKeyline = R.attr.layout_keyline
	@JvmField val layoutInsetEdge = R.attr.layout_insetEdge
	@JvmField val fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout
	@JvmField val statusBarBackground = R.attr.statusBarBackground
	@JvmField val layoutBehavior = R.attr.layout_behavior
	@JvmField val layoutAnchorGravity = R.attr.layout_anchorGravity
	@JvmField val fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy
	@JvmField val fontProviderAuthority = R.attr.fontProviderAuthority
	@JvmField val fontProviderCerts = R.attr.fontProviderCerts
	@JvmField val fontProviderPackage = R.attr.fontProviderPackage
	@JvmField val layoutDodgeInsetEdges = R.attr.layout_dodgeInsetEdges
	@JvmField val fontWeight = R.attr.fontWeight
	@JvmField val fontProviderQuery = R.attr.fontProviderQuery
	@JvmField val layoutAnchor = R.attr.layout_anchor
	@JvmField val font = R.attr.font
	@JvmField val coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle
	@JvmField val alpha = R.attr.alpha
	@JvmField val ttcIndex = R.attr.ttcIndex
	@JvmField val keylines = R.attr.keylines
	@JvmField val fontStyle = R.attr.fontStyle
	@JvmField val fontVariationSettings = R.attr.fontVariationSettings

	/** Case 2 looks up the value stored under a key in a map. */
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun staticDispatch(i: Int, vararg os: Any?): Any? {
		// Kotlin's % keeps the sign of i, so a negative i never yields 2 and falls to the null
		// branch.
		return when (i % (0x4f9f5f50 xor KeyState.key())) {
			2 -> {
				// os must hold at least the map and the key; a key absent from the map also gives
				// null, the same as the else branch.
				val map = os[0] as Map<Any?, *>
				val key = os[1]
				map[key]
			}

			else -> null
		}
	}
}
