/*
 * A card model for the email-summary subscription, built on SubscriptionsViewModel. Every call
 * enters through dispatch with a selector that is reduced modulo a key-derived value. One branch
 * loads the card's header and body text. Another handles the toggle, and two more write or publish
 * the subscribedToEmailReport flag. Any remainder not matched here goes to the superclass.
 */
package app.core

import android.content.res.Resources
import com.fendaria.clarity.mobile.Configuration
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.Subscriptions
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class EmailSummaryCardModel(viewHost:ViewHost2, account:ClarityAccount, apiClient: ClarityApiClient= ClarityApiClient(
  account=account),
                            router:ScreenRouter= ScreenRouter(), contextHolder:ContextHolder3= ContextHolder3.instance(),
                            @JvmField val configuration: Configuration.Companion=Configuration.Companion)
  :SubscriptionsViewModel(viewHost,account,apiClient,router,contextHolder,true, R.id.card_id_notifications_email_summary_card){
 override fun dispatch(i:Int, vararg args:Any?):Any?{
  // The remainder, not i itself, picks the branch and is what the superclass receives on
  // fall-through.
  val key = i % (0x4f9f5f50 xor KeySource.key())
  return when(key){
   6 -> {
    val s1 = (CipherSeed.seed() xor -12173).toShort()
    val s2 = (CipherSeed.seed() xor -15024).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var n = 0
    while (reader.hasNext()) {
     val cp = reader.next()
     val codec = GlyphCodec.of(cp)
     // Each output code point is the decoded input minus the first key mixed with the index and
     // minus the second key, re-encoded through the same codec.
     codes[n] = codec.encode(codec.decode(cp) - Sum.of(s1.toInt(), n) - s2)
     n++
    }
    String(codes, 0, n)
   }
   10 -> {
    super.dispatch(272437)
    val res: Resources=viewHost.viewContext.resources
    val header: String=res.getString(R.string.profile_notifications_emailSummary_header)
    val message: String=res.getString(R.string.profile_notifications_emailSummary_body)
    headerAndMessageLive.postValue(StringPair4(header,message))
    null
   }

   11 -> {
    val b:Boolean=args[0] as Boolean
    val sub:Boolean? = mobileSettings?.subscriptions?.subscribedToEmailReport
    // Switching on without an existing subscription (false or null) shows the terms dialog first;
    // every other case goes straight to the superclass.
    if(b&&sub!=true) {
     viewHost.contextDependentOp(TermsDialogHandler(this))
    }
    else super.dispatch(276275,b)
    null
   }

   17 -> {
    // A null Subscriptions is skipped by the safe call below.
    val s:Subscriptions?= args[0] as Subscriptions?
    s?.subscribedToEmailReport=args[1] as Boolean
    null
   }

   20 -> {
    val s:Subscriptions= args[0] as Subscriptions
    // A null flag is published as false.
    subscribedToEmailReportLive.postValue(s.subscribedToEmailReport==true)
    null
   }

   else -> super.dispatch(key,*args)
  }
 }
}
