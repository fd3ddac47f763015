package app.core

import java.lang.reflect.Method

@KeepMarker
class MethodHandler(@KeepMarker method: Method) : ReflectMethod(method, false), StaticCaller {

    // Static method: invoked without a receiver
    override fun call(args: Array<*>): Any? {
        checkArguments(args)
        return callMethod(null, args)
    }

}
