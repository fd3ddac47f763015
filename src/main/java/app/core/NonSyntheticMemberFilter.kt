/*
 * A one-argument function object over reflective Members whose dispatcher answers different codes.
 * Case 1298 returns the member's isSynthetic flag, other cases return an owner reference or
 * decoded text, and unknown codes go to LambdaBase. A single shared INSTANCE is exposed.
 */
package app.core

import java.lang.reflect.Member

@Preserved
public class NonSyntheticMemberFilter : LambdaBase<Any?>(1), Dispatchable16<Member, Boolean> {
    private fun callJNI(i: Int, vararg params: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor DispatchKey.current())
        return when (reduced) {
            // Case 4 asks ReflectOps for the owner reference of the Member class.
            4 -> ReflectOps.invoke(19191, Member::class.java) as OwnerRef?
            6 -> StringDecoder.decode("", (CipherSeed.value() xor 0x3f64).toShort())
            1298 -> {
                val member = params[0] as Member
                member.isSynthetic
            }

            2023 -> TextShifter.decode("", HashMix.combine(CipherSeed.value(), 14480).toShort())
            else -> super<LambdaBase>.dispatch(reduced, *params)
        }
    }

    override fun dispatch(i: Int, vararg params: Any?): Any? {
        return callJNI(i, *params)
    }

    override fun getName(): String {
        // getName routes through the dispatcher and casts whatever that branch returns to String.
        return callJNI(94111) as String
    }

    public companion object {
        @JvmField
        public val INSTANCE: NonSyntheticMemberFilter = NonSyntheticMemberFilter()
    }
}
