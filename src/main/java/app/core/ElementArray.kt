/*
 * Holds an ordered list of SerializableBase elements and routes its members through one
 * integer-keyed dispatcher. The equals, hashCode and iterator overrides and outside callers pass a
 * code to dispatch, which reduces it against KeyState.key() and picks a branch. Reduced keys with
 * no branch go to the superclass. The adders store DefaultKey.INSTANCE in place of null input, and
 * the scalar conversions require exactly one element and ask that element to convert itself. The
 * companion holds two static helpers: a right fold over characters and a zip of longs with an
 * iterable.
 */
package app.core

import java.math.BigDecimal
import java.math.BigInteger
import java.util.ArrayList

@Keep
class ElementArray : SerializableBase, Iterable<SerializableBase> {
    /**
     * Backing list read and changed by every dispatch branch; the adders never store null, but the
     * set branch accepts a null element.
     */
    @Keep
    @JvmField
    val elements: MutableList<SerializableBase?>

    constructor() : super() {
        elements = ArrayList()
    }

    /**
     * Presizes the backing list; the copy branch uses this so that copying n elements does not
     * make the list regrow.
     */
    constructor(capacity: Int) : super() {
        elements = ArrayList(capacity)
    }

    // Runs the member body selected by the reduced call key.
    private fun handleElements(i: Int, vararg objArr: Any?): Any? {
        var result: Any? = null
        // The modulus comes from KeyState.key(), so which branch a given code reaches depends on
        // that key; the else path hands the reduced key, not the raw code, to the superclass.
        val key = i % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1 -> {
                // Null input is stored as DefaultKey.INSTANCE, so the list holds a placeholder
                // rather than null and its size still grows by one.
                val element = objArr[0] as SerializableBase?
                val value = element ?: DefaultKey.INSTANCE
                elements.add(value)
            }

            2 -> {
                // Same null rule as branch 1, but a non-null Boolean is wrapped in Primitive;
                // branches 3 to 5 repeat this for Char, Number and String.
                val bool = objArr[0] as Boolean?
                elements.add(if (bool == null) DefaultKey.INSTANCE else Primitive(bool))
            }

            3 -> {
                val char = objArr[0] as Char?
                elements.add(if (char == null) DefaultKey.INSTANCE else Primitive(char))
            }

            4 -> {
                val number = objArr[0] as Number?
                elements.add(if (number == null) DefaultKey.INSTANCE else Primitive(number))
            }

            5 -> {
                val str = objArr[0] as String?
                elements.add(if (str == null) DefaultKey.INSTANCE else Primitive(str))
            }

            6 -> {
                // Appends the other array's element objects themselves, not copies, so later
                // changes inside those elements show in both arrays; a null argument fails the
                // non-null cast.
                val other = objArr[0] as ElementArray
                elements.addAll(other.elements)
            }

            7 -> {
                result = elements.contains(objArr[0] as SerializableBase?)
            }

            8 -> {
                // An empty list yields a fresh empty array. Otherwise each element is asked,
                // through its own dispatch, for a replacement, and that value goes to the copy's
                // dispatch, so how deep the copy goes depends on the element types. A null element
                // fails the !! check with NullPointerException.
                if (!elements.isEmpty()) {
                    val copy = ElementArray(elements.size)
                    result = copy
                    val iterator = elements.iterator()
                    while (iterator.hasNext()) {
                        copy.dispatch(149644, iterator.next()!!.dispatch(287789) as SerializableBase?)
                    }
                } else {
                    result = ElementArray()
                }
            }

            9 -> {
                // The index must lie in 0 until size, or ArrayList throws
                // IndexOutOfBoundsException; branches 10 and 12 share this rule, where removal
                // returns the removed element and set returns the one it replaced.
                result = elements[objArr[0] as Int]
            }

            10 -> {
                result = elements.removeAt(objArr[0] as Int)
            }

            11 -> {
                // Removes only the first element equal to the argument and returns whether one was
                // found.
                result = elements.remove(objArr[0] as SerializableBase?)
            }

            12 -> {
                result = elements.set(objArr[0] as Int, objArr[1] as SerializableBase?)
            }

            13 -> {
                result = elements.size
            }

            14 -> {
                // Delegates on this same object to whatever branch the code 19193 reduces to, and
                // expects an ElementArray back.
                result = dispatch(19193) as ElementArray
            }

            15 -> {
                // Each scalar conversion from here on throws IllegalStateException unless the list
                // has exactly one element, then delegates to that element's dispatch. For example,
                // a one-element array holding a Primitive number converts through that Primitive,
                // while an array with two elements or none always throws.
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(84429) as BigDecimal?
            }

            16 -> {
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(38386) as BigInteger?
            }

            17 -> {
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(372206) as Boolean
            }

            18 -> {
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(168846) as Byte
            }

            19 -> {
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(103618) as Char
            }

            20 -> {
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(65249) as Double
            }

            21 -> {
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(241752) as Float
            }

            22 -> {
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(295471) as Int
            }

            25 -> {
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(3862) as Long
            }

            26 -> {
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(99788) as Number?
            }

            27 -> {
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(306987) as Short
            }

            28 -> {
                if (elements.size != 1) {
                    throw IllegalStateException()
                }
                result = elements[0]!!.dispatch(326173) as String?
            }

            1749 -> {
                val other = objArr[0]
                // Equality holds by identity or by list equality, which compares size and then
                // each element in order with equals; an ElementArray subclass with equal elements
                // also matches.
                result = (other === this) || ((other is ElementArray) && (other.elements == elements))
            }

            2175 -> {
                // The hash comes from the same list that equality compares, so equal arrays get
                // equal hashes.
                result = elements.hashCode()
            }

            2334 -> {
                // Iterates the live list, so changing the list during iteration makes ArrayList's
                // iterator throw ConcurrentModificationException.
                result = elements.iterator()
            }

            else -> return super.dispatch(key, *objArr)
        }
        return result
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return handleElements(i, *objArr)
    }

    /**
     * Routes through the dispatcher with a fixed code, as hashCode and iterator do, so each
     * override behaves as whichever branch its code reduces to.
     */
    override fun equals(other: Any?): Boolean {
        return handleElements(247317, other) as Boolean
    }

    override fun hashCode(): Int {
        return handleElements(278439) as Int
    }

    @Keep
    override fun iterator(): Iterator<SerializableBase> {
        return handleElements(244065) as Iterator<SerializableBase>
    }

    companion object {
        @JvmStatic
        fun combineElements(i: Int, vararg objArr: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                31 -> {
                    val sequence = objArr[0] as CharSequence
                    val operation = objArr[1] as BinaryOp<Any?, Any?, Any?>
                    // Right fold over the characters. The index from TextOps.call is taken as the
                    // last position, and a negative value ends in UnsupportedOperationException
                    // with a message built by MessageDecoder.
                    val lastIndex = TextOps.call(176580, sequence) as Int
                    if (lastIndex < 0) {
                        throw UnsupportedOperationException(
                            MessageDecoder.decode(
                                "",
                                (ShiftKey.value() xor 0x57fa).toShort(),
                                (ShiftKey.value() xor 0x7b08).toShort()
                            )
                        )
                    }
                    // Walks from the position before the last down to 0, passing each character
                    // and the running result to the operation. For characters a, b, c the result
                    // is op(a, op(b, c)). The operation must return a Char or the cast throws.
                    var index = IntMath.add(lastIndex, -1)
                    var accumulator = sequence[lastIndex]
                    while (index >= 0) {
                        val next = IntMath.add(index, -1)
                        accumulator = operation.invoke(sequence[index], accumulator) as Char
                        index = next
                    }
                    result = accumulator
                }

                33 -> {
                    val values = objArr[0] as LongArray
                    val iterable = objArr[1] as Iterable<*>
                    val transform = objArr[2] as BinaryOp<Any?, Any?, Any?>
                    val length = values.size
                    // Result capacity is the smaller of the array length and the iterable size
                    // that ListUtils.sizeOrDefault reports, with 10 as its default.
                    val min = Math.min(ListUtils.sizeOrDefault(iterable, 10), length)
                    val list = ArrayList<Any?>(min)
                    result = list
                    var index = 0
                    // Pairs values with items by position and stops at the shorter input: three
                    // longs and five items give three transform results, and three longs and two
                    // items give two.
                    for (item in iterable) {
                        if (index >= length) {
                            break
                        }
                        val next = IntMath.add(index, 1)
                        list.add(transform.invoke(LongBoxes.box(ArrayAccess.fetch(111275, values, index) as Long), item))
                        index = next
                    }
                }

                else -> return null
            }
            return result
        }
    }
}
