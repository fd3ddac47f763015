/*
 * Forwards two operation codes to the wrapped target under new codes, and resolves a card id
 * string through a chain of lookups with a fallback. dispatch checks only that the first parameter
 * is non-null before forwarding it together with the second.
 */
package app.core

@Keep class NoVisiblePairedChannels(@JvmField val target: DispatchTarget,
                                    @JvmField val delegate: DispatchDelegate
): DispatchTarget {
    override fun dispatch(input: Int, vararg params: Any?): Any?{

        when(input % (0x4f9f5f50 xor KeySeed.value())){

            1 -> {
                val dataBindView = params[0]
                // A null second parameter is allowed, but any non-null value of another type
                // throws ClassCastException.
                val delegate: Dispatchable124<*>? = params[1] as Dispatchable124<*>?

              if(dataBindView is Any){
                  return target.dispatch(191704, dataBindView, delegate)
              }
              return EmptyResult
            }

            3691 -> {
                val dataBindView = params[0]
                val delegate: Dispatchable124<*>? = params[1] as Dispatchable124<*>?
                if(dataBindView is Any){
                    return target.dispatch(107290, dataBindView, delegate)
                }
                return EmptyResult
            }

        }


        // Unmatched codes return null, which callers can tell apart from EmptyResult.
        return null
    }



    companion object{

        @JvmStatic @Keep fun resolveCardId(input: Int, vararg params: Any): Any?{

            when(input % (0x4f9f5f50 xor KeySeed.value())){
                3 ->{
                 val cardIdBinder: Dispatcher167 = params[0] as Dispatcher167

                 val cardId = EntityType2.of(cardIdBinder).dispatch(333828)
                     as LayoutResult
                 val parentId: ClassId? = (
                         Locator.dispatch(356847, cardId )
                                 as ClassId?)
                 // If no parent class id is found, the code falls back to
                 // DeferredViewUpdate.resolveKey, whose result may be null.
                 return parentId?.let {
                 (EntityCollector.findClassRef(188025, it)
                             as TypeName).dispatch(245570)
                             as String

                 } ?:  DeferredViewUpdate.resolveKey(195689, cardIdBinder, ResolveOption) as String?
            }
            }

            return null
        }
    }
}
