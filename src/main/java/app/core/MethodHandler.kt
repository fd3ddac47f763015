package app.core

import java.lang.reflect.Method

@KeepMarker4
class MethodHandler(@KeepMarker4 method: Method) : ReflectMethod(method, false), StaticCaller {

    // Static method: invoked without a receiver
    override fun call(args: Array<*>): Any? {
        checkArguments(args)
        return callMethod(null, args)
    }

}
