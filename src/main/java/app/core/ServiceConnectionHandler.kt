/*
 * Runs as a Runnable that finishes binding the host to a remote service. When run, it asks the
 * bridge whether a derived name is acceptable. If the bridge says yes, it installs a
 * MessengerClient around the binder and a Messenger for the host handler, hands that messenger to
 * the handler, and sets the host state to 2. It then sends a bundle holding the package name and
 * the wrapper's hints. A RemoteException is handled locally: it only builds a message naming the
 * service component and, in debug, calls the host.
 */
package app.core

import android.content.ComponentName
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException

@Keep2
open class ServiceConnectionHandler(
    val client:ServiceBridge,
    val componentName:ComponentName,
    val binder:IBinder
):Runnable {

    companion object {
        /**
         * Adds to `collection`, in array order, each item for which the predicate returns false,
         * and returns that same collection instance.
         */
        @JvmStatic
        fun addNonMatching(
            items:Array<Any?>,
            collection:MutableCollection<Any?>,
            predicate:Dispatchable16<*, *>
        ):Collection<Any?> {
            items.forEach { item:Any? ->
                if (!(predicate.invoke(147104, item) as Boolean)) {
                    collection.add(item)
                }
            }
            return collection
        }
    }

    /**
     * This method runs on the caller's thread and reads and writes the host's fields directly.
     */
    private fun connectService() {
        val tagKey = KeyFold.fold(RuntimeSeed.value(), 24694).toShort()
        val tagSeed = RuntimeSeed.value()
        PairKeyCipher.decode("", tagKey, (3347.inv() and tagSeed or (tagSeed.inv() and 0xd13)).toShort())
        val debug = BrowserCompat.enabled
        val dispatchSeed = DispatchSeed.value()
        ShortKeyCipher.decode("", ((dispatchSeed or 0x5b12) and (dispatchSeed.inv() or 23314.inv())).toShort())
        // The host call at 149644 happens only when BrowserCompat.enabled is set.
        if (debug) {
            val message = PrefixCipher.decode("", KeyMix.mix(DispatchSeed.value(), 9777).toShort()) + this.componentName +
                SuffixCipher.decode("", KeyBlend.blend(SessionSeed.value(), -20826).toShort()) + this.binder
            this.client.host.invoke(149644)
        }
        val bridge = this.client
        val sessionSeed = SessionSeed.value()
        // The OR/AND pattern equals sessionSeed xor 0xffffbf1e, truncated to 16 bits.
        val nameKey = ((sessionSeed or 0xffffbf1e.toInt()) and (sessionSeed.inv() or (-16610).inv())).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasMore()) {
            val point = nameReader.next()
            val codec = GlyphCodec.forCode(point)
            // Each code point is shifted down by nameKey plus its index in the string.
            nameCodes[nameLength] = codec.encode(codec.decode(point) - IntAdd.of(nameKey, nameLength))
            nameLength = IntPlus.of(nameLength, 1)
        }
        // Everything below runs only when the bridge returns true for this name; otherwise the
        // method ends with no state change.
        if (bridge.invoke(341494, String(nameCodes, 0, nameLength)) as Boolean) {
            // The wrapper and messenger are set before the handler is given the messenger, and
            // state is set to 2 before the send.
            this.client.host.serviceWrapper=MessengerClient(this.binder,this.client.host.hints)
            this.client.host.messenger=Messenger(this.client.host.handler)
            this.client.host.handler.invoke(379864,this.client.host.messenger)
            // State stays 2 even if the send below throws, because the catch never resets it.
            this.client.host.state=2
            try {
                if (BrowserCompat.enabled) {
                    this.client.host.invoke(141970)
                }
                val wrapper = this.client.host.serviceWrapper
                val context = this.client.host.context
                val messenger = this.client.host.messenger
                val bundle = Bundle()
                val packageName = context.packageName
                val packageKeySeed = (SessionSeed.value() xor 0xffffc4ee.toInt()).toShort().toInt()
                val packageKeyCodes = IntArray("".length)
                val packageKeyReader = CodePointReader("")
                var packageKeyLength = 0
                while (packageKeyReader.hasMore()) {
                    val point = packageKeyReader.next()
                    val codec = GlyphCodec.forCode(point)
                    packageKeyCodes[packageKeyLength] = codec.encode(
                        IntSum.of((packageKeySeed and packageKeyLength) + (packageKeySeed or packageKeyLength), codec.decode(point)))
                    packageKeyLength = IntAdd.of(packageKeyLength, 1)
                }
                bundle.putString(String(packageKeyCodes, 0, packageKeyLength), packageName)
                val hints = wrapper.hints
                val hintsSeed = RuntimeSeed.value()
                // The mask expression equals hintsSeed xor 0x3503, truncated to 16 bits.
                val hintsKeyA = (13571.inv() and hintsSeed or (hintsSeed.inv() and 0x3503)).toShort().toInt()
                val hintsKeyB = (RuntimeSeed.value() xor 0x44d5).toShort().toInt()
                val hintsKeyCodes = IntArray("".length)
                val hintsKeyReader = CodePointReader("")
                var hintsKeyLength = 0
                while (hintsKeyReader.hasMore()) {
                    val point = hintsKeyReader.next()
                    val codec = GlyphCodec.forCode(point)
                    // Each point is shifted down by hintsKeyA, its index and hintsKeyB.
                    hintsKeyCodes[hintsKeyLength] = codec.encode(codec.decode(point) - IntSum.of(hintsKeyA, hintsKeyLength) - hintsKeyB)
                    hintsKeyLength = IntAdd.of(hintsKeyLength, 1)
                }
                bundle.putBundle(String(hintsKeyCodes, 0, hintsKeyLength), hints)
                // Passes the wrapper, the value 1, the bundle and the host messenger to the send;
                // a RemoteException from this call goes to the catch below.
                MessengerClient.send(34541, wrapper, 1, bundle, messenger)
            } catch (e:RemoteException) {
                val builder = StringBuilder()
                val failKeyA = KeyMix.mix(BuildSeed.value(), 31431).toShort().toInt()
                val failKeyB = (BuildSeed.value() xor 0x4e9).toShort().toInt()
                val failCodes = IntArray("".length)
                val failReader = CodePointReader("")
                var failLength = 0
                while (failReader.hasMore()) {
                    val point = failReader.next()
                    val codec = GlyphCodec.forCode(point)
                    var code = codec.decode(point)
                    var sum = IntAdd.of(failKeyA, failLength)
                    // carry-based addition of the code to the key
                    while (code != 0) {
                        // Worked case: sum 5 and code 3 go through 6/2, then 4/4, then 0/8, and
                        // end at sum 8.
                        val partial = sum xor code
                        code = (sum and code) shl 1
                        sum = partial
                    }
                    failCodes[failLength] = codec.encode(IntPlus.of(sum, failKeyB))
                    // (n and 1) + (n or 1) equals n + 1.
                    failLength = (failLength and 1) + (failLength or 1)
                }
                builder.append(String(failCodes, 0, failLength)).append(this.client.host.serviceComponent).toString()
                // The exception is not rethrown; the host is called only when
                // BrowserCompat.enabled is set.
                if (BrowserCompat.enabled) {
                    this.client.host.invoke(326146)
                }
            }
        }
    }
    /**
     * Each run repeats the whole sequence, including resetting the host's wrapper, messenger and
     * state.
     */
    override fun run():Unit = connectService()
}
