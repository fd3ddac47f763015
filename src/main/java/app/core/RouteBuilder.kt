/*
 * Produces Route values. buildRoute either returns the Route from Route.dispatchStatic(19190) or
 * wraps a message's crumbs in a new Route, and the companion's sortArray sorts an array in place.
 */
package app.core

import java.util.Arrays

@Keep2
class RouteBuilder private constructor() {

    private fun buildRoute(n: Int,vararg dx: Any?): Any? {
        return when(n % (0x4F9F5F50 xor KeyState.provide())){
            2 -> {

                Route.dispatchStatic(19190) as Route
            }

            1 -> {
                val sanitizedCrumbs = dx[0] as ItemListMessage
                // When the message's dispatch(322311) yields 0, the same Route as the other branch
                // is returned instead of one built from the message's crumbs.
                if ((sanitizedCrumbs.dispatch(322311) as Int) == 0) return Route.dispatchStatic(19190) as Route
                val crumbs = sanitizedCrumbs.crumbs

                Route(crumbs, null)
            }
            else -> null
        }
    }

    fun dispatch(n: Int, vararg dx: Any?): Any? {
        return buildRoute(n, *dx)
    }

    companion object{
        @JvmStatic
        fun sortArray(n: Int,vararg kx: Any?): Any? {
            return when(n % (0x4F9F5F50 xor KeyState.provide())){


                5 -> {
                    val myArray = kx[0] as Array<Any?>

                    // Arrays.sort uses natural ordering, so the elements must be mutually
                    // Comparable; a null element makes it throw. Arrays of size 0 or 1 are left
                    // untouched, and the branch returns null either way.
                    if (myArray.size > 1) {
                        Arrays.sort(myArray)
                    }
                    return null

                }


                else -> null
            }
        }

    }

}
