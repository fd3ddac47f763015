/*
 * Drives a profile screen of six cards (VIP membership, balance rewards points, earn points,
 * refill prescription, store locator, manage connection), bound in onViewCreated to
 * ProfileWalgreensViewModel LiveData through observer and click-listener objects. As a
 * SignInListener it forwards sign-in success and failure to that view model and only logs
 * token-refresh and page-load results. Two consent methods show a sign-in dialog, build an
 * authorize URI from OAuthConnectionSettings and query parameters, and then hand that URI to the
 * dialog. The integer-coded dispatch method reaches the same members, and the callbacks expect
 * baseViewModel to hold the model set in onViewCreated.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import com.fendaria.dxoauthlibrary.OAuthConnectionSettings
import app.core.AccountHolder
import app.core.AccountLinkSuccessObserver
import app.core.AppGraph
import app.core.Log
import app.core.BalanceRewardsObserver
import app.core.BalanceRewardsPointsObserver
import app.core.BalanceRewardsVisibilityObserver
import app.core.BaseFragment
import app.core.CamConsentDialogObserver
import app.core.CamConsentDialogWithHintObserver
import app.core.CharCodec
import app.core.CharCursor
import app.core.MainApplication
import app.core.ClarityEnvironment
import app.core.DismissConnectFlowDialogObserver
import app.core.DismissDialogObserver
import app.core.DualKeyCipher
import app.core.DualKeyDecoder
import app.core.DualKeyUnmasker
import app.core.DualKeyUnscrambler
import app.core.FontStyler
import app.core.IntAdder
import app.core.IntPlus
import app.core.IntSum
import app.core.KeyBlender
import app.core.KeyCipher
import app.core.KeyDecoder
import app.core.KeyDeobfuscator
import app.core.KeyDescrambler
import app.core.KeyFolder
import app.core.KeyMixer
import app.core.KeyUnmasker
import app.core.KeyUnscrambler
import app.core.LoadingIndicatorObserver
import app.core.LiveValue
import app.core.ManageConnectionClickListener
import app.core.OAuthSession
import app.core.RefillPrescriptionClickListener
import app.core.RuntimeKey
import app.core.RuntimeMask
import app.core.RuntimeNonce
import app.core.RuntimeSalt
import app.core.ServiceFactory
import app.core.ServiceLocator
import app.core.SignInDialogBase
import app.core.SignInDialogBuilder
import app.core.SignInDialogConfig
import app.core.SignInDialogFragment
import app.core.SignInListener
import app.core.SignInUserInfo
import app.core.StoreLocatorClickListener
import app.core.UriBuilderFactory
import app.core.VipGetStartedClickListener
import app.core.VipGetStartedObserver
import app.core.WalgreensAccountSource
import app.core.WalgreensSignInDialogObserver

class ProfileWalgreensFragment : BaseFragment(), SignInListener {

    /**
     * Holds the sign-in dialog most recently created here. showWalgreensLoginDialog builds a new
     * one only while this is null. Both consent methods overwrite it with their own dialog without
     * checking it first.
     */
    var dialogFragment: SignInDialogBase? = null
    /**
     * Starts from KeyUnmasker.decode with a short key made from RuntimeNonce xor a constant. After
     * that it changes only through setNavId, and getNavId and dispatch case 4 read it.
     */
    private var navId: String =
        KeyUnmasker.decode("", (RuntimeNonce.get() xor 0xffffa258.toInt()).toShort())

    /**
     * Layout resource for this fragment; dispatch case 21 returns the same value.
     */
    override val layoutId: Int = R.layout.profile_walgreens_fragment

    // The string constants are stored encoded and decoded at class initialisation.
    companion object {
        @JvmField
        val TAG: String = KeyDecoder.decode("", (RuntimeMask.get() xor 0x625b).toShort())

        /**
         * The first key expression, (~c and salt) or (~salt and c), writes c once in decimal and
         * once in hex as the same value, so it is simply salt xor c. RuntimeSalt.get() is called
         * again for the second key rather than reusing salt.
         */
        @JvmField
        val NAV_ID: String = RuntimeSalt.get().let { salt ->
            DualKeyCipher.decode(
                "",
                ((11477.inv() and salt) or (salt.inv() and 0x2cd5)).toShort(),
                (RuntimeSalt.get() xor 0x1781).toShort()
            )
        }

        /**
         * Both keys come from RuntimeKey combined with a different constant through
         * KeyBlender.blend and KeyMixer.mix. Each is narrowed to a Short before
         * DualKeyDecoder.decode.
         */
        @JvmField
        val WALGREENS_FRAGMENT_TAG: String = DualKeyDecoder.decode(
            "",
            KeyBlender.blend(RuntimeKey.get(), 23708).toShort(),
            KeyMixer.mix(RuntimeKey.get(), 8630).toShort()
        )

        /**
         * Built inline instead of through a decoder object. Each character of the source string is
         * turned into a number, shifted by an amount derived from the key and its position, and
         * turned back into a character.
         */
        @JvmField
        val CAMS_CONSENT_DIALOG_TAG: String = run {
            val seed = RuntimeKey.get()
            // This uses the same xor identity as NAV_ID, so it is seed xor c. The
            // toShort().toInt() pair keeps only the low 16 bits and sign-extends them, so a low
            // half of 0x8000 or more becomes a negative int.
            val key = ((7968.inv() and seed) or (seed.inv() and 0x1f20)).toShort().toInt()
            // codes is sized to the source length, so the loop relies on the cursor yielding at
            // most that many characters. More would throw ArrayIndexOutOfBoundsException.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                // The same codec instance turns the character into a number and then turns the
                // final number back into a code point.
                val codec = CharCodec.forChar(ch)
                var code = codec.decode(ch)
                // (key and key) + (key or key) equals key + key. That sum, key again and the
                // character's position index are fed through IntSum.add and IntAdder.add.
                var value = IntAdder.add(IntSum.add((key and key) + (key or key), key), index)
                // This loop adds code into value without the + operator. Xor gives the sum without
                // carries, (value and code) shl 1 gives the carries, and this repeats until no
                // carry remains. Example: value 6 and code 3 give sum 5 and carry 4, then sum 1
                // and carry 8, then sum 9 and carry 0, so value ends as 9. The loop always stops
                // because the carry moves left each round and drops off after at most 32 shifts.
                while (code != 0) {
                    val sum = value xor code
                    code = (value and code) shl 1
                    value = sum
                }
                codes[index] = codec.encode(value)
                index++
            }
            // String(IntArray, offset, count) treats each int as a Unicode code point. An encoded
            // value outside the valid range would throw IllegalArgumentException during class
            // initialisation.
            String(codes, 0, index)
        }
    }

    // Routes dispatch codes to the members of this fragment.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor is a constant xor RuntimeKey.get(), so the case numbers hold only for that
        // runtime key, and a divisor of zero would throw ArithmeticException. Kotlin's % keeps the
        // sign of code, so a negative code yields a negative caseId and falls to the else branch.
        // Unmatched codes go to super.dispatch with caseId, which is the remainder and not the
        // original code.
        return when (val caseId = code % (0x4f9f5f50 xor RuntimeKey.get())) {
            4 -> navId
            // Every branch casts args by position. A wrong type throws ClassCastException, and too
            // few arguments throw ArrayIndexOutOfBoundsException. Branches that run an action
            // return null.
            17 -> {
                setNavId(args[0] as String)
                null
            }
            21 -> layoutId
            114 -> {
                onViewCreated(args[0] as View, args[1] as Bundle?)
                null
            }
            215 -> {
                buildAndShowLinkingSuccessAlert()
                null
            }
            216 -> {
                getCamsWalgreenConsent(args[0] as String, args[1] as String)
                null
            }
            217 -> {
                getCamsWalgreenConsentWithHint(args[0] as String)
                null
            }
            // args[1] is cast as String?, so a null hint is accepted here.
            228 -> {
                showWalgreensLoginDialog(args[0] as OAuthConnectionSettings, args[1] as String?)
                null
            }
            2920 -> {
                pageLoadError(args[0] as OAuthSession, args[1] as Int, args[2] as String)
                null
            }
            3102 -> {
                refreshTokenFailed(args[0] as OAuthSession, args[1] as String)
                null
            }
            3103 -> {
                refreshTokenSuccess(args[0] as OAuthSession, args[1] as SignInUserInfo)
                null
            }
            3307 -> {
                shouldShowProgressSpinner(args[0] as Boolean)
                null
            }
            // Only the error code may be null; the session and result must be non-null.
            3314 -> {
                signInFailed(args[0] as OAuthSession, args[1] as String, args[2] as Int?)
                null
            }
            3315 -> {
                signInSuccess(args[0] as OAuthSession, args[1] as SignInUserInfo)
                null
            }
            else -> super.dispatch(caseId, *args)
        }
    }

    /**
     * Wires up the whole screen. Every observer is registered with viewLifecycleOwner, so LiveData
     * drops them when the view is destroyed and a recreated view does not collect duplicates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProviders scopes the model to this fragment, so the same instance comes back
        // after a configuration change. init below is still called every time the view is created.
        val viewModel = ViewModelProviders.of(this).get(ProfileWalgreensViewModel::class.java)
        // Stored in the inherited baseViewModel. shouldShowProgressSpinner, signInSuccess and
        // signInFailed later read it without a null check.
        baseViewModel = viewModel

        with(baseViewModel as ProfileWalgreensViewModel) {
            // Receives the app object, a ServiceFactory from ServiceLocator, and a
            // WalgreensAccountSource wrapping the ClarityAccount taken from the app's
            // AccountHolder. Each lookup is an integer-coded dispatch whose result is cast, so a
            // wrong result type throws ClassCastException here.
            init(
                this@ProfileWalgreensFragment.app,
                ServiceLocator.dispatch(207200) as ServiceFactory,
                WalgreensAccountSource(
                    account = (this@ProfileWalgreensFragment.app.dispatch(7676) as AccountHolder)
                        .dispatch(327990) as ClarityAccount
                )
            )

            // Inside with, super still refers to the fragment's superclass. So this runs
            // BaseFragment.setObservers after init has been given its dependencies.
            super.setObservers()
            // LoadingIndicatorObserver is given the fragment itself, and shouldShowProgressSpinner
            // posts to this same LiveData.
            loadingIndicator.observe(
                viewLifecycleOwner,
                LoadingIndicatorObserver(this@ProfileWalgreensFragment)
            )

            // Unqualified findViewById calls in this block search the fragment's root view. Inside
            // each card's run block they search only within that card.
            view.run {
                //VIP Membership
                val vipCard =
                    findViewById<ViewGroup>(R.id.profile_walgreens_vip)
                vipCard.run {
                    findViewById<TextView>(R.id.square_card_text_view_content).run {
                        // FontStyler.dispatch with this same code is applied to the main text of
                        // the VIP, balance points and earn points cards.
                        FontStyler.dispatch(245580, this)
                    }
                    // this@with is the view model, so the click listener is built on the model
                    // rather than on the fragment.
                    findViewById<Button>(R.id.profile_walgreens_vip_get_started_button)
                        .setOnClickListener(
                            VipGetStartedClickListener(this@with)
                        )
                }

                // Balance Rewards Points
                val balanceRewardsPointsCard =
                    findViewById<ViewGroup>(R.id.profile_walgreens_balance_points)
                // Both text views are looked up before the run block so they can be handed to
                // observers. The first is shared by a visibility observer and a text observer.
                val textViewContent1 =
                    balanceRewardsPointsCard.findViewById<TextView>(R.id.card_balance_rewards_points_text_view_content1)
                val textViewContent2 =
                    balanceRewardsPointsCard.findViewById<TextView>(R.id.card_balance_rewards_points_text_view_content2)
                balanceRewardsPointsCard.run {
                    findViewById<TextView>(R.id.card_balance_rewards_points_text_view_header).run {
                        FontStyler.dispatch(245580, this)
                    }
                    // showBalanceRewards and balanceRewards both drive textViewContent1, while
                    // balanceRewardsPoints drives textViewContent2.
                    showBalanceRewards.observe(viewLifecycleOwner, BalanceRewardsVisibilityObserver(textViewContent1))
                    balanceRewards.observe(viewLifecycleOwner, BalanceRewardsObserver(textViewContent1))
                    balanceRewardsPoints.observe(
                        viewLifecycleOwner,
                        BalanceRewardsPointsObserver(textViewContent2)
                    )
                }

                //Earn Points
                val earnPointCard = setHeaderContentsCard(
                    view,
                    R.id.profile_walgreens_earn_points,
                    R.string.profile_walgreens_earnPointsCard_title,
                    R.string.profile_walgreens_earnPointsCard_body
                )
                earnPointCard.run {
                    findViewById<TextView>(R.id.card_header_contents_text_view_content).run {
                        FontStyler.dispatch(245580, this)
                    }
                }

                //Refill Prescription
                val prescriptionCard = setHeaderContentsChevronCard(
                    view,
                    R.id.profile_walgreens_refill_prescription,
                    R.string.profile_walgreens_rxRefillCard_header,
                    R.string.profile_walgreens_rxRefillCard_body
                )
                // Each chevron card's click listener is built on the view model, and the card
                // returned by the helper is itself the click target.
                prescriptionCard.setOnClickListener(RefillPrescriptionClickListener(this@with))

                //Store Locator
                val storeLocatorCard = setHeaderContentsChevronCard(
                    view,
                    R.id.profile_walgreens_store_locator,
                    R.string.profile_walgreens_storeLocatorCard_header,
                    R.string.profile_walgreens_storeLocatorCard_body
                )
                storeLocatorCard.setOnClickListener(
                    StoreLocatorClickListener(this@with)
                )

                //Mangage Connection
                val manageConnection = setHeaderContentsChevronCard(
                    view,
                    R.id.profile_walgreens_manage_connection,
                    R.string.profile_walgreens_manageConnectionCard_title,
                    R.string.profile_walgreens_manageConnectionCard_body
                )

                manageConnection.setOnClickListener(
                    ManageConnectionClickListener(this@with)
                )

                // These observers are given the fragment itself rather than a view or the model.
                dismissConnectFlowDialog
                    .observe(
                        viewLifecycleOwner,
                        DismissConnectFlowDialogObserver(this@ProfileWalgreensFragment)
                    )
                showWalgreensSignInDialog.observe(
                    viewLifecycleOwner,
                    WalgreensSignInDialogObserver(this@ProfileWalgreensFragment)
                )
                showCamConsentDialog
                    .observe(
                        viewLifecycleOwner,
                        CamConsentDialogObserver(this@ProfileWalgreensFragment)
                    )
                showCamConsentDialogWithHint
                    .observe(
                        viewLifecycleOwner,
                        CamConsentDialogWithHintObserver(this@ProfileWalgreensFragment)
                    )
                showAccountLinkSuccessAlert
                    .observe(
                        viewLifecycleOwner,
                        AccountLinkSuccessObserver(this@ProfileWalgreensFragment)
                    )
                // VipGetStartedObserver receives all six cards, so one showVipGetStarted change
                // reaches the whole card set at once.
                showVipGetStarted.observe(
                    viewLifecycleOwner,
                    VipGetStartedObserver(
                        vipCard,
                        balanceRewardsPointsCard,
                        earnPointCard,
                        prescriptionCard,
                        storeLocatorCard,
                        manageConnection
                    )
                )
                dismissDialog
                    .observe(
                        viewLifecycleOwner,
                        DismissDialogObserver(this@ProfileWalgreensFragment)
                    )
            }
        }
    }

    /**
     * This path shows at most one sign-in dialog; while dialogFragment is non-null the call does
     * nothing.
     */
    fun showWalgreensLoginDialog(
        config: OAuthConnectionSettings,
        hint: String?
    ) {
        if (dialogFragment == null) {
            // The token is read at call time from the ClarityAccount reached through the app
            // graph. The final false is passed straight to SignInDialogConfig.
            val signInDialogConfig = SignInDialogConfig(
                this,
                config,
                ((app.dispatch(134301) as AppGraph).dispatch(66103) as ClarityAccount).clarityToken,
                hint,
                false
            )
            // The cast is to a nullable type, so a null result is accepted. In that case show is
            // skipped and dialogFragment stays null, so a later call tries again. A non-null
            // result of another type throws ClassCastException.
            dialogFragment = SignInDialogFragment().dispatch(306963, signInDialogConfig) as SignInDialogFragment?
            dialogFragment?.show(
                parentFragmentManager,
                KeyDescrambler.decode("", KeyBlender.blend(RuntimeNonce.get(), -208).toShort())
            )
        }
    }

    /**
     * Shows a sign-in dialog and then loads into it an authorize URI for the consent flow.
     * xHamRecquestId and clarityToken become query parameter values.
     */
    fun getCamsWalgreenConsent(
        xHamRecquestId: String,
        clarityToken: String
    ) {
        val resolver = ClarityEnvironment.resolver
        // requireContext throws IllegalStateException when the fragment is not attached. The
        // application context on the next line is cast to MainApplication without a null check.
        val context = requireContext()
        val applicationContext = this.context?.applicationContext
        // camsHostUrl is the OAuthConnectionSettings resolved for the current ClarityEnvironment.
        // Its authorizeUrl and redirectUri feed the URI below.
        val camsHostUrl = resolver.dispatch(
            322309,
            context,
            ((applicationContext as MainApplication).dispatch(115116) as AppGraph).dispatch(202903) as ClarityEnvironment
        ) as OAuthConnectionSettings

        // The dialog replaces whatever dialogFragment held. It is shown before the URI is ready,
        // and the URI is delivered at the end through dispatch 61394.
        val dialog = SignInDialogBuilder(camsHostUrl, this, false).dispatch(237902) as SignInDialogFragment
        dialogFragment = dialog

        dialog.show(
            parentFragmentManager,
            KeyDescrambler.decode("", (RuntimeKey.get() xor 0x20bd).toShort())
        )

        val uriBuilderFactory = UriBuilderFactory()

        // Name of the query parameter that carries clarityToken. It is built by the per-character
        // loop, where shift and mask are each seed xor a constant written once in decimal and once
        // in hex.
        val clarityTokenKey = run {
            val shiftSeed = RuntimeKey.get()
            val shift = ((1352.inv() and shiftSeed) or (shiftSeed.inv() and 0x548)).toShort().toInt()
            val maskSeed = RuntimeKey.get()
            val mask = ((30791.inv() and maskSeed) or (maskSeed.inv() and 0x7847)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val value = IntPlus.add(IntSum.add(shift, index), codec.decode(ch))
                // (value and mask) + (value or mask) equals value + mask, since the and counts
                // shared bits and the or counts every set bit once. Example: value 5 and mask 3
                // give 1 + 7 = 8.
                codes[index] = codec.encode((value and mask) + (value or mask))
                index = IntSum.add(index, 1)
            }
            String(codes, 0, index)
        }

        val logPrefix = run {
            val seed = RuntimeNonce.get()
            // (c and seed) or (~seed and ~c) keeps the bits where seed and c agree, so this is
            // seed xor ~c.
            val key = (((-23230).inv() and seed) or (seed.inv() and 0x5abd.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.decode(ch)
                // offset comes from key passed twice through IntSum.add. The next line subtracts
                // offset + index from each character, again using (a and b) + (a or b) = a + b.
                val offset = IntSum.add(IntSum.add(key, key), key)
                codes[index] = codec.encode(code - ((offset and index) + (offset or index)))
                index++
            }
            String(codes, 0, index)
        }
        // The log message is the built prefix followed directly by clarityToken.
        val logMessage = StringBuilder().append(logPrefix).append(clarityToken).toString()
        // Both tag keys derive from RuntimeNonce; the second uses the same seed xor ~c form as
        // logPrefix.
        val tagKey = (RuntimeNonce.get() xor 0xffffff69.toInt()).toShort()
        val tagSeed = RuntimeNonce.get()
        Log.log(11514,
            DualKeyCipher.decode(
                "",
                tagKey,
                (((-1007).inv() and tagSeed) or (tagSeed.inv() and 0x3ee.inv())).toShort()
            ),
            logMessage
        )

        // Uri.Builder.appendQueryParameter percent-encodes each name and value and appends in call
        // order, so the parameters appear in the URI in the order written.
        val builder = uriBuilderFactory.dispatch(138137, camsHostUrl.authorizeUrl) as Uri.Builder
        builder.appendQueryParameter(
            KeyDeobfuscator.decode("", KeyFolder.fold(RuntimeNonce.get(), -26546).toShort()),
            run {
                // Value of the first parameter. offset starts at key + key, the carry loop adds
                // the position, and IntAdder.add then combines the result with the character code.
                val key = KeyBlender.blend(RuntimeNonce.get(), -10934).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.decode(ch)
                    var offset = key + key
                    var carry = index
                    while (carry != 0) {
                        val sum = offset xor carry
                        carry = (offset and carry) shl 1
                        offset = sum
                    }
                    codes[index] = codec.encode(IntAdder.add(offset, code))
                    index++
                }
                String(codes, 0, index)
            }
        ).appendQueryParameter(
            run {
                // Name of the parameter carrying xHamRecquestId; each character code has
                // IntAdder.add(key + key, index) subtracted from it.
                val key = KeyFolder.fold(RuntimeKey.get(), 18300).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    codes[index] = codec.encode(codec.decode(ch) - IntAdder.add(key + key, index))
                    index = IntAdder.add(index, 1)
                }
                String(codes, 0, index)
            },
            xHamRecquestId
        ).appendQueryParameter(
            run {
                // Name of the redirect parameter. The subtracted amount uses key once instead of
                // twice.
                val key = (RuntimeNonce.get() xor 0xfffff846.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    codes[index] = codec.encode(codec.decode(ch) - IntAdder.add(key, index))
                    index = IntSum.add(index, 1)
                }
                String(codes, 0, index)
            },
            camsHostUrl.redirectUri
        ).appendQueryParameter(
            KeyCipher.decode("", KeyFolder.fold(RuntimeSalt.get(), 28720).toShort()),
            run {
                // Value for the parameter named by KeyCipher. The carry loop turns key into key +
                // index, and both that and shift are subtracted from each code.
                val key = KeyFolder.fold(RuntimeMask.get(), 21952).toShort().toInt()
                val shift = KeyMixer.mix(RuntimeMask.get(), 14021).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.decode(ch)
                    var offset = key
                    var carry = index
                    while (carry != 0) {
                        val sum = offset xor carry
                        carry = (offset and carry) shl 1
                        offset = sum
                    }
                    codes[index] = codec.encode(code - offset - shift)
                    index = IntSum.add(index, 1)
                }
                String(codes, 0, index)
            }
        ).appendQueryParameter(
            run {
                // Name of the fifth parameter. It uses the same shift-and-mask scheme as
                // clarityTokenKey, with different constants.
                val seed = RuntimeSalt.get()
                val shift = ((1439.inv() and seed) or (seed.inv() and 0x59f)).toShort().toInt()
                val mask = (RuntimeSalt.get() xor 0x625d).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val value = IntPlus.add(IntSum.add(shift, index), codec.decode(ch))
                    codes[index] = codec.encode((value and mask) + (value or mask))
                    // (index and 1) + (index or 1) equals index + 1, so this loop also steps one
                    // position at a time.
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            },
            RuntimeKey.get().let { seed ->
                DualKeyDecoder.decode(
                    "",
                    ((3991.inv() and seed) or (seed.inv() and 0xf97)).toShort(),
                    KeyFolder.fold(RuntimeKey.get(), 22123).toShort()
                )
            }
        ).appendQueryParameter(clarityTokenKey, clarityToken)

        // clarityToken was appended last under clarityTokenKey, so it is the final parameter.
        // build returns a Uri whose string is handed to the already visible dialog.
        val uri = builder.build()
        dialog.dispatch(61394, uri.toString())
    }

    /**
     * Private, but reachable through dispatch case 217. Unlike getCamsWalgreenConsent it takes no
     * request id, adds the account's uamIdToken, and reads the environment through app dispatch
     * rather than the application context.
     */
    private fun getCamsWalgreenConsentWithHint(clarityToken: String) {
        val environment = (app.dispatch(145812) as AppGraph).dispatch(375568) as ClarityEnvironment
        val resolver = ClarityEnvironment.resolver
        val context = requireContext()
        val camsHostUrl = resolver.dispatch(26860, context, environment) as OAuthConnectionSettings

        // Uses builder code 72911 where the other consent path uses 237902. The dialog again
        // replaces dialogFragment and is shown before its URI exists.
        val dialog = SignInDialogBuilder(camsHostUrl, this, false).dispatch(72911) as SignInDialogFragment
        dialogFragment = dialog

        val fragmentManager = parentFragmentManager
        val dialogTag = run {
            val seed = RuntimeMask.get()
            // (seed or c) and (~seed or ~c) keeps the bits set on exactly one side, so this is
            // seed xor c.
            val key = ((seed or 0x1a5) and (seed.inv() or 421.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                // The subtracted amount is key taken twice plus index, all combined through
                // IntSum.add.
                codes[index] = codec.encode(codec.decode(ch) - IntSum.add(IntSum.add(key, key), index))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        dialog.show(fragmentManager, dialogTag)

        // A null uamIdToken is replaced, so appendQueryParameter still gets a non-null value and
        // the parameter is always present.
        val uamIdToken = ((app.dispatch(23028) as AppGraph).dispatch(127495) as ClarityAccount).uamIdToken ?: ""
        val uriBuilderFactory = UriBuilderFactory()

        // Name for the uamIdToken parameter. The carry loop produces key + index, and IntAdder.add
        // combines that with the character code.
        val uamIdTokenKey = run {
            val key = KeyMixer.mix(RuntimeKey.get(), 31159).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.decode(ch)
                var offset = key
                var carry = index
                while (carry != 0) {
                    val sum = offset xor carry
                    carry = (offset and carry) shl 1
                    offset = sum
                }
                codes[index] = codec.encode(IntAdder.add(offset, code))
                index++
            }
            String(codes, 0, index)
        }

        // Unlike the other consent path, this log message is entirely decoded text and contains
        // neither token.
        val logMessage = DualKeyDecoder.decode(
            "",
            KeyBlender.blend(RuntimeNonce.get(), -1539).toShort(),
            KeyFolder.fold(RuntimeNonce.get(), -23665).toShort()
        )
        Log.log(11514,
            run {
                val seed = RuntimeNonce.get()
                // 0xffffa938.toInt() is the same 32-bit value as -22216, so this is another seed
                // xor c.
                val key = ((seed or 0xffffa938.toInt()) and (seed.inv() or (-22216).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.decode(ch)
                    // The carry loop adds key to itself, so doubled ends as key + key before
                    // IntAdder.add combines it with key again.
                    var doubled = key
                    var carry = key
                    while (carry != 0) {
                        val sum = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = sum
                    }
                    val offset = IntAdder.add(doubled, key)
                    codes[index] = codec.encode(code - ((offset and index) + (offset or index)))
                    // The position steps by one through the (a and 1) + (a or 1) identity.
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            },
            logMessage
        )

        val builder = uriBuilderFactory.dispatch(253247, camsHostUrl.authorizeUrl) as Uri.Builder
        // Eight parameters are appended in this order: a fully decoded pair, redirectUri, two more
        // decoded pairs, uamIdToken, clarityToken, and two final decoded pairs.
        builder.appendQueryParameter(
            DualKeyCipher.decode(
                "",
                (RuntimeSalt.get() xor 0x74f6).toShort(),
                KeyBlender.blend(RuntimeSalt.get(), 5303).toShort()
            ),
            KeyDeobfuscator.decode("", KeyMixer.mix(RuntimeMask.get(), 2313).toShort())
        ).appendQueryParameter(
            RuntimeNonce.get().let { seed ->
                KeyUnmasker.decode("", ((seed or 0xffffea25.toInt()) and (seed.inv() or (-5595).inv())).toShort())
            },
            camsHostUrl.redirectUri
        ).appendQueryParameter(
            RuntimeSalt.get().let { seed ->
                KeyUnscrambler.decode("", ((seed or 0x3efb) and (seed.inv() or 16123.inv())).toShort())
            },
            run {
                val seed = RuntimeMask.get()
                // Value for the KeyUnscrambler-named parameter. key is seed xor c, and key + index
                // is subtracted from each code.
                val key = ((7299.inv() and seed) or (seed.inv() and 0x1c83)).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.decode(ch)
                    var offset = key
                    var carry = index
                    while (carry != 0) {
                        val sum = offset xor carry
                        carry = (offset and carry) shl 1
                        offset = sum
                    }
                    codes[index] = codec.encode(code - offset)
                    index = IntSum.add(index, 1)
                }
                String(codes, 0, index)
            }
        ).appendQueryParameter(
            run {
                val key = (RuntimeMask.get() xor 0x7932).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    // (key and index) + (key or index) equals key + index, which IntPlus.add then
                    // combines with the character code.
                    codes[index] = codec.encode(IntPlus.add((key and index) + (key or index), codec.decode(ch)))
                    index = IntAdder.add(index, 1)
                }
                String(codes, 0, index)
            },
            RuntimeNonce.get().let { firstSeed ->
                val secondSeed = RuntimeNonce.get()
                // The first key is firstSeed xor c. The second is secondSeed xor ~c, the
                // complement form used by logPrefix.
                DualKeyUnmasker.decode(
                    "",
                    ((firstSeed or 0xfffff8b5.toInt()) and (firstSeed.inv() or (-1867).inv())).toShort(),
                    (((-4091).inv() and secondSeed) or (secondSeed.inv() and 0xffa.inv())).toShort()
                )
            }
        ).appendQueryParameter(
            uamIdTokenKey,
            uamIdToken
        ).appendQueryParameter(
            run {
                // Name for the clarityToken parameter; key and shift are each seed xor a constant.
                // The first carry loop makes key + index, the second adds shift to that sum plus
                // the code, and the third adds 1 to index.
                val keySeed = RuntimeKey.get()
                val key = ((16979.inv() and keySeed) or (keySeed.inv() and 0x4253)).toShort().toInt()
                val shiftSeed = RuntimeKey.get()
                val shift = ((shiftSeed or 0x71aa) and (shiftSeed.inv() or 29098.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.decode(ch)
                    var offset = key
                    var carry = index
                    while (carry != 0) {
                        val sum = offset xor carry
                        carry = (offset and carry) shl 1
                        offset = sum
                    }
                    var value = offset + code
                    var addend = shift
                    while (addend != 0) {
                        val sum = value xor addend
                        addend = (value and addend) shl 1
                        value = sum
                    }
                    codes[index] = codec.encode(value)
                    // A carry-loop increment that clears trailing ones and sets the next zero bit.
                    // Example: index 3 gives 3^1=2 with carry 2, then 2^2=0 with carry 4, then
                    // 0^4=4 with carry 0, so index becomes 4.
                    var step = 1
                    while (step != 0) {
                        val sum = index xor step
                        step = (index and step) shl 1
                        index = sum
                    }
                }
                String(codes, 0, index)
            },
            clarityToken
        ).appendQueryParameter(
            run {
                // Name of the seventh parameter. key + index is subtracted from each code, and
                // shift is then added through IntAdder.add.
                val key = KeyFolder.fold(RuntimeMask.get(), 8676).toShort().toInt()
                val shift = KeyMixer.mix(RuntimeMask.get(), 19585).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.decode(ch)
                    var offset = key
                    var carry = index
                    while (carry != 0) {
                        val sum = offset xor carry
                        carry = (offset and carry) shl 1
                        offset = sum
                    }
                    codes[index] = codec.encode(IntAdder.add(code - offset, shift))
                    index = IntSum.add(index, 1)
                }
                String(codes, 0, index)
            },
            KeyDecoder.decode("", (RuntimeNonce.get() xor 0xffffe32b.toInt()).toShort())
        ).appendQueryParameter(
            RuntimeNonce.get().let { seed ->
                DualKeyCipher.decode(
                    "",
                    (((-9924).inv() and seed) or (seed.inv() and 0x26c3.inv())).toShort(),
                    KeyMixer.mix(RuntimeNonce.get(), -6580).toShort()
                )
            },
            run {
                // Value of the last parameter. offset is built from key three times through
                // IntPlus.add and IntSum.add plus index, and (offset and code) + (offset or code)
                // adds it to the code.
                val seed = RuntimeSalt.get()
                val key = ((27659.inv() and seed) or (seed.inv() and 0x6c0b)).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.decode(ch)
                    val offset = IntSum.add(IntSum.add(IntPlus.add(key, key), key), index)
                    codes[index] = codec.encode((offset and code) + (offset or code))
                    index = IntAdder.add(index, 1)
                }
                String(codes, 0, index)
            }
        )

        // The finished URI goes to the dialog through dispatch code 349169, not the 61394 used by
        // getCamsWalgreenConsent.
        val uri = builder.build()
        dialog.dispatch(349169, uri.toString())
    }

    /**
     * postValue may be called off the main thread, and observers are notified later on the main
     * thread. Several posts before delivery collapse to the last value. The !! throws if
     * baseViewModel has not been assigned yet.
     */
    override fun shouldShowProgressSpinner(display: Boolean) {
        if (display) {
            baseViewModel!!.loadingIndicator.postValue(LiveValue.SHOW)
        } else {
            baseViewModel!!.loadingIndicator.postValue(LiveValue.HIDE)
        }
    }

    /**
     * Passes the session and user info unchanged to the view model. The cast throws if
     * baseViewModel is not a ProfileWalgreensViewModel.
     */
    override fun signInSuccess(
        subIndicatorId: OAuthSession,
        signInUserInfo: SignInUserInfo
    ) {
        (baseViewModel as ProfileWalgreensViewModel).onSignInSuccess(
            subIndicatorId,
            signInUserInfo
        )
    }

    override fun signInFailed(
        subIndicatorId: OAuthSession,
        result: String,
        errorCode: Int?
    ) {
        // String concatenation turns a null errorCode into the text null instead of failing, so
        // the message is built for every input.
        val message = KeyDecoder.decode("", KeyFolder.fold(RuntimeNonce.get(), -29390).toShort()) + errorCode +
            DualKeyCipher.decode(
                "",
                KeyMixer.mix(RuntimeKey.get(), 28302).toShort(),
                KeyBlender.blend(RuntimeKey.get(), 8221).toShort()
            ) + result
        // The tag's offset is key combined three times through IntAdder.add and IntSum.add. The
        // carry loop adds the position, and (offset and code) + (offset or code) adds the
        // character code.
        val tag = run {
            val key = (RuntimeSalt.get() xor 0x5475).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.decode(ch)
                var offset = IntSum.add(IntAdder.add(key, key), key)
                var carry = index
                while (carry != 0) {
                    val sum = offset xor carry
                    carry = (offset and carry) shl 1
                    offset = sum
                }
                codes[index] = codec.encode((offset and code) + (offset or code))
                index = IntAdder.add(index, 1)
            }
            String(codes, 0, index)
        }
        // The entry is logged with code 353009, which refreshTokenFailed and pageLoadError also
        // use, before the failure is forwarded.
        Log.log(353009, tag, message)

        (baseViewModel as ProfileWalgreensViewModel).onSignInFailed(
            subIndicatorId,
            result,
            errorCode
        )
    }

    /**
     * Only writes a log entry with code 69078; the session and user info are not passed on.
     */
    override fun refreshTokenSuccess(
        subIndicatorId: OAuthSession,
        signInUserInfo: SignInUserInfo
    ) {
        val tag = KeyDescrambler.decode("", (RuntimeNonce.get() xor 0xfffff90b.toInt()).toShort())
        val message = run {
            val key = KeyMixer.mix(RuntimeMask.get(), 120).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.decode(ch)
                var offset = key
                var carry = index
                while (carry != 0) {
                    val sum = offset xor carry
                    carry = (offset and carry) shl 1
                    offset = sum
                }
                codes[index] = codec.encode(IntAdder.add(offset, code))
                // Same index + 1 identity as elsewhere.
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        Log.log(69078, tag, message)
    }

    /**
     * Logs errorMessage after a decoded prefix under code 353009; the view model is not told.
     */
    override fun refreshTokenFailed(
        subIndicatorId: OAuthSession,
        errorMessage: String
    ) {
        val salt = RuntimeSalt.get()
        // The first key is salt xor c; RuntimeSalt.get() is read again for the KeyMixer key.
        val message = DualKeyCipher.decode(
            "",
            ((23216.inv() and salt) or (salt.inv() and 0x5ab0)).toShort(),
            KeyMixer.mix(RuntimeSalt.get(), 477).toShort()
        ) + errorMessage
        val tag = run {
            val key = KeyMixer.mix(RuntimeNonce.get(), -13411).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.decode(ch)
                // key is added to itself and then to itself once more, plus index, and the result
                // is combined with the code through IntPlus.add.
                codes[index] = codec.encode(IntPlus.add(IntAdder.add(IntAdder.add(key, key) + key, index), code))
                index = IntAdder.add(index, 1)
            }
            String(codes, 0, index)
        }
        Log.log(353009, tag, message)
    }

    /**
     * Joins prefix, errorCode, separator and errorStr in that order into one message and logs it;
     * nothing reaches the view model.
     */
    override fun pageLoadError(
        subIndicatorId: OAuthSession,
        errorCode: Int,
        errorStr: String
    ) {
        val prefix = run {
            val key = KeyBlender.blend(RuntimeSalt.get(), 11655).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                var code = codec.decode(ch)
                // value starts at IntPlus.add(key, index), and the carry loop adds the character
                // code to it.
                var value = IntPlus.add(key, index)
                while (code != 0) {
                    val sum = value xor code
                    code = (value and code) shl 1
                    value = sum
                }
                codes[index] = codec.encode(value)
                index = IntPlus.add(index, 1)
            }
            String(codes, 0, index)
        }
        val builder = StringBuilder().append(prefix).append(errorCode)
        val separator = run {
            val keySeed = RuntimeSalt.get()
            // key and shift are each seed xor a constant. key + index and shift are both
            // subtracted from each code.
            val key = ((32166.inv() and keySeed) or (keySeed.inv() and 0x7da6)).toShort().toInt()
            val shiftSeed = RuntimeSalt.get()
            val shift = ((shiftSeed or 0x1e7c) and (shiftSeed.inv() or 7804.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.decode(ch)
                var offset = key
                var carry = index
                while (carry != 0) {
                    val sum = offset xor carry
                    carry = (offset and carry) shl 1
                    offset = sum
                }
                codes[index] = codec.encode(code - offset - shift)
                index++
            }
            String(codes, 0, index)
        }
        val message = builder.append(separator).append(errorStr).toString()
        val firstSeed = RuntimeKey.get()
        val secondSeed = RuntimeKey.get()
        // The two tag keys are firstSeed xor c and secondSeed xor c, each narrowed to a Short.
        Log.log(353009,
            DualKeyUnscrambler.decode(
                "",
                ((firstSeed or 0x7103) and (firstSeed.inv() or 28931.inv())).toShort(),
                ((12301.inv() and secondSeed) or (secondSeed.inv() and 0x300d)).toShort()
            ),
            message
        )
    }

    /**
     * Builds the success alert in code. A vertical LinearLayout holding a checkmark image and a
     * centred message becomes the dialog's custom title, so the alert has no body or buttons.
     */
    fun buildAndShowLinkingSuccessAlert() {
        val linearLayout = LinearLayout(context).run {
            orientation = LinearLayout.VERTICAL
            setHorizontalGravity(Gravity.CENTER)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Padding values, like the LayoutParams sizes below, are raw pixels.
            setPadding(20, 40, 20, 40)
            this
        }

        ImageView(context).run {
            // The 125 by 125 image size is in pixels, so its on-screen size varies with screen
            // density.
            layoutParams = ViewGroup.LayoutParams(
                125,
                125
            )
            setImageResource(R.drawable.ic_checkmark)
            linearLayout.addView(this)
        }

        TextView(context).run {
            setText(R.string.profile_walgreens_connect_success)
            setPadding(20, 20, 20, 20)
            // The textSize setter treats 18 as scaled pixels, so it follows the user's font scale.
            textSize = 18F
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            // Resources.getColor with a null theme resolves the colour without theme attributes;
            // this two-argument form needs API 23 or later.
            setTextColor(
                this@ProfileWalgreensFragment.resources.getColor(
                    R.color.colorTextBlack,
                    null
                )
            )
            linearLayout.addView(this)
        }

        // setCancelable(true) lets the back key dismiss the alert, since no buttons are added.
        AlertDialog.Builder(context)
            .setCancelable(true)
            .setCustomTitle(linearLayout)
            .create().show()
    }

    /**
     * getNavId and setNavId back navId. Dispatch case 4 reads the field directly, and case 17
     * writes it through setNavId.
     */
    override fun getNavId(): String {
        return navId
    }

    override fun setNavId(navId: String) {
        this.navId = navId
    }
}
