/*
 * Resolves a Class from a descriptor held by a ClassOwner. It looks up the owner's ClassCache,
 * reads a name from that cache's descriptor and loads the name through the class loader of the
 * owner's class provider. A null or empty name yields null and no load is attempted. The companion
 * adds a bounded short-array read with a fallback mapper.
 */
package app.core

class ClassResolver3(@JvmField val owner: ClassOwner) :
    LambdaBase<Class<*>>(0),
    Invoker13<Class<*>> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val opId = i % (0x4f9f5f50 xor Constants3.dispatchSeed())
        return when (opId) {

            948 -> dispatch(188014) as Class<*>?

            // load the class named by the owner's descriptor, with '/' turned into '.'
            1 -> {
                val bound = ClassOwner.staticCall(211039, owner) as ClassCache?
                val name = (bound?.dispatch(104038) as Descriptor8?)?.dispatch(130462) as String?
                if (name != null && name.length > 0) {
                    // The loader comes from the provider's class, so only classes visible to that
                    // loader can be resolved.
                    val classLoader = (owner.classProvider.dispatch(22172) as Class<*>).classLoader
                    if (Probe.check(4, 4) != 0) {
                    }
                    // Slash separators become dots for loadClass, so java/lang/String becomes
                    // java.lang.String, and loadClass throws ClassNotFoundException when no such
                    // class exists.
                    classLoader.loadClass(StringOps.textOp(141971, name, '/', '.', false) as String)
                } else {
                    null
                }
            }

            else -> super.dispatch(opId, *os)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun shortAt(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.dispatchSeed())) {
            3 -> {
                val array = os[0] as ShortArray
                val index = os[1] as Int
                val didDispatch = os[2] as Mapper<Int, Any?>
                when {
                    // Indexes from 0 up to the bound that ArrayOps3 reports, inclusive, read the
                    // array directly, and any other index goes to the fallback. The fallback's
                    // Number is narrowed with toShort, so 70000 becomes 4464.
                    index in 0..(ArrayOps3.call(287809, array) as Int) -> array[index]
                    else -> (didDispatch.dispatch(189311, index) as Number).toShort()
                }
            }
            else -> null
        }
    }
}
