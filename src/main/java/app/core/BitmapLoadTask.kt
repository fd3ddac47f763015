/*
 * Runs one image request as a Runnable. It answers from the bitmap cache when it can, skips URIs
 * removed less than an hour ago, and otherwise attaches the request to a per-URI download job. The
 * loader's maps targetRequests, uriTimestamps and uriRequests are shared state that is read and
 * written here. The global uriSet, guarded by ImageLoader.lock, ensures that the broadcast
 * starting a download is sent only by the first task that finds its URI missing from the set.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock

@KeepMarker4
class BitmapLoadTask(
        private val loader: ImageLoader,
        private val request: ImageRequest) : Runnable {

    override fun run() {
        loadBitmap()
    }

    private fun loadBitmap() {
        // Builds a message one code point at a time, shifting each code point by a key and offset
        // that depend on its position, then reports it to the error handler with code 176504.
        val entryKey = (cdl.i() xor 0x386e).toShort().toInt()
        val entryOffset = (cdl.i() xor 0x4607).toShort().toInt()
        val entryCodes = IntArray("".length)
        val entryReader = CodePointReader("")
        var entryLength = 0
        while (entryReader.gbk()) {
            val codePoint = entryReader.Cbk()
            val glyph = CharCodec.of(codePoint)
            entryCodes[entryLength] = glyph.DlP(glyph.plP(codePoint) - (entryKey + entryLength) + entryOffset)
            entryLength++
        }
        ErrorHandler.failOffMainThread(176504, String(entryCodes, 0, entryLength))

        // A request already attached to a job is detached from it first, so it is not notified
        // twice once it is queued again below.
        val cachedLoadTask = loader.targetRequests[request]
        if (cachedLoadTask != null) {
            // Request already exists.

            loader.targetRequests.remove(request)
            ErrorHandler.failOffMainThread(176504, PvP.h("", zll.O(cdl.i(), 6606).toShort()))
            cachedLoadTask.listeners.remove(request)
        }

        val uriKey = request.uriKey
        // Without a URI there is nothing to fetch, so the request is completed at once with the
        // loader's cache and the method stops.
        if (uriKey.uri == null) {
            request.dispatch(318473, loader.context, loader.cache, true)
            return
        }

        // First try to use an existing matching bitmap in the cache
        val bitmap = ImageLoader.staticDispatch(180347, loader, uriKey) as Bitmap?
        if (bitmap != null) {
            // A cached bitmap is delivered directly and no job is created or joined.
            request.dispatch(157318, loader.context, bitmap, true)
            return
        }

        // Skip bitmaps that were removed deliberately within the retry delay
        val removedAt = loader.uriTimestamps[uriKey.uri]
        if (removedAt != null) {
            // Example: a removal 30 minutes ago gives 1,800,000 ms, which is under the 3,600,000
            // ms delay, so the request is answered without a download. After the delay, the stale
            // timestamp is dropped and loading continues.
            val timeSinceRemoved = SystemClock.elapsedRealtime() - removedAt
            if (timeSinceRemoved < RETRY_DELAY_MS) {
                request.dispatch(69068, loader.context, loader.cache, true)
                return
            } else {
                loader.uriTimestamps.remove(uriKey.uri)
            }
        }

        // Only requests that ask for it are told that loading has started, before they join a job.
        if (request.notifyLoading) {
            request.dispatch(291615, null, false, true, false)
        }

        // Request download
        var job = loader.uriRequests[uriKey.uri]
        // There is one job per URI, so later requests for the same URI join the existing job
        // instead of creating another.
        if (job == null) {
            job = FileResultReceiver(loader, uriKey.uri)
            loader.uriRequests.put(uriKey.uri, job)
        }

        // Uses the same per-position shifting scheme as the first message and also reports with
        // code 176504.
        val pendingKey = Oak.Q(fM.P(), 15089).toShort().toInt()
        val pendingOffset = (fM.P() xor 0x16a2).toShort().toInt()
        val pendingCodes = IntArray("".length)
        val pendingReader = CodePointReader("")
        var pendingLength = 0
        while (pendingReader.gbk()) {
            val codePoint = pendingReader.Cbk()
            val glyph = CharCodec.of(codePoint)
            val code = glyph.plP(codePoint)
            pendingCodes[pendingLength] = glyph.DlP(GBi.O(zg.Q(pendingKey, pendingLength), code) - pendingOffset)
            pendingLength++
        }
        ErrorHandler.failOffMainThread(176504, String(pendingCodes, 0, pendingLength))

        job.listeners.add(request)
        // InteractionFragment requests join the job's listeners but are not recorded in
        // targetRequests, so the duplicate check at the top never detaches them.
        if (request !is InteractionFragment) {
            loader.targetRequests[request] = job
        }

        // The check and the insert on uriSet happen under one lock, so two tasks for the same URI
        // cannot both send the broadcast.
        synchronized(ImageLoader.lock) {
            if (!ImageLoader.uriSet.contains(uriKey.uri)) {
                ImageLoader.uriSet.add(uriKey.uri)

                // The intent action is built with the same per-position code point shifting as the
                // messages above; the extra names below are built the same way.
                val actionKey = (wqk.i() xor -22490).toShort().toInt()
                val actionCodes = IntArray("".length)
                val actionReader = CodePointReader("")
                var actionLength = 0
                while (actionReader.gbk()) {
                    val codePoint = actionReader.Cbk()
                    val glyph = CharCodec.of(codePoint)
                    val code = glyph.plP(codePoint)
                    actionCodes[actionLength] = glyph.DlP(GBi.O(actionKey + actionKey + actionKey, actionLength) + code)
                    actionLength = WNk.P(actionLength, 1)
                }
                val intent = Intent(String(actionCodes, 0, actionLength))

                val uriExtraKey = (wqk.i() xor -24017).toShort().toInt()
                val uriExtraCodes = IntArray("".length)
                val uriExtraReader = CodePointReader("")
                var uriExtraLength = 0
                while (uriExtraReader.gbk()) {
                    val codePoint = uriExtraReader.Cbk()
                    val glyph = CharCodec.of(codePoint)
                    val code = glyph.plP(codePoint)
                    uriExtraCodes[uriExtraLength] = glyph.DlP(WNk.P(WNk.P(uriExtraKey, uriExtraKey), uriExtraLength) + code)
                    uriExtraLength++
                }
                // The extras carry the job's URI, the job itself and the integer 3.
                intent.putExtra(String(uriExtraCodes, 0, uriExtraLength), job.uri)
                intent.putExtra(NiP.L("", (crl.Q() xor 0x50b6).toShort()), job)

                val intExtraKey = zll.O(wqk.i(), -21553).toShort().toInt()
                val intExtraCodes = IntArray("".length)
                val intExtraReader = CodePointReader("")
                var intExtraLength = 0
                while (intExtraReader.gbk()) {
                    val codePoint = intExtraReader.Cbk()
                    val glyph = CharCodec.of(codePoint)
                    intExtraCodes[intExtraLength] = glyph.DlP(glyph.plP(codePoint) - (intExtraKey + intExtraLength))
                    intExtraLength++
                }
                intent.putExtra(String(intExtraCodes, 0, intExtraLength), 3)
                // The broadcast is sent through the job's client context.
                job.client.context.sendBroadcast(intent)
            }
        }
    }

    companion object {

        /**
         * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
         */
        private val RETRY_DELAY_MS = 60 * 60 * 1000L

        @JvmStatic
        fun readStyledAttributes(context: Context, resId: Int,
                                 attrs: IntArray,
                                 body: app.core.Dispatchable16<*, *>) {
            // The TypedArray is recycled right after body returns, so body must not keep a
            // reference to it.
            val a = context.obtainStyledAttributes(resId, attrs)
            body.dispatch(361976, a)
            a.recycle()
        }
    }
}
