/*
 * Describes a generic type as a java.lang.reflect.ParameterizedType made of an optional owner, a
 * raw type and a copied array of type arguments. Each of them is passed through ViewBinder7 when
 * the object is built. equals, hashCode, toString and the three getters all go through
 * dispatchType by selector, and the argument array is only ever handed out as a clone. The
 * companion's createTab picks a tab screen by name: it switches on the name's hash code, confirms
 * with a full string comparison, and falls back to ProfileTab.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.ProfileTab
import com.fendaria.clarity.mobile.mvvm.tabs.reports.ReportsTab
import com.fendaria.clarity.mobile.mvvm.tabs.summary.SummaryTab
import java.io.Serializable
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@Keep2
class ParameterizedTypeImpl2(ownerType: Type?, rawType: Type, vararg typeArguments: Type) : ParameterizedType, Serializable {
     @JvmField
     val ownerType: Type?
     @JvmField
     val rawType: Type
     @JvmField
     val actualTypeArguments: Array<Type>

     init {
          // The owner check applies only when the raw type is a Class; any other kind of Type
          // skips it.
          if (rawType is Class<*>) {
               // A non-static nested class needs an owner type
               val i8 = if (!Modifier.isStatic(rawType.modifiers) && rawType.enclosingClass != null) 0 else 1
               FrequencyCounter.runSuspending(341498, ownerType != null || i8 != 0)
          }
          // A null owner stays null; any other owner is replaced by what ViewBinder7 returns for
          // it.
          this.ownerType = ownerType?.let { ViewBinder7.toTypeToken(103603, *kotlin.arrayOf(it)) as Type }
          this.rawType = ViewBinder7.toTypeToken(103603, *kotlin.arrayOf(rawType)) as Type
          // Cloning the vararg array keeps later changes to the caller's array from reaching the
          // stored arguments.
          this.actualTypeArguments = typeArguments.clone() as Array<Type>
          var i9 = 0
          // Each argument goes through two checks in turn and is then replaced in place by
          // ViewBinder7's result, in index order, so a check that throws stops construction
          // partway through the array.
          while (i9 < actualTypeArguments.size) {
               ItemIterator.runSuspendBlock(207202, actualTypeArguments[i9])
               TreeBuilder.process(360681, actualTypeArguments[i9])
               actualTypeArguments[i9] = ViewBinder7.toTypeToken(103603, *kotlin.arrayOf(actualTypeArguments[i9])) as Type
               i9 += 1
          }
     }

     private fun dispatchType(i: Int, vararg os: Any?): Any? {
          val o: Any?
          when (i % (KeyState.key() xor 0x4f9f5f50)) {
               1749 -> {
                    val o2 = os[0]
                    // The result is true only for another ParameterizedType that
                    // GenericAdapterFactory reports as equal; null or any other kind of object
                    // gives false.
                    o = if ((o2 as? ParameterizedType)?.let { GenericAdapterFactory.typesEqual(341495, *kotlin.arrayOf(this, it)) as Boolean } == true) true else false
               }
               1878 -> {
                    // A copy is returned so callers cannot replace the stored arguments through
                    // the returned array.
                    o = actualTypeArguments.clone()
               }
               2037 -> {
                    o = ownerType
               }
               2059 -> {
                    o = rawType
               }
               2175 -> {
                    // The hash mixes the arguments' content hash with the raw type's hash, and
                    // then with the owner's hash, or with 0 when there is no owner.
                    val z4 = Oak.xor(actualTypeArguments.contentHashCode(), rawType.hashCode())
                    val bk2 = ownerType
                    val i4 = if (bk2 != null) bk2.hashCode() else 0
                    o = z4.xor(i4)
               }
               3460 -> {
                    val length = actualTypeArguments.size
                    // With no type arguments, the text is only the raw type's name.
                    o = if (length == 0) {
                         OnceIterator.typeName(126623, *kotlin.arrayOf(rawType)) as String
                    } else {
                         // The capacity allows about 30 characters for each name, the raw type
                         // plus every argument; for example, two arguments reserve (2 + 1) * 30 =
                         // 90.
                         val sb = StringBuilder((length + 1) * 30)
                         // The layout is the raw name, then a decoded opening text, then the first
                         // argument, then a decoded separator before each later argument, and
                         // finally a decoded closing text.
                         sb.append(OnceIterator.typeName(126623, *kotlin.arrayOf(rawType)) as String)
                         sb.append(TextCodecKt.decodeString("", Oak.xor(SeedSource.current(), 8383).toShort(), (SeedSource.current() xor 0x3c6f).toShort()))
                         sb.append(OnceIterator.typeName(126623, *kotlin.arrayOf(actualTypeArguments[0])) as String)
                         // The loop starts at 1 because the first argument was already appended
                         // without a separator in front of it.
                         var i5 = 1
                         while (i5 < length) {
                              // Decodes the separator between type arguments
                              val s1 = (SeedSource.current() xor 0x45e0).toShort()
                              val iArr: IntArray = IntArray("".length)
                              val ltl = CharCursor("")
                              var i6 = 0
                              while (ltl.hasNext()) {
                                   val i7 = ltl.nextChar()
                                   val f = CodePointCategory.of(i7)
                                   iArr[i6] = f.toCodePoint(f.byteLength(i7) - CacheLoadTask.add(CacheLoadTask.add(s1 + s1, s1.toInt()), i6))
                                   i6 = CacheLoadTask.add(i6, 1)
                              }
                              sb.append(String(iArr, 0, i6))
                              sb.append(OnceIterator.typeName(126623, *kotlin.arrayOf(actualTypeArguments[i5])) as String)
                              i5 += 1
                         }
                         // The closing text is appended after the last argument, and the whole
                         // builder becomes the result.
                         val sb2 = sb.append(ContentChangeObserver.decode("", (SeedSource.current() xor 0x755e).toShort(), (SeedSource.current() xor 0x3c60).toShort())).toString()
                         sb2
                    }
               }
               else -> {
                    return null
               }
          }
          return o
     }

     fun dispatch(i: Int, vararg os: Any?): Any? {
          return dispatchType(i, *os)
     }

     override fun equals(obj: Any?): Boolean {
          return dispatchType(274176, *kotlin.arrayOf(obj)) as Boolean
     }

     override fun getActualTypeArguments(): Array<Type> {
          return dispatchType(374067) as Array<Type>
     }

     override fun getOwnerType(): Type? {
          return dispatchType(297486) as Type?
     }

     override fun getRawType(): Type {
          return dispatchType(32755) as Type
     }

     override fun hashCode(): Int {
          return dispatchType(332157) as Int
     }

     override fun toString(): String {
          return dispatchType(57178) as String
     }

     companion object {
          private const val SERIAL_ID = 0L

          @JvmStatic
          fun createTab(i: Int, vararg os: Any?): Any? {
               when (i % (KeyState.key() xor 0x4f9f5f50)) {
                    // This branch never returns: it casts both arguments to TabEntry, builds a
                    // message and throws an Error. Arguments of any other type throw
                    // ClassCastException before the message is built.
                    2 -> {
                         val ai = os[0] as TabEntry
                         val ai1 = os[1] as TabEntry
                         val i2 = RandomSource3.nextInt()
                         val s1 = (((-20588).inv() and i2) or (i2.inv() and 0x506b.inv())).toShort()
                         val iArr: IntArray = IntArray("".length)
                         val ltl = CharCursor("")
                         var i3 = 0
                         while (ltl.hasNext()) {
                              val i4 = ltl.nextChar()
                              val f = CodePointCategory.of(i4)
                              val plP = f.byteLength(i4)
                              iArr[i3] = f.toCodePoint(plP - ArithmeticKt.add(s1 + s1, i3))
                              i3 = IntMath2.add(i3, 1)
                         }
                         throw Error(String(iArr, 0, i3))
                    }
                    3 -> {
                         // A null name skips all matching and falls through to the ProfileTab
                         // default.
                         val s = os[0] as String?
                         if (s != null) {
                              // The hash code narrows the name to one candidate, and the full
                              // string comparison in each case rules out a different name that has
                              // the same hash.
                              when (s.hashCode()) {
                                   -1529945558 -> {
                                        val s1 = SeedMask.combine(KeyState.key(), 22113).toShort()
                                        val s2 = Oak.xor(KeyState.key(), 20047).toShort()
                                        val iArr: IntArray = IntArray("".length)
                                        val ltl = CharCursor("")
                                        var i1 = 0
                                        while (ltl.hasNext()) {
                                             val i2 = ltl.nextChar()
                                             val f = CodePointCategory.of(i2)
                                             val plP = f.byteLength(i2)
                                             iArr[i1] = f.toCodePoint(CacheLoadTask.add(s1.toInt(), i1) + plP + s2)
                                             i1++
                                        }
                                        if (s == String(iArr, 0, i1)) {
                                             return SummaryTab()
                                        }
                                   }
                                   -309425751 -> {
                                        val i1 = RandomSeeds.nextSeed()
                                        if (s == ProviderHolder9.decode("", (i1 xor 14149).toShort(), (RandomSeeds.nextSeed() xor 0x12b6).toShort()) as String) {
                                             return ProfileTab()
                                        }
                                   }
                                   98526144 -> {
                                        if (s == StringDecoder3.decode("", KeyMask.combine(KeyState.key(), 3306).toShort()) as String) {
                                             // This name yields a NavFragment instead of one of
                                             // the imported tab classes.
                                             return NavFragment()
                                        }
                                   }
                                   1094603199 -> {
                                        val i1 = RandomSource3.nextInt()
                                        val s1 = (i1 xor -2978).toShort()
                                        val iArr: IntArray = IntArray("".length)
                                        val ltl = CharCursor("")
                                        var i2 = 0
                                        while (ltl.hasNext()) {
                                             val i3 = ltl.nextChar()
                                             val f = CodePointCategory.of(i3)
                                             iArr[i2] = f.toCodePoint(f.byteLength(i3) - (s1 + i2))
                                             i2++
                                        }
                                        if (s == String(iArr, 0, i2)) {
                                             return ReportsTab()
                                        }
                                   }
                              }
                         }
                         // A name that matches no case, or matches a hash but not the full string,
                         // also gives ProfileTab.
                         return ProfileTab()
                    }
                    else -> {
                         return null
                    }
               }
          }
     }
}
