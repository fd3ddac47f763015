/*
 * Observes value changes and passes each new value, read as a consent object, to the fragment's
 * consent method along with its title and description. The companion holds two unrelated helpers.
 * One filters a class descriptor's static members down to MemberEntry instances, and the other
 * wraps a ReaderSource in a GzipReader.
 */
package app.core

import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensFragment
import java.util.ArrayList

@KeepMarker4
class WalgreensConsentObserver2<T>(@JvmField val fragment: ProfileWalgreensFragment) : Observer<T> {

	private fun handle(i: Int, vararg os: Any?): Any? {
		when (i % (0x4f9f5f50 xor KeyState.key())) {
			2723 -> {
				// The observed value must be a non-null consent object, because anything else
				// fails this cast.
				val consent = os[0] as WalgreensCamCons
				fragment.getCamsWalgreenConsent(consent.title, consent.description)
				return null
			}
			else -> return null
		}
	}

	companion object {
		@JvmStatic
		fun staticDispatch(i: Int, vararg os: Any?): Any? {
			when (i % (0x4f9f5f50 xor KeyState.key())) {
				2 -> {
					// Keeps only the static members that are entries
					val source = os[0] as MemberSource<*>
					// Members keep their order from allStaticMembers, and any member that is not a
					// MemberEntry is skipped.
					val allStaticMembers = ((source as MemberSource2).owner.dispatch(322311) as MemberSource2.ClassDescriptor).allStaticMembers
					val list = ArrayList<Any?>()
					for (member in allStaticMembers) {
						if (member is MemberEntry) {
							list.add(member)
						}
					}
					return list
				}
				3 -> {
					val source = os[0] as ReaderSource
					return GzipReader(source)
				}
				else -> return null
			}
		}
	}

	fun dispatch(i: Int, vararg os: Any?): Any? {
		return handle(i, *os)
	}

	override fun onChanged(t: T?) {
		handle(140855, t)
	}
}
