/*
 * Wraps the given Activity in a new ActivityBinding through a companion factory.
 */
package app.core

import android.app.Activity

@ys
class FactoryHolder2 {

    @ys
    companion object {
        @ys
        fun dispatch(list: Activity) = ActivityBinding(list)
    }
}
