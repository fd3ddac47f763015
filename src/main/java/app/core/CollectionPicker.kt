package app.core

class CollectionPicker : DelayedTask {

    val owner: ItemHolder2

    val name: String

    constructor(owner: ItemHolder2, name: String):super(owner){
        this.owner = owner
        this.name = name
    }

    override fun dispatch(i:Int, vararg os:Any?):Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchKey.seed())
        return when (i1) {
            1 -> {
                owner.handler.dispatch(33593, name, subject)
                null
            }
            else -> super.dispatch(i1, *os)
        }
    }

    companion object{
        /**
         * Picks an item of the collection at an index drawn from [random]
         *
         * Does not modify the original collection
         *
         * @return the picked item, or null when the collection is empty
         */
        @JvmStatic
        fun pickRandomItem(collection: Collection<*>, random: RandomSource): Any? {
            return if (collection.isEmpty()) null
            else ElementAccess.dispatch(34535, collection, random.dispatch(222558, collection.size) as Int)
        }
    }

}
