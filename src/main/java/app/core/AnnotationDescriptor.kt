/*
 * Carries a type capture, its annotation array, an optional label and an optional flag, and
 * exposes them through one integer-coded dispatch method that toString also routes through. Each
 * code is reduced modulo a value derived from KeyState.key() before a case is chosen, so callers
 * pass large codes rather than the case numbers themselves. The companion adds a last-index search
 * over an object array.
 */
package app.core

import java.lang.annotation.Annotation

class AnnotationDescriptor(@Keep2 val target: TypeCapture,@Keep2 val annotations: Array<Annotation>,@Keep2 val label: String?,val optional: Boolean): BaseSource(), ValueParameterElement {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor KeyState.key())) {
      584-> {
      return ArrayHelpers.staticDispatch(141972, annotations) as List<*>?
      }
      913-> {
      val name = label
      return if (name != null) {
        PopupHelper.parseValue(299288,name) as NamedFlag?
      } else null
      }
      1047-> {
      return false
      }
      1498-> {
      return optional
      }
      1841-> {
      val scopedName = os[0] as ScopedName
      return DimenConstants.findAnnotation(291614,annotations,scopedName) as AnnotationWrapper?
      }
      1843-> {
      return target
      }
      3460-> {
      return StringBuilder().append(AnnotationDescriptor::class.java.name).append("").append(if (dispatch(366013) as Boolean) "" else "").append(dispatch(81490) as NamedFlag?
      ).append("").append(target).toString()
      }
      else-> return null
      }
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
            // Scans from the end, so with [a, b, a] and element a the result is 2; matching uses
            // equals, a null element matches the last null slot, and -1 means no match.
            2-> {
            val array = os[0] as Array<Any?>
            val element = os[1]
            if (element != null) {
            for (index in array.lastIndex.downTo(0)) {
              if (element == array[index]) {
              return index
              }
            }
            } else {
            for (index in array.lastIndex.downTo(0)) {
              if (array[index] == null) {
              return index
              }
            }
            }
            return -1
            }
            else-> return null
            }
        }
    }

    @Keep2
    override fun toString(): String {
      return this.dispatch(7297) as String
    }
}
