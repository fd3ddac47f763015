/*
 * A list node that holds one Dispatcher127 model in a field.
 */
package app.core

@KeepClassWithMembers
class ModelHolder(@KeepClassWithMembers @JvmField val model: Dispatcher127) : ListNode()
