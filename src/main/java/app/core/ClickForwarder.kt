/*
 * Sends view clicks to a ScreenViewModel through a selector dispatch, and offers a static factory
 * that builds a dynamic proxy for a given interface type.
 */
package app.core

import android.view.View
import java.lang.reflect.Proxy

@KeepMarker4
class ClickForwarder(val action: ScreenViewModel) : View.OnClickListener {
   override fun onClick(v: View) {
      // The click action runs only if 359572 reduces to 2731 under the current modulus; otherwise
      // the click does nothing.
      dispatch(359572, v)
   }

   // The selector is reduced by a runtime key before it is matched.
   fun dispatch(id: Int, vararg args: Any?): Any? {
      when (id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())) {
         2731 -> {
            action.onClickAction()
            return null
         }
      }
      return null
   }

   companion object {
      @JvmStatic
      fun dispatchStatic(id: Int, vararg args: Any?): Any? {
         when (id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())) {
            2 -> {
               val type = args[0] as Class<*>
               val map = args[1] as Map<*, *>
               val list = args[2] as List<*>
               // The proxy implements only the given type and uses that type's class loader, and
               // its handler gets lazily built values taken from the map and the type.
               val config = ProxyConfig(type, list, map)
               val mapValue = LazyFactory.create(MapInitializer(map))
               val classValue = LazyFactory.create(ClassMapInitializer(type, map))
               return Proxy.newProxyInstance(
                  type.classLoader,
                  arrayOf<Class<*>>(type),
                  ProxyHandler(type, classValue, null, mapValue, null, config, map)
               ) as Any
            }
         }
         return null
      }
   }
}
