/*
 * Holds two pieces of dispatch code. One is a click listener whose clicks hand its stored callback
 * ids and inner listener to its owner's listener. The other finds the wrapper object that stands
 * for a given reflective Method. Both are reached through integer dispatch ids, and an unmatched
 * id gives null.
 */
package app.core

import android.view.View
import java.lang.reflect.Method
import java.lang.reflect.Modifier

@KeepMarker4
/**
 * Click listener that forwards its callback ids and inner listener to the owner's listener.
 */
internal class ClickDispatcher2(
    @JvmField val owner: ResourceLoader2,
    @JvmField val callbackIds: Array<String>,
    @JvmField val innerClickListener: ClickCallback,
) : View.OnClickListener {

    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            // Routes this key to the same path a real click takes; the View is not used further.
            2731 -> onClick(args[0] as View)
        }
        return null
    }

    override fun onClick(v: View) {
        // The clicked view is ignored, so every click forwards the same ids and inner listener.
        owner.listener.dispatch(59992, callbackIds, innerClickListener)
    }

    companion object {
        /**
         * Finds the wrapper matching the [Method] given as first argument. Static methods are
         * looked up through their owner info first, then by name, parameter types and return type.
         */
        @JvmStatic
        fun findOverriddenMethod(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val method = args[0] as Method
                    // Only static methods try the owner-info and signature lookups; all other
                    // methods go straight to the equality search at the end.
                    if (Modifier.isStatic(method.modifiers)) {
                        val ownerInfo = MemberOwnerInfo.memberOwnerWrapper(337658, method) as Dispatcher24?
                        if (ownerInfo != null) {
                            val dispatchables = (ownerInfo.dispatch(172225) as Collection<*>).filterIsInstance<Dispatchable154<*>>()
                            // When owner info exists, this result is returned even if it is null,
                            // so the signature and final searches are skipped for that method.
                            return dispatchables.find {
                                MethodLookup.toMethod(49889, it) as Method? == method
                            }
                        }

                        // Match by signature in the declaring class' source
                        val declaringSource = SwipeLayoutHelper.createInstance(222560, method.declaringClass) as OpenableSource
                        val ownerSource = EntryLoader2.parseIpv4(226386, declaringSource) as OpenableSource?
                        if (ownerSource != null) {
                            // Unlike the other searches, this one matches by name, exact parameter
                            // types and return type instead of Method equality, so a method
                            // declared elsewhere with the same signature can be found.
                            val candidate = (ItemFilters.collectMatching(195690, ownerSource) as Collection<*>)
                                .find {
                                    val md = MethodLookup.toMethod(49889, it as Dispatchable154<*>) as Method?
                                    md != null &&
                                        md.name == method.name &&
                                        md.parameterTypes.contentEquals(method.parameterTypes) &&
                                        md.returnType == method.returnType
                                } as Dispatchable154<*>?
                            if (candidate != null) {
                                return candidate
                            }
                        }
                    }

                    // Fallback reached by non-static methods and by static ones with no owner info
                    // and no signature match; it needs an exact Method match in the declaring
                    // class' source.
                    val declaringSource = SwipeLayoutHelper.createInstance(222560, method.declaringClass) as OpenableSource
                    return (ItemFilters.collectMatching(195690, declaringSource) as Collection<*>).find {
                        MethodLookup.toMethod(49889, it as Dispatchable154<*>) as Method? == method
                    } as Dispatchable154<*>?
                }
            }
            return null
        }
    }
}
