/*
 * Keeps the signed-in account session behind one integer-keyed dispatch method: the id is reduced
 * modulo a seed-derived value, and the remainder selects an operation. Operations include reading
 * and setting the two token-refresh windows, starting sign-in from an authentication manager,
 * checking a ticket, merging a fetched account with the stored one, and handling an API response
 * or error. Most session data lives behind accessPoint, which is read and written by id.
 * updateCallback and callerCallback carry state between calls: cases 666 and 1768 set
 * updateCallback, case 1768 also sets callerCallback before an API request, and cases 3330 and
 * 3732 report the outcome to updateCallback.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount
import com.fendaria.dxoauthlibrary.OAuthConnectionSettings
import java.lang.reflect.InvocationTargetException
import java.util.Date

/**
 * Serves both as the account module and as the response callback passed to ApiManager in case
 * 1768. The API outcome therefore comes back through this same dispatch method.
 * staleUamTokenWindowInSeconds defaults to DEFAULT_REFRESH_WINDOW (600) when the caller omits it.
 */
class ClarityAccountSession(
    val verifyCredentials: OAuthConnectionSettings,
    val accessPoint: Invoker106,
    var staleTokenWindowInSeconds: Int,
    var staleUamTokenWindowInSeconds: Int = DEFAULT_REFRESH_WINDOW
) : ClarityAccountModule, ResponseCallback<ClarityAccount> {

    /**
     * Receiver of the result of the current sign-in or token check; cases 666 and 1768 assign it
     * and cases 3330 and 3732 deliver to it. It is never cleared, so a later response still
     * reaches the last assigned callback.
     */
    var updateCallback: Dispatchable16<in BaseHolder6, CallbackResult>? = null
    /**
     * Holds the Ticket of a check that is waiting for an account fetch; it is typed Any? but only
     * case 1768 assigns it. While it is non-null, case 666 stores the new ticket but skips all
     * callback work.
     */
    var callerCallback: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The remainder, not the raw id, picks the branch, so every id with the same remainder
        // reaches the same case; an unmatched remainder returns null.
        when (id % (0x4f9f5f50 xor CipherSeed.value())) {
            4 -> {
                // Completes a freshly fetched account with the values of the stored one and saves it
                val account = args[0] as ClarityAccount?
                val pendingToken = args[1]
                // A null account means nothing was fetched, so the session only signals
                // accessPoint and stops without saving.
                if (account == null) {
                    accessPoint.dispatch(235063)
                    return null
                }
                val storedAccount = accessPoint.dispatch(162028) as ClarityAccount
                // A pending Ticket passed by case 3330 replaces the stored UAM token before the
                // comparison below, so it can be copied onto the fresh account.
                if (pendingToken is Ticket) {
                    storedAccount.uamAuthToken = pendingToken
                }
                val uamAuthToken = account.uamAuthToken
                // A missing UAM token is checked as Ticket("", 0). When the check against the
                // value from dispatch(242452) returns false, both UAM tokens are taken from the
                // stored account.
                if (!((uamAuthToken ?: Ticket("", 0)).dispatch(115114, dispatch(242452) as Int) as Boolean)) {
                    account.uamAuthToken = storedAccount.uamAuthToken
                    account.uamIdToken = storedAccount.uamIdToken
                }
                // The username always comes from the stored account and overwrites whatever the
                // fetch returned.
                account.username = storedAccount.username
                // Country, locale and unit follow the same precedence: the fetched value is kept
                // if non-null, otherwise the stored value, otherwise a string built here from code
                // points.
                if (account.country == null) {
                    var country = storedAccount.country
                    if (country == null) {
                        val key = SeedFolder.fold(ShiftSeed.value(), 9823).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.of(codePoint)
                            val raw = codec.decode(codePoint)
                            var sum = key
                            var carry = key
                            // This loop and the next each add key to sum without the + operator:
                            // xor gives the bits without carry, and and-shift gives the carry,
                            // until no carry is left. For example, 5 + 3 goes 5,3 → 6,2 → 4,4 →
                            // 0,8 → 8,0, which yields 8.
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            var carryAgain = key
                            while (carryAgain != 0) {
                                val partial = sum xor carryAgain
                                carryAgain = (sum and carryAgain) shl 1
                                sum = partial
                            }
                            codes[index] = codec.encode(raw - SumOp.apply(sum, index))
                            var step = 1
                            // Adds one to index with the same xor-and-carry loop. index is both
                            // the write position into codes and the final length passed to String.
                            while (step != 0) {
                                val partial = index xor step
                                step = (index and step) shl 1
                                index = partial
                            }
                        }
                        country = String(codes, 0, index)
                    }
                    account.country = country
                }
                if (account.localeString == null) {
                    var localeString = storedAccount.localeString
                    if (localeString == null) {
                        val seedA = CipherSeed.value()
                        // (~c and s) or (~s and c) equals s xor c, so key and offset are each the
                        // seed xor a constant, truncated to 16 bits and sign-extended.
                        val key = (17332.inv() and seedA or (seedA.inv() and 0x43b4)).toShort().toInt()
                        val seedB = CipherSeed.value()
                        val offset = (9357.inv() and seedB or (seedB.inv() and 0x248d)).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.of(codePoint)
                            val raw = codec.decode(codePoint)
                            var sum = key
                            var carry = index
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            // Each output code point is the decoded input plus key plus its
                            // position, minus offset, re-encoded by the same codec.
                            codes[index] = codec.encode(sum + raw - offset)
                            index = SumOp.apply(index, 1)
                        }
                        localeString = String(codes, 0, index)
                    }
                    account.localeString = localeString
                }
                if (account.unitString == null) {
                    var unitString = storedAccount.unitString
                    if (unitString == null) {
                        val seed = ShiftSeed.value()
                        // (s or c) and (~s or ~c) also equals s xor c, truncated to 16 bits.
                        val key = ((seed or 0x68df) and (seed.inv() or 26847.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.of(codePoint)
                            val raw = codec.decode(codePoint)
                            val shift = SumOp.apply(PlusOp.apply(key, key) + key, index)
                            // (a and b) + (a or b) equals a + b, so the decoded value is offset by
                            // three times key plus the position.
                            codes[index] = codec.encode((shift and raw) + (shift or raw))
                            var step = 1
                            while (step != 0) {
                                val partial = index xor step
                                step = (index and step) shl 1
                                index = partial
                            }
                        }
                        unitString = String(codes, 0, index)
                    }
                    account.unitString = unitString
                }
                // Only after all fields are filled is the merged account handed back to
                // accessPoint.
                accessPoint.dispatch(102767, account)
            }
            472 -> {
                val storage = args[0] as SessionStorage
                // A negative value from accessPoint skips saving to storage. Otherwise the current
                // account and index are written, and the index is reset to -1 so a repeat call
                // does not save again.
                if (accessPoint.dispatch(305350) as Int >= 0) {
                    storage.dispatch(38371, dispatch(170673) as ClarityAccount?, accessPoint.dispatch(6064) as Int)
                    accessPoint.dispatch(359731, -1)
                }
                (AppComponents.resolve(207200) as Tracker).dispatch(174167, null)
                // The tracker and the three accessPoint calls run whether or not storage was
                // written.
                accessPoint.dispatch(47050)
                accessPoint.dispatch(51558, null)
                accessPoint.dispatch(271259, null)
            }
            582 -> {
                return verifyCredentials
            }
            666 -> {
                val manager = args[0] as AuthenticationManager
                val callback = args[1] as Dispatchable16<in BaseHolder6, CallbackResult>

                // Copies two values from the manager into accessPoint; a missing domain is stored
                // as an empty string rather than null.
                accessPoint.dispatch(362355, manager.dispatch(15349) as String?)
                val clarityDomain = manager.dispatch(107439, Keys2.IDENTIFIER) as String?
                accessPoint.dispatch(21854, clarityDomain ?: "")

                // The callback is saved before any branch returns, so later responses through
                // cases 3330 and 3732 can reach it.
                updateCallback = callback

                val tokenArg = manager.dispatch(211038, Keys2.TOKEN) as String?
                val token = tokenArg ?: ""
                // Expiry is the current time in whole Unix seconds plus the lifetime from
                // manager.dispatch(2). For example, 1000 seconds now plus 3600 gives 4600.
                val expiresAt = AddOp.apply((Date().time / 1000).toInt(), manager.dispatch(2) as Int)
                val ticket = Ticket(token, expiresAt)

                // The new ticket is saved to accessPoint in every path, including when
                // callerCallback is pending.
                accessPoint.dispatch(214848, ticket)

                if (callerCallback == null) {
                    // When the inspector accepts the token, the caller gets a BiometricViewModel
                    // built from the identifier, and no account check follows.
                    if (TokenInspector.shared.dispatch(295451, ticket.token) as Boolean) {
                        val identifier = manager.dispatch(88254, Keys2.IDENTIFIER) as String?
                        callback.dispatch(346628, BiometricViewModel(identifier ?: ""))
                        return null
                    }
                    // If this check fails, the ticket and callback go to dispatch(216640) instead,
                    // and the caller is answered from there.
                    if (!(dispatch(68184) as Boolean)) {
                        dispatch(216640, ticket, callback)
                        return null
                    }
                    // Reached only when the inspector rejects the token and the check passes; the
                    // ticket goes straight to the callback.
                    callback.dispatch(204659, VectorEngine2(ticket))
                }
            }
            721 -> {
                return staleTokenWindowInSeconds
            }
            739 -> {
                // Builds a message from two runtime-built parts and always throws it as
                // ResourceUseError, so this case never returns.
                val builder = StringBuilder()
                val seedA = ShiftSeed.value()
                val firstKey = ((seedA or 0x7995) and (seedA.inv() or 31125.inv())).toShort().toInt()
                val firstOffset = SeedFolder.fold(ShiftSeed.value(), 17913).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // Each code point is shifted down by firstKey plus its position and by
                    // firstOffset.
                    codes[index] = codec.encode(codec.decode(codePoint) - PlusOp.apply(firstKey, index) - firstOffset)
                    var step = 1
                    while (step != 0) {
                        val partial = index xor step
                        step = (index and step) shl 1
                        index = partial
                    }
                }
                val prefixed = builder.append(String(codes, 0, index))
                val seedB = ShiftSeed.value()
                val secondKey = (25337.inv() and seedB or (seedB.inv() and 0x62f9)).toShort().toInt()
                val secondOffset = SeedMixer.mix(ShiftSeed.value(), 5303).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixIndex = 0
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    var raw = codec.decode(codePoint)
                    var sum = SumOp.apply(secondKey, suffixIndex)
                    // Adds raw to sum with the carry loop; this consumes raw, which is why it is
                    // declared var.
                    while (raw != 0) {
                        val partial = sum xor raw
                        raw = (sum and raw) shl 1
                        sum = partial
                    }
                    suffixCodes[suffixIndex] = codec.encode(PlusOp.apply(sum, secondOffset))
                    suffixIndex = SumOp.apply(suffixIndex, 1)
                }
                // The prefix and suffix are joined in one StringBuilder before the throw.
                val message = prefixed.append(String(suffixCodes, 0, suffixIndex)).toString()
                throw ResourceUseError(message)
            }
            946 -> {
                // This case and case 3325 set the two windows that cases 721 and 3739 return and
                // case 1845 copies onto the account.
                staleTokenWindowInSeconds = args[0] as Int
            }
            1677 -> {
                val value = args[0] as String?
                accessPoint.dispatch(366192, value)
            }
            1768 -> {
                val authResult = args[0] as Ticket
                val callback = args[1] as Dispatchable16<in BaseHolder6, CallbackResult>
                val response: BaseHolder6
                // The ticket is checked with the window from dispatch(38272); a failed check
                // answers the caller directly with a 401 AuthFailure.
                if (authResult.dispatch(145810, dispatch(38272) as Int) as Boolean) {
                    // An invalid account triggers a fetch instead of an immediate answer. The
                    // ticket and callback are parked in the fields, and ApiManager reports back to
                    // this object, so the caller is answered later in case 3330 or 3732.
                    if (!(dispatch(316479) as ClarityAccount).isValid()) {
                        callerCallback = authResult
                        updateCallback = callback

                        (Duration83.resolve(188014) as ApiManager).dispatch(153491, authResult.token, this)
                        return null
                    }
                    // With a valid account, the ticket is saved to accessPoint and the caller
                    // receives the account's Clarity token, not the ticket.
                    accessPoint.dispatch(57531, authResult)
                    val token = (dispatch(109281) as ClarityAccount).clarityAuthToken
                    response = VectorEngine2(token)
                } else {
                    val seed = OffsetSeed.value()
                    val message = PackedText.unpack(
                        "",
                        ((-26353).inv() and seed or (seed.inv() and 0x66f0.inv())).toShort()
                    )
                    response = AuthFailure(401, message)
                }
                // Every path through this case that does not return early answers the callback
                // exactly once.
                callback.dispatch(170126, response)
            }
            1775 -> {
                // Starts the authorization through a method looked up at runtime
                val client = args[0] as AuthorizationClient
                // The tracker and both optional handlers are wrapped with this session in an
                // AuthorizationListener, which is the third argument of the call.
                val tracker = args[1] as Tracker
                val onSuccess = args[2] as Dispatchable16<*, *>?
                val onFailure = args[3] as Dispatchable16<*, *>?
                val settings = dispatch(226965) as OAuthConnectionSettings?
                val storedText = dispatch(206260) as String?
                val listener = AuthorizationListener(this, tracker, onSuccess, onFailure)
                val classSeed = CipherSeed.value()
                // The target class, its three parameter types and the method name are all built
                // from strings at runtime. A wrong name fails with ClassNotFoundException or
                // NoSuchMethodException before anything is invoked.
                val clientClass = Class.forName(
                    StringUnmasker.unmask("", (10187.inv() and classSeed or (classSeed.inv() and 0x27cb)).toShort())
                )
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val firstTypeSeed = MaskSeed.value()
                parameterTypes[0] = Class.forName(
                    StringUnscrambler.unscramble("", (31283.inv() and firstTypeSeed or (firstTypeSeed.inv() and 0x7a33)).toShort())
                )
                val typeKey = (ShiftSeed.value() xor 0x598e).toShort().toInt()
                val typeOffset = (ShiftSeed.value() xor 0x38ff).toShort().toInt()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeIndex = 0
                while (typeReader.hasNext()) {
                    val codePoint = typeReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    typeCodes[typeIndex] = codec.encode(codec.decode(codePoint) - (typeKey + typeIndex) - typeOffset)
                    typeIndex = AddOp.apply(typeIndex, 1)
                }
                parameterTypes[1] = Class.forName(String(typeCodes, 0, typeIndex))
                parameterTypes[2] = Class.forName(
                    StringUnshifter.unshift(
                        "",
                        SeedBlender.blend(MaskSeed.value(), 30206).toShort(),
                        SeedBlender.blend(MaskSeed.value(), 23606).toShort()
                    )
                )
                // The argument order must match parameterTypes: connection settings, stored text,
                // then the listener.
                val methodArgs = arrayOf<Any?>(settings, storedText, listener)
                val nameKey = (MaskSeed.value() xor 0x4f2a).toShort().toInt()
                val nameOffset = (MaskSeed.value() xor 0x3396).toShort().toInt()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameIndex = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    nameCodes[nameIndex] = codec.encode(
                        SumOp.apply(codec.decode(codePoint) - SumOp.apply(nameKey, nameIndex), nameOffset)
                    )
                    // (n and 1) + (n or 1) equals n + 1, the same increment used by the other
                    // loops.
                    nameIndex = (nameIndex and 1) + (nameIndex or 1)
                }
                val method = clientClass.getMethod(String(nameCodes, 0, nameIndex), *parameterTypes)
                try {
                    method.isAccessible = true
                    // InvocationTargetException is unwrapped so the caller sees the exception the
                    // invoked method threw.
                    method.invoke(client, *methodArgs)
                } catch (ite: InvocationTargetException) {
                    throw ite.cause!!
                }
            }
            1845 -> {
                // When an account exists, its analyticsId goes to the tracker and both refresh
                // windows are copied onto it before it is returned.
                if (accessPoint.dispatch(246442) as ClarityAccount? != null) {
                    (AppComponents.resolve(207200) as Tracker).dispatch(
                        128123,
                        (accessPoint.dispatch(35407) as ClarityAccount).analyticsId
                    )
                    (accessPoint.dispatch(211909) as ClarityAccount).staleTokenWindowInSeconds = dispatch(323029) as Int
                    (accessPoint.dispatch(135169) as ClarityAccount).staleUamTokenWindowInSeconds = dispatch(318373) as Int
                    return accessPoint.dispatch(327019) as ClarityAccount?
                }
                // Without an account, a message is logged under the class's simple name and a
                // newly built ClarityAccount is returned, so this path never yields null.
                val simpleName = ClarityAccountSession::class.java.simpleName
                val key = SeedFolder.fold(MaskSeed.value(), 31237).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val raw = codec.decode(codePoint)
                    // The starting sum is twice key; the carry loop then adds the position, and
                    // the decoded code point is added after it.
                    var sum = SumOp.apply(key, key)
                    var carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = codec.encode(SumOp.apply(sum, raw))
                    var step = 1
                    while (step != 0) {
                        val partial = index xor step
                        step = (index and step) shl 1
                        index = partial
                    }
                }
                Log.log(353009, simpleName, String(codes, 0, index)) as Int
                return ClarityAccount("", "", "", "", "", 0, 0)
            }
            2899 -> {
                return accessPoint.dispatch(114172) as String?
            }
            2955 -> {
                // Returns whatever validity the account from dispatch(174510) reports; that value
                // is cast without a null check.
                return (dispatch(174510) as ClarityAccount).isValid()
            }
            3325 -> {
                // Sets the UAM-token window, which case 3739 returns and case 1845 copies onto the
                // account.
                staleUamTokenWindowInSeconds = args[0] as Int
            }
            3330 -> {
                val response = args[1] as ApiResponse
                val successful = response.dispatch(280106) as Boolean
                val noStorage: SessionStorage? = null
                val callback: Dispatchable16<in BaseHolder6, CallbackResult>
                val result: BaseHolder6
                if (successful) {
                    // A pending ticket from case 1768 means the fetched account must first be
                    // merged and saved. The ticket is passed along and then cleared so it is used
                    // once.
                    if (callerCallback != null) {
                        val account = response.dispatch(268591) as ClarityAccount?
                        dispatch(188017, account, callerCallback!!)
                        callerCallback = null
                    }
                    // Without a stored callback there is nobody to answer, so the case returns
                    // null on either branch.
                    callback = updateCallback ?: return null
                    val account = response.dispatch(118948) as ClarityAccount?
                    val clarityAuthToken = account?.clarityAuthToken ?: Ticket("", 0)
                    result = VectorEngine2(clarityAuthToken)
                } else {
                    // A 401 status goes to dispatch(276736). It passes a new SessionStorage when
                    // Conditions.evaluate(true, true) holds, and null otherwise.
                    if (response.dispatch(168830) as Int == 401) {
                        dispatch(276736, if (Conditions.evaluate(true, true)) SessionStorage() else noStorage)
                    }
                    val builder = StringBuilder()
                    val key = SeedMixer.mix(CipherSeed.value(), 15222).toShort().toInt()
                    val offset = (CipherSeed.value() xor 0x5ce).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val raw = codec.decode(codePoint)
                        var sum = key
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.encode(PlusOp.apply(sum, raw) - offset)
                        index = AddOp.apply(index, 1)
                    }
                    // The logged message is a runtime-built prefix followed by the integer from
                    // response.dispatch(122786).
                    val message = builder.append(String(codes, 0, index))
                        .append(response.dispatch(122786) as Int).toString()
                    Log.log(69078,
                        PackedText.unpack("", SeedBlender.blend(CipherSeed.value(), 25237).toShort()),
                        message
                    ) as Int
                    callback = updateCallback ?: return null
                    // The caller receives the response's own status code and message in an
                    // AuthFailure.
                    result = AuthFailure(response.dispatch(314636) as Int, response.dispatch(57561) as String?)
                }
                callback.dispatch(5135, result)
            }
            3732 -> {
                // Only the Throwable in the second argument is used; the first argument is
                // ignored.
                val error = args[1] as Throwable
                val seedA = MaskSeed.value()
                val tagKey = ((seedA or 0x38d3) and (seedA.inv() or 14547.inv())).toShort().toInt()
                val seedB = MaskSeed.value()
                val tagOffset = ((seedB or 0x378e) and (seedB.inv() or 14222.inv())).toShort().toInt()
                val tagCodes = IntArray("".length)
                val tagReader = CodePointReader("")
                var tagIndex = 0
                while (tagReader.hasNext()) {
                    val codePoint = tagReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    tagCodes[tagIndex] = codec.encode(
                        codec.decode(codePoint) - ((tagKey and tagIndex) + (tagKey or tagIndex)) - tagOffset
                    )
                    tagIndex = PlusOp.apply(tagIndex, 1)
                }
                val tag = String(tagCodes, 0, tagIndex)
                val messageKey = (OffsetSeed.value() xor 0xffff9e7b.toInt()).toShort().toInt()
                val messageOffset = (OffsetSeed.value() xor 0xffffd058.toInt()).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageIndex = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val raw = codec.decode(codePoint)
                    messageCodes[messageIndex] = codec.encode(
                        PlusOp.apply(PlusOp.apply(PlusOp.apply(messageKey, messageIndex), raw), messageOffset)
                    )
                    messageIndex = PlusOp.apply(messageIndex, 1)
                }
                Log.log(268596, tag, String(messageCodes, 0, messageIndex), error) as Int
                // A thrown error is always reported as status 500 with the error's localized
                // message, if a callback is stored.
                val callback = updateCallback
                if (callback != null) {
                    callback.dispatch(147104, AuthFailure(500, error.localizedMessage))
                }
            }
            3739 -> {
                return staleUamTokenWindowInSeconds
            }
            else -> return null
        }
        return null
    }

    companion object {
        /**
         * Default for staleUamTokenWindowInSeconds when the constructor argument is omitted; used
         * only as that default.
         */
        const val DEFAULT_REFRESH_WINDOW = 600

        /**
         * Built once when the companion is initialized and not changed afterwards.
         */
        private val LABEL: String

        init {
            val seed = CipherSeed.value()
            val key = (17441.inv() and seed or (seed.inv() and 0x4421)).toShort().toInt()
            val offset = (CipherSeed.value() xor 0x7244).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                // Each code point is shifted down by key plus its position and by offset, the same
                // pattern as case 739.
                codes[index] = codec.encode(codec.decode(codePoint) - AddOp.apply(key, index) - offset)
                index = SumOp.apply(index, 1)
            }
            LABEL = String(codes, 0, index)
        }
    }
}
