package app.core

/** A node that wraps a [Definition] and refers to a parent node. */
open class Node2
/** Constructs a node; a node without a parent is its own parent. */(
    /** The [Definition] that this node stands for. */
    @JvmField val value: Definition, parent: Node2?
) :
    Representable, HasDefinition {

    /** The parent of the node. */
    private val parent: Node2

    /** The definition the node resolves to. */
    private val target: Definition

    init {
        this.parent = parent ?: this
        target = this.value
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    /** Runs the member that belongs to the given call id. */
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> value.dispatch(24401) as Descriptor
            276 -> dispatch(49882) as Descriptor?
            917 -> value
            1749 -> value == (args[0] as? Node2)?.value
            2175 -> value.hashCode()
            3460 -> StringDecoder.decode("", (DispatchKey.value() xor 25685).toShort()) +
                (dispatch(141970) as Descriptor?) + ""
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean {
        return handle(1749, other) as Boolean
    }

    override fun hashCode(): Int {
        return handle(98100) as Int
    }

    override fun toString(): String {
        return handle(168451) as String
    }

    companion object {
        /** Static entry point, routed by call id. */
        @JvmStatic
        fun log10(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> Math.log10((args[0] as Float).toDouble()).toFloat()
                else -> null
            }
        }
    }
}
