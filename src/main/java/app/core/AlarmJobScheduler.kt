/*
 * Schedules and cancels a delayed background run, and builds the broadcast intent and job id that
 * this scheduling relies on. Case 1 logs, then on API 24 and above submits a JobInfo and returns;
 * on older releases it sets an inexact repeating AlarmManager alarm instead. Cases 5 and 6 cancel
 * that alarm and, on API 24 and above, the jobs as well; case 6 also stops the receiver. The alarm
 * is set and cancelled with the PendingIntent from case 15. Android matches pending intents by
 * target and action, so both paths must keep producing the same intent for cancel to work. Codes
 * without a case here go to StatefulBase.
 */
package app.core

import android.annotation.TargetApi
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PersistableBundle

class AlarmJobScheduler(vi: CacheSyncJob) : StatefulBase(vi) {

    /**
     * Null until case 14 first computes it. After that it is reused and never recomputed, so a
     * later package name change would not be seen.
     */
    @JvmField
    var cachedId: Int? = null

    /**
     * Nullable because getSystemService may return null. Cases 1, 5 and 6 dereference it with !!,
     * so a missing service throws NullPointerException there.
     */
    @JvmField
    val alarmManager: AlarmManager?

    @JvmField
    val receiver: DelayedAction

    /**
     * The receiver is given this instance while it is still being constructed. It must not call
     * back into fields that are set after it.
     */
    init {
        val context = dispatch(162912) as Context
        // decodes the system service name
        val s = KeyMix.combine(SeedSource.value(), 21912).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val f = CharMapper.of(c)
            val value = f.toValue(c)
            val k = SumOps.add(s, i)
            // (k and value) + (k or value) equals k + value. Each code is therefore the input code
            // shifted by the seed plus its index.
            codes[i] = f.fromValue((k and value) + (k or value))
            i = PlusOps.add(i, 1)
        }
        // The cast throws ClassCastException if the name resolves to a service that is not an
        // AlarmManager.
        alarmManager = context.getSystemService(String(codes, 0, i)) as AlarmManager?
        receiver = StreamWrapper(this, vi.scope, vi)
    }

    override fun dispatch(action: Int, vararg parameters: Any?): Any? {
        // Kotlin's % keeps the dividend's sign, so a negative action gives a negative code and
        // falls through to the superclass.
        val code = action % (0x4f9f5f50 xor DispatchKey.value())
        when (code) {
            1 -> {
                // The delay is used three ways: as the job's minimum latency, as the basis of its
                // deadline, and as the alarm interval. It must be a boxed Long or the cast throws.
                val delayMillis = parameters[0] as Long
                dispatch(176505)
                val settings = dispatch(177820) as Settings
                val context = dispatch(331740) as Context
                // A false result only logs a warning; scheduling still goes ahead.
                if (!(ComponentRequest.resolve(199542, context) as Boolean)) {
                    val warnLog = (dispatch(219068) as AppLogger).warningLogger
                    val s = KeyFold.combine(KeySource.value(), 3678).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val f = CharMapper.of(c)
                        val value = f.toValue(c)
                        val k = SumOps.add(s, s)
                        codes[i] = f.fromValue((k and i) + (k or i) + value)
                        i += 1
                    }
                    warnLog.invoke(134296, String(codes, 0, i))
                }
                // A failed signature check is only logged as a warning and does not stop the
                // scheduling below.
                if (!(EventValidator.checkPackageSignature(49950, context, false) as Boolean)) {
                    (dispatch(357200) as AppLogger).warningLogger
                        .dispatch(95926,
                            MaskDecoder.decode("",
                                KeyBlend.combine(SeedSource.value(), 9809).toShort()))
                }
                dispatch(349173)
                val infoLog = (dispatch(153839) as AppLogger).infoLogger
                val seed = KeySource.value()
                // (~a and seed) or (~seed and a) is seed xor a, written out bitwise.
                val s = ((31855.inv() and seed) or (seed.inv() and 0x7c6f)).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val f = CharMapper.of(c)
                    val value = f.toValue(c)
                    val k = s + i
                    codes[i] = f.fromValue(value - k)
                    i = AddOps.add(i, 1)
                }
                infoLog.invoke(349169, String(codes, 0, i), delayMillis)
                // The trigger time is a base time from the SDK object plus the delay. Only the
                // alarm fallback uses it.
                val triggerAt = LongSum.add((dispatch(352991) as SdkDispatchable).invoke(360450) as Long, delayMillis)
                // The threshold is clamped to at least 0. The receiver gets the delay only when
                // the delay is below the threshold and the receiver's check returns false.
                // Example: threshold 5000, delay 3000, check false means the receiver is called.
                if (delayMillis < Math.max(0L, Flags.alarmThreshold.dispatch(295450, null) as Long)
                    && !(receiver.dispatch(115113) as Boolean)) {
                    receiver.dispatch(38372, delayMillis)
                }
                val settings2 = dispatch(335137) as Settings
                // On API 24 and above the job path returns early, so no alarm is set.
                if (Build.VERSION.SDK_INT >= 24) {
                    val context1 = dispatch(208956) as Context
                    val name = ComponentName(context1,
                        ShiftDecoder.decode("",
                            KeyBlend.combine(SaltSource.value(), -11949).toShort()))
                    val jobId = dispatch(153494) as Int
                    val bundle = PersistableBundle()

                    // extras key
                    val s1 = (SaltSource.value() xor 0xffffa880.toInt()).toShort().toInt()
                    val s2 = (SaltSource.value() xor 0xffff8523.toInt()).toShort().toInt()
                    val keyCodes = IntArray("".length)
                    val keyCursor = CharCursor("")
                    var keyLength = 0
                    while (keyCursor.hasNext()) {
                        val c = keyCursor.next()
                        val f = CharMapper.of(c)
                        // (s1 and n) + (s1 or n) equals s1 + n. Each key code is therefore reduced
                        // by s1, the index and s2.
                        keyCodes[keyLength] = f.fromValue(f.toValue(c) - ((s1 and keyLength) + (s1 or keyLength)) - s2)
                        keyLength++
                    }
                    val key = String(keyCodes, 0, keyLength)

                    // extras value
                    val seed2 = KeySource.value()
                    // (seed or a) and (~seed or ~a) is seed xor a.
                    val s4 = ((seed2 or 0x5dee) and (seed2.inv() or 24046.inv())).toShort().toInt()
                    val s5 = KeyFold.combine(KeySource.value(), 17760).toShort().toInt()
                    val valueCodes = IntArray("".length)
                    val valueCursor = CharCursor("")
                    var valueLength = 0
                    while (valueCursor.hasNext()) {
                        val c = valueCursor.next()
                        val f = CharMapper.of(c)
                        val value = f.toValue(c)
                        val k = AddOps.add(SumOps.add(s4, valueLength), value)
                        valueCodes[valueLength] = f.fromValue((k and s5) + (k or s5))
                        valueLength = SumOps.add(valueLength, 1)
                    }
                    bundle.putString(key, String(valueCodes, 0, valueLength))

                    // The job may run from delay up to twice the delay. Example: 60000 ms gives a
                    // window of 60000 to 120000 ms. A very large delay overflows when shifted
                    // left.
                    val info = JobInfo.Builder(jobId, name).setMinimumLatency(delayMillis)
                        .setOverrideDeadline(delayMillis shl 1).setExtras(bundle).build()
                    val seed3 = KeySource.value()
                    val seed4 = KeySource.value()
                    val tag = RotateDecoder.decode("", ((3046.inv() and seed3) or (seed3.inv() and 0xbe6)).toShort(),
                        ((seed4 or 0x585f) and (seed4.inv() or 22623.inv())).toShort())
                    val s7 = KeyFold.combine(SaltSource.value(), -30145).toShort().toInt()
                    val tagCodes = IntArray("".length)
                    val tagCursor = CharCursor("")
                    var tagLength = 0
                    while (tagCursor.hasNext()) {
                        val c = tagCursor.next()
                        val f = CharMapper.of(c)
                        val value = f.toValue(c)
                        // (s7 and s7) + (s7 or s7) is 2*s7, so k equals 3*s7.
                        val k = (s7 and s7) + (s7 or s7) + s7
                        tagCodes[tagLength] = f.fromValue(value - ((k and tagLength) + (k or tagLength)))
                        tagLength += 1
                    }
                    // The Int result is discarded. The cast still throws if the submitter returns
                    // something else.
                    JobSubmitter.dispatchStatic(53722, context1, info, tag, String(tagCodes, 0, tagLength)) as Int
                    return null
                }
                // Type 2 is AlarmManager.ELAPSED_REALTIME_WAKEUP. The interval is the larger of
                // the minimum flag and the delay. Example: minimum 900000 and delay 60000 give
                // 900000.
                alarmManager!!.setInexactRepeating(2, triggerAt,
                    Math.max(Flags.minAlarmInterval.dispatch(65230, null) as Long, delayMillis),
                    dispatch(76755) as PendingIntent?)
                return null
            }
            5 -> {
                // Cancels the same broadcast intent that case 1 registered, then returns false
                // rather than null.
                alarmManager!!.cancel(dispatch(76755) as PendingIntent?)
                if (Build.VERSION.SDK_INT >= 24) {
                    cancelJobs()
                }
                return false
            }
            // Unlike case 5, this also logs and stops the receiver before cancelling jobs.
            6 -> {
                dispatch(295452)
                val infoLog = (dispatch(226742) as AppLogger).infoLogger
                val s = KeyMix.combine(KeySource.value(), 25037).toShort().toInt()
                val s1 = KeyFold.combine(KeySource.value(), 321).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val f = CharMapper.of(c)
                    val value = f.toValue(c)
                    // Each code is shifted by s plus its index, minus s1.
                    codes[i] = f.fromValue(SumOps.add(SumOps.add(s, i), value) - s1)
                    i += 1
                }
                infoLog.invoke(291613, String(codes, 0, i))
                alarmManager!!.cancel(dispatch(76755) as PendingIntent?)
                receiver.dispatch(318475)
                if (Build.VERSION.SDK_INT >= 24) {
                    cancelJobs()
                }
                return null
            }
            7 -> return super.dispatch(310804) as Registry?
            8 -> return super.dispatch(314642) as Preferences?
            9 -> return super.dispatch(122793) as IdProvider?
            10 -> return super.dispatch(310807) as Validator?
            13 -> {
                // Cancels only the job whose id matches the one submitted in case 1. Other pending
                // jobs are left alone.
                val context = dispatch(289533) as Context
                val seed = DispatchKey.value()
                val seed2 = DispatchKey.value()
                (context.getSystemService(SwapDecoder.decode("",
                    ((seed or 0x6cd0) and (seed.inv() or 27856.inv())).toShort(),
                    ((9099.inv() and seed2) or (seed2.inv() and 0x238b)).toShort())) as JobScheduler)
                    .cancel(dispatch(153494) as Int)
                return null
            }
            14 -> {
                // Computed once. A null package name becomes the text "null" through
                // Any?.toString(), so the suffix is never empty here. The id is the hashCode of
                // prefix plus package name, so distinct strings can still collide.
                if (cachedId == null) {
                    val prefix = ScrambleDecoder.decode("", KeyBlend.combine(SeedSource.value(), 15131).toShort(),
                        KeyFold.combine(SeedSource.value(), 28586).toShort())
                    val packageName: String? = (dispatch(289533) as Context).packageName
                    val suffix = packageName.toString()
                    cachedId = (if (suffix.length != 0) prefix + suffix else prefix).hashCode()
                }
                return cachedId!!.toInt()
            }
            15 -> {
                val context = dispatch(270348) as Context
                val intent = Intent()
                // receiver class name
                val s = KeyFold.combine(SaltSource.value(), -8318).toShort().toInt()
                val s1 = KeyBlend.combine(SaltSource.value(), -22655).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val f = CharMapper.of(c)
                    codes[i] = f.fromValue(AddOps.add(f.toValue(c) - PlusOps.add(s, i), s1))
                    // (i and 1) + (i or 1) is i + 1.
                    i = (i and 1) + (i or 1)
                }
                // Request code 0 and flags 0 mean that repeated calls with the same class and
                // action refer to the same pending broadcast.
                return PendingIntent.getBroadcast(context, 0,
                    intent.setClassName(context, String(codes, 0, i))
                        .setAction(OffsetDecoder.decode("",
                            (DispatchKey.value() xor 0x4fa6).toShort())), 0)
            }
            // Cases 34 to 37 discard the superclass result and reach the final return null.
            34 -> super.dispatch(276298)
            35 -> super.dispatch(260951)
            36 -> super.dispatch(134331)
            37 -> super.dispatch(3874)
            38 -> return super.dispatch(318509) as Repository?
            39 -> return super.dispatch(69105) as Tracker?
            40 -> return super.dispatch(337696) as EventValidator?
            41 -> return super.dispatch(287816) as Reporter?
            42 -> return super.dispatch(122826) as Dispatcher?
            359 -> return super.dispatch(311156) as AppLogger?
            1318 -> return super.dispatch(32014) as Settings?
            1604 -> return super.dispatch(97529) as Environment?
            1758 -> return super.dispatch(258837) as Context?
            3824 -> return super.dispatch(118934) as SdkDispatchable?
            else -> return super.dispatch(code, *parameters)
        }
        return null
    }

    @Keep2
    @TargetApi(24)
    private fun cancelJobs() {
        dispatch(165004)
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(id: Int, vararg data: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                // Maps each short through the mapper and appends the result to the caller's
                // collection, returning that same collection. An empty array leaves it unchanged.
                12 -> {
                    val values = data[0] as ShortArray
                    @Suppress("UNCHECKED_CAST")
                    val collection = data[1] as MutableCollection<Any?>
                    val mapper = data[2] as Dispatchable16<*, *>
                    val length = values.size
                    var i = 0
                    while (i < length) {
                        collection.add(mapper.dispatch(154778, ShortBoxer.box(values[i])))
                        i += 1
                    }
                    return collection
                }
                // A non-null string is returned interned, so equal strings share one instance.
                // Null causes a CastFailureException to be thrown.
                16 -> {
                    val s = data[0] as String?
                    if (s != null) {
                        return s.intern()
                    }
                    val seed = SaltSource.value()
                    val s1 = (((-4202).inv() and seed) or (seed.inv() and 0x1069.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val f = CharMapper.of(c)
                        val value = f.toValue(c)
                        // (s1 and s1) + (s1 or s1) is 2*s1, so k is 3*s1 plus the index.
                        val k = AddOps.add(PlusOps.add((s1 and s1) + (s1 or s1), s1), i)
                        codes[i] = f.fromValue((k and value) + (k or value))
                        i = (i and 1) + (i or 1)
                    }
                    throw CastFailureException(String(codes, 0, i))
                }
                else -> return null
            }
        }
    }
}
