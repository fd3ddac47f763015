/*
 * Carries a token and a reference time in seconds (count), and compares that time with the current
 * clock. It moves through a Parcel as a string followed by an int. Identity depends only on token
 * and count: equals, hashCode and the parcel form all leave out createdAt. createdAt is stamped
 * from the clock each time an instance is built, including one rebuilt from a Parcel. The instance
 * dispatch sends reduced codes to members, and the companion fills masked arguments with defaults
 * before copying or delegating to an instance.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * 토큰과 초 단위 기준 시각([count])을 담는 Parcelable 티켓입니다.
 */
@Retained
class Ticket(val token: String, val count: Int) : Parcelable {
    /**
     * Taken from the clock at construction and never written to a Parcel, so a round-tripped copy
     * gets a new value.
     */
    val createdAt = Date().time / 1_000

    // count와 margin은 초 단위입니다.
    fun isExpired(margin: Int): Boolean {
        // A larger margin makes the ticket expire earlier: with count 1000 and margin 60, it
        // counts as expired once the clock passes second 940.
        return (Date().time / 1_000) > count - margin
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeInt(count)
    }

    /**
     * Reads in the same order writeToParcel writes, string then int; a null string becomes an
     * empty token instead of failing.
     */
    constructor(parcel: Parcel): this(parcel.readString() ?: "", parcel.readInt())

    /**
     * 코드 번호로 멤버 호출을 전달합니다.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> createdAt
            2 -> token
            3 -> isExpired(args[0] as Int)
            4 -> {
                val margin = args[0] as Int
                // An empty token is rejected before the recursive call runs, so the expiry check
                // happens only for a non-empty token.
                token.isNotEmpty() && !(dispatch(207201, margin) as Boolean)
            }
            1655 -> describeContents()
            1749 -> equals(args[0])
            2175 -> hashCode()
            3460 -> toString()
            3683 -> {
                writeToParcel(args[0] as Parcel, args[1] as Int)
                null
            }
            else -> null
        }
    }

    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(parcel)
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }

        /**
         * 기본값 인자를 채워 복사와 만료 검사를 수행합니다. mask의 비트가 켜진 인자는 기본값으로 대체됩니다.
         */
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                // Copy with defaults: mask bit 1 takes the token from ticket and bit 2 takes its
                // count. With mask 3 both come from ticket and the copy equals it. If bit 1 is
                // clear and the passed token is null, the !! throws.
                8 -> {
                    val ticket = args[0] as Ticket
                    var token = args[1] as String?
                    var count = args[2] as Int
                    val mask = args[3] as Int
                    if ((mask and 1) != 0) {
                        token = ticket.token
                    }
                    if ((mask and 2) != 0) {
                        count = ticket.count
                    }
                    Ticket(token!!, count)
                }
                // When mask bit 1 is set, the margin becomes 0 and the passed margin is ignored.
                9 -> {
                    val ticket = args[0] as Ticket
                    val margin = args[1] as Int
                    val mask = args[2] as Int
                    ticket.dispatch(253245, if ((mask and 1) != 0) 0 else margin) as Boolean
                }
                10 -> {
                    val ticket = args[0] as Ticket
                    val margin = args[1] as Int
                    val mask = args[2] as Int
                    ticket.dispatch(253246, if ((mask and 1) != 0) 0 else margin) as Boolean
                }
                else -> null
            }
        }
    }

    @Retained
    override fun toString(): String {
        // Builds the text by appending decoded pieces around the token and the count.
        val builder = StringBuilder()
        val shift = SeedMixer.mix(TextSeed.value(), 29357).toShort()
        val offset = (TextSeed.value() xor 0x5a65).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val shifter = CharShifter.of(c)
            codes[index] = shifter.fromCode(shifter.toCode(c) - (shift + index) + offset)
            index++
        }
        val withToken = builder.append(String(codes, 0, index)).append(token)
        val seed = TextSeed.value()
        val withCount = withToken.append(KeyedDecoder.decode("", (seed xor 0x959).toShort())).append(count)
        val first = KeyMixer.mix(ShortSeed.value(), -22455).toShort()
        val second = ShortSeed.value()
        return withCount.append(PairKeyedDecoder.decode("", first, (second xor -7896).toShort())).toString()
    }

    /**
     * Compares token and count only, matching hashCode, so equal tickets always share a hash.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else (other is Ticket) &&
                (this.token == other.token) &&
                (this.count == other.count)
    }

    override fun hashCode(): Int {
        return token.hashCode().times(31).plus(count.hashCode())
    }
}
