package app.core

/** A [BaseHolder3] of multiple [BaseHolder3]s. */
class ElementList2(flag: NamedFlag?, @JvmField val items: Array<Any?>) :
    BaseHolder3(flag), ElementContainer {

  override fun dispatch(id: Int, vararg args: Any?): Any? {
    return handle(id, *args)
  }

  /** Runs the member that belongs to the given call id; other ids go to the superclass. */
  private fun handle(id: Int, vararg args: Any?): Any? {
    val key = id % (0x4f9f5f50 xor DispatchKey.value())
    return when (key) {
      1951 -> items.map { BaseHolder3.factory.dispatch(11512, it!!, null) as BaseHolder3 }
      else -> super.dispatch(key, *args)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override val elements: List<BaseHolder3>
    get() = handle(74854) as List<BaseHolder3>

}
