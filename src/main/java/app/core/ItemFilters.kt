/*
 * Exposes two resource integer ids and a static entry point with two cases. One case builds a
 * StoredCookie from a time, URL and text through the cookie factory. The other returns a new list
 * holding only those of an owner's items that are Dispatchable154.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object ItemFilters {
	@JvmField val STATUS_BAR_MAX: Int = R.integer.status_bar_notification_info_maxnum
	@JvmField val CANCEL_ALPHA: Int = R.integer.cancel_button_image_alpha
	@JvmStatic
	fun collectMatching(i: Int, vararg p: Any?): Any? {
		when (i % (0x4f9f5f50 xor KeyState.key())) {
			2 -> {
				val time: Long = p[0] as Long
				val url: CookieUrl = p[1] as CookieUrl
				val text: String = p[2] as String
				return StoredCookie.factory.dispatch(134297, time, url, text) as StoredCookie
			}
			3 -> {
				val owner: OpenableSource = p[0] as OpenableSource
				val items: Iterable<*> = owner.dispatch(306520) as Collection<*>
				val list: ArrayList<Any?> = ArrayList<Any?>()
				for (item in items) {
					if (item is Dispatchable154<*>) {
						list.add(item)
					}
				}
				return list
			}
		}
		return null
	}
}
