/*
 * Routes numbered requests to handlers: each incoming code is reduced modulo a runtime key, and
 * the matching branch casts its positional arguments, checks the calling package, and then either
 * queues work on a background executor or returns a result. Handlers share the CacheSyncJob held
 * in services, which supplies loggers, executors, clocks, config and contexts through numbered
 * dispatch calls. Most branches first call prepareRequest or verifyPackage and then postToWorker.
 * All three of these re-enter handle with a fixed code, so what they do depends on the branch that
 * code reduces to. The caller check in branch 11 stores its outcome in callerAllowed and
 * verifiedPackage, so later calls reuse it, and query branches block on a Future and fall back to
 * an empty list or null when the wait fails.
 */
package app.core

import android.content.Context
import android.os.Binder
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.BinderThread
import androidx.annotation.Nullable
import com.google.android.gms.common.util.VisibleForTesting
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * Binder-side stub that takes its collaborators from one CacheSyncJob and keeps two cached results
 * of the caller check across calls.
 */
class ServiceStub2(vi: CacheSyncJob) : StubBase() {
    /**
     * Source of the loggers, executors, clocks, config and contexts the handlers use; each is
     * fetched by a numbered dispatch and cast, so a wrong code surfaces as a ClassCastException at
     * that call site.
     */
    @JvmField
    val services: CacheSyncJob
    /**
     * Package name accepted by UidChecker in branch 11. It is set at most once, on the first call
     * where it is still null and the check passes, and after that only that exact name passes the
     * equality test.
     */
    @JvmField
    @Nullable
    var verifiedPackage: String? = null
    /**
     * Three states: null means not yet computed. Once branch 11 stores true or false, nothing here
     * resets it, so the check is not repeated.
     */
    @JvmField
    var callerAllowed: Boolean? = null

    init {
        // A null job is rejected before it is stored; the same 38372 argument is passed at every
        // requireNonNull call in this class.
        Checks.requireNonNull(38372, vi)
        services = vi
        verifiedPackage = null
    }

    /**
     * Forwards the code and arguments unchanged, so the modulo reduction happens in handle and not
     * here.
     */
    override fun dispatch(arg: Int, vararg args: Any?): Any? { return handle(arg, *args) }

    private fun handle(arg: Int, vararg args: Any?): Any? {
        // Handler codes are reduced by a key that is only known at runtime.
        val code = arg % (0x4f9f5f50 xor KeyState.key())
        // Only the reduced value selects a branch, so raw codes that differ by a multiple of the
        // divisor reach the same handler; if the divisor were 1000, both 1011 and 11 would select
        // branch 11. Unmatched values go to StubBase.
        when (code) {
            // Returns the payload unchanged unless four things hold: its label matches a built
            // string, its params hold a non-empty value under a built key, that value equals one
            // of two built names, and the FeatureConfig check for the packet's package passes.
            // Only then is a relabelled payload returned.
            1 -> {
                val payload = args[0] as ParcelPayload2
                var result: Any? = payload
                val packet = args[1] as RecordInfo
                val label = payload.label
                // The comparison runs from the built string to label, so a null label fails the
                // match instead of throwing.
                val matches = StringUnmasker.unmask("", KeyMixer.mix(KeySource.value(), 21318).toShort()) == label
                var rewrite = false
                if (matches) {
                    val params = payload.params
                    // Absent or empty params skip the lookup, and rewrite stays false.
                    if (params != null && params.values.size() != 0) {
                        val first = (KeySource.value() xor 0x4483).toShort()
                        val second = KeySource.value()
                        val value = params.dispatch(7678,
                            StringUtils.decrypt("", first, (second xor 0x737).toShort())) as String?
                        if (!TextUtils.isEmpty(value)) {
                            // Builds a name code point by code point: each character's code is
                            // combined with three times the mask plus its index. The array is
                            // sized by the input length, so there is one output code point per
                            // character read.
                            val firstName = run {
                                val mask = KeyMasker.mask(KeyProvider.value(), 28696).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var count = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = CharCodec.of(ch)
                                    val charCode = codec.toCode(ch)
                                    val doubled = MathOps.sum(mask, mask)
                                    codes[count] = codec.fromCode(IntOps.add(MathOps.sum(doubled + mask, count), charCode))
                                    count = IntOps.add(count, 1)
                                }
                                String(codes, 0, count)
                            }
                            // The second candidate is only built when the first one does not
                            // match.
                            var known = firstName == value
                            if (!known) {
                                // Same scheme with a different mask, using plain additions. With a
                                // mask of 3, the character at index 2 gains 3 + 3 + 2 = 8.
                                val secondName = run {
                                    val mask = KeyMixer.mix(KeyState.key(), 5122).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val cursor = CharCursor("")
                                    var count = 0
                                    while (cursor.hasNext()) {
                                        val ch = cursor.next()
                                        val codec = CharCodec.of(ch)
                                        val charCode = codec.toCode(ch)
                                        codes[count] = codec.fromCode(mask + mask + count + charCode)
                                        count = NumOps.plus(count, 1)
                                    }
                                    String(codes, 0, count)
                                }
                                known = secondName == value
                            }
                            // A matching name alone is not enough; the FeatureConfig check for the
                            // packet's package must also return true. Because && short-circuits,
                            // the config is only fetched when known is true.
                            if (known && (services.dispatch(376032) as FeatureConfig)
                                    .dispatch(72912, packet.packageName, ConfigFlags.payloadCheck) as Boolean) {
                                rewrite = true
                            }
                        }
                    }
                }
                if (rewrite) {
                    // The original payload is logged in full through toString before it is
                    // replaced.
                    val infoLog = (services.dispatch(245927) as AppLogger).infoLog
                    val text = payload.toString()
                    infoLog.dispatch(191852, StringRevealer.reveal("", KeyBlender.blend(KeySupplier.value(), -19058).toShort()), text)
                    val params = payload.params
                    val origin = payload.origin
                    val time = payload.time
                    // Each character's code is reduced by the mask plus its index.
                    val newLabel = run {
                        val mask = KeyMasker.mask(KeySource.value(), 14931).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[count] = codec.fromCode(codec.toCode(ch) - IntOps.add(mask, count))
                            count = IntOps.add(count, 1)
                        }
                        String(codes, 0, count)
                    }
                    // A new ParcelPayload2 is constructed instead of changing the incoming one.
                    // Params, origin and time carry over, and only the label differs.
                    result = ParcelPayload2(newLabel, params, origin, time)
                }
                return result
            }
            // Accepts a caller by returning null and rejects it by throwing SecurityException.
            // Every path ends in one of these two outcomes.
            11 -> {
                val packageName = args[0] as String?
                val i = args[1] as Boolean
                // A null or empty package name never reaches the checks; it is logged and rejected
                // in the else branch.
                if (!TextUtils.isEmpty(packageName)) {
                    try {
                        // The cached UID check is consulted only when the flag argument is true.
                        // With false, only the package-name comparison below applies.
                        if (i) {
                            // Whether the caller is trusted is resolved once and cached.
                            if (callerAllowed == null) {
                                val expectedPackage = run {
                                    val mask = (KeyState.key() xor 0x5efe).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val cursor = CharCursor("")
                                    var count = 0
                                    while (cursor.hasNext()) {
                                        val ch = cursor.next()
                                        val codec = CharCodec.of(ch)
                                        // Each character's code is reduced by twice the mask plus
                                        // its index.
                                        codes[count] = codec.fromCode(codec.toCode(ch) - NumOps.plus(IntOps.add(mask, mask), count))
                                        count += 1
                                    }
                                    String(codes, 0, count)
                                }
                                val allowed: Boolean
                                // When the built name equals verifiedPackage, the UID check is
                                // skipped because || short-circuits.
                                if (expectedPackage == verifiedPackage ||
                                    CallerChecks.isTrustedUid(376035, services.dispatch(66987) as Context, Binder.getCallingUid()) as Boolean) {
                                    allowed = true
                                } else {
                                    // Fallback: every package that shares the calling UID is
                                    // verified in turn, stopping at the first valid result.
                                    val verifier = VerifierFactory.create(141971, services.dispatch(101520) as Context) as PackageVerifier
                                    val callingUid = Binder.getCallingUid()
                                    val packages = PackageContext.of(verifier.context).context.packageManager
                                        .getPackagesForUid(callingUid)
                                    var result: VerificationResult?
                                    if (packages != null && packages.size != 0) {
                                        result = null
                                        for (candidate in packages) {
                                            result = PackageVerifier.verify(364519, verifier, candidate, callingUid) as VerificationResult
                                            if (result.valid) break
                                        }
                                    } else {
                                        result = VerificationResult.failure(161161,
                                            StringDescrambler.descramble("", KeyMasker.mask(KeySupplier.value(), -15975).toShort())) as VerificationResult
                                    }
                                    // Called on the last result computed, whether the loop stopped
                                    // early or ran through every package.
                                    result!!.dispatch(149645)
                                    allowed = result.valid
                                }
                                // Stored even when false, so a failed check is not retried on
                                // later calls.
                                callerAllowed = allowed
                            }
                            // A passed cached check returns at once and skips the package-name
                            // comparison.
                            if (callerAllowed!!) return null
                        }
                        // Only the first name that passes UidChecker is remembered. Later calls
                        // compare against it and do not run UidChecker again.
                        if (verifiedPackage == null && UidChecker.check(services.dispatch(24780) as Context, Binder.getCallingUid(), packageName)) {
                            verifiedPackage = packageName
                        }
                        // A name that differs from the stored one falls through to the throw. So
                        // does any name when nothing is stored because UidChecker failed.
                        if (packageName == verifiedPackage) return null
                        val format = run {
                            val mask = KeyMasker.mask(KeySource.value(), 23073).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                // Each character's code is raised by the mask plus its index; with
                                // a mask of 4, index 1 gains 5.
                                codes[count] = codec.fromCode(mask + count + codec.toCode(ch))
                                count = NumOps.plus(count, 1)
                            }
                            String(codes, 0, count)
                        }
                        // The package name fills the placeholders of the built format.
                        // String.format ignores any argument beyond those placeholders.
                        throw SecurityException(String.format(format, packageName))
                    } catch (e: SecurityException) {
                        // Catches both the throw above and any SecurityException raised by the
                        // checks. It logs the package name through AccountAccessorProxy and
                        // rethrows, so the caller still sees the rejection.
                        val errorLog = (services.dispatch(368711) as AppLogger).errorLogger
                        val loggedName = AccountAccessorProxy.dispatchStatic(237900, packageName)
                        val first = KeyState.key()
                        val second = KeyState.key()
                        errorLog.invoke(2, StringDeobfuscator.deobfuscate("", (first xor 0x107c).toShort(), (second xor 0x21e2).toShort()), loggedName)
                        throw e
                    }
                } else {
                    // The same built message is logged and thrown, so the log text and exception
                    // text match.
                    val errorLog = (services.dispatch(219068) as AppLogger).errorLogger
                    val first = KeyMixer.mix(KeyState.key(), 19494).toShort()
                    val second = KeyState.key()
                    val message = StringUnscrambler.unscramble("", first, (second xor 0x2147).toShort())
                    errorLog.invoke(23023, message)
                    throw SecurityException(message)
                }
            }
            // Checks the key with throwing enabled, then runs a CollectionFilterTask on an
            // executor and blocks until its list is ready.
            199 -> {
                val key = args[0] as String?
                val name = args[1] as String?
                val creds = args[2] as String?
                verifyPackage(key, true)
                val future = (services.dispatch(43811) as TaskExecutor)
                    .dispatch(245570, CollectionFilterTask(this, key, name, creds)) as Future<*>
                try {
                    // Blocks the binder thread with no timeout. A result that is not a List throws
                    // ClassCastException, which neither catch below handles.
                    return future.get() as List<*>
                } catch (e: InterruptedException) {
                    (services.dispatch(157676) as AppLogger).errorLogger.invoke(345332, NameResolver.resolve("", (KeySupplier.value() xor 0xffffad02.toInt()).toShort()), e)
                } catch (e: ExecutionException) {
                    (services.dispatch(157676) as AppLogger).errorLogger.invoke(345332, NameResolver.resolve("", (KeySupplier.value() xor 0xffffad02.toInt()).toShort()), e)
                }
                // Reached only after an interrupted wait or a failed task. Both are logged and
                // become an empty list instead of an error for the caller.
                return Collections.emptyList<Any>()
            }
            10 -> {
                val command = args[0] as Runnable
                Checks.requireNonNull(38372, command)
                // When the executor's check returns true, the command runs synchronously on this
                // thread; otherwise it is handed to another executor call.
                if ((services.dispatch(155084) as TaskExecutor).dispatch(195692) as Boolean) command.run()
                else (services.dispatch(316238) as TaskExecutor).dispatch(19188, command)
                // Returns null whether the command ran now or was queued, so the caller cannot
                // tell which happened.
                return null
            }
            // Runs prepareRequest with false on the packet, queues a RunnableTask5 and returns
            // without waiting.
            3062 -> { val packet = args[0] as RecordInfo; prepareRequest(packet, false); postToWorker(RunnableTask5(this, packet)); return null }
            // Same pattern as branch 3062, except that a non-null ParcelableValue3 is carried into
            // the queued task.
            3696 -> {
                val info = args[0] as ParcelableValue3
                val creds = args[1] as RecordInfo
                Checks.requireNonNull(38372, info)
                prepareRequest(creds, false)
                postToWorker(DeferredRunnable4(this, info, creds))
                return null
            }
            2643 -> {
                val key = args[0] as String?
                val name = args[1] as String?
                val creds = args[2] as RecordInfo
                prepareRequest(creds, false)
                // Like branch 199, but the packet goes through prepareRequest and a single catch
                // clause sorts the exceptions.
                val future = (services.dispatch(343097) as TaskExecutor)
                    .dispatch(295451, QueryCallable(this, creds, key, name)) as Future<*>
                try {
                    return future.get() as List<*>
                } catch (e: Exception) {
                    // Any other exception, including a ClassCastException from the list cast, is
                    // rethrown unchanged.
                    if (e !is InterruptedException && e !is ExecutionException) throw e
                    val errorLog = (services.dispatch(134654) as AppLogger).errorLogger
                    val message = run {
                        val first = (KeyState.key() xor 0x44fe).toShort().toInt()
                        val second = (KeyState.key() xor 0x58cb).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            // Each character's code gets the first value plus its index and minus
                            // the second value.
                            codes[count] = codec.fromCode(first + count + codec.toCode(ch) - second)
                            count = NumOps.plus(count, 1)
                        }
                        String(codes, 0, count)
                    }
                    errorLog.invoke(188015, message, e)
                    return Collections.emptyList<Any>()
                }
            }
            12 -> {
                // Requires a non-null packet and checks its package without throwing before the
                // RecordChecker call on its three ids; the branch returns null.
                val packet = args[0] as RecordInfo
                args[1] as Boolean
                Checks.requireNonNull(38372, packet)
                verifyPackage(packet.packageName, false)
                (services.components.dispatch(176517) as RecordChecker)
                    .dispatch(42238, packet.primaryId, packet.secondaryId, packet.tertiaryId) as Boolean
                return null
            }
            2902 -> {
                // Requires a non-null payload and runs the packet check before a PayloadTask is
                // queued.
                var msg = args[0] as ParcelPayload2
                val packageName = args[1] as RecordInfo
                Checks.requireNonNull(38372, msg)
                prepareRequest(packageName, false)
                postToWorker(PayloadTask(this, msg, packageName))
                return null
            }
            // Both payload and key must be non-null, and the key is checked with throwing enabled
            // before a PackagePayloadTask is queued.
            323 -> {
                val payload = args[0] as ParcelPayload2
                val key = args[1] as String?
                args[2] as String?
                Checks.requireNonNull(38372, payload)
                AttrIds12.requireNonNull(38372, key)
                verifyPackage(key, true)
                postToWorker(PackagePayloadTask(this, payload, key))
                return null
            }
            410 -> {
                val ts = args[0] as Long
                val eventName = args[1] as String?
                val creds = args[2] as String?
                val logName = args[3] as String?
                postToWorker(TimedEventTask(this, creds, logName, eventName, ts))
                return null
            }
            // Loads a byte array for the payload, waits for it, and logs its label, its size and
            // the time the load took.
            2224 -> {
                var msg = args[0] as ParcelPayload2
                val key = args[1] as String?
                AttrIds12.requireNonNull(38372, key)
                Checks.requireNonNull(38372, msg)
                verifyPackage(key, true)
                val debugLog = (services.dispatch(23381) as AppLogger).debugLog
                val labelText = (services.dispatch(234074) as BundleFormatter).dispatch(322311, msg.label) as String?
                val debugSeed = KeySupplier.value()
                debugLog.dispatch(322310, StringDescrambler.descramble("", (debugSeed xor 0x61c6).inv().toShort()), labelText)
                // Both clock readings are divided by 1,000,000 the same way, so end - start is
                // their difference at that scale; readings of 12,000,000 and 15,000,000 give 3.
                val start = ((services.dispatch(295436) as NanoClock)
                    .dispatch(257813) as Long) / 1000000L
                val executor = services.dispatch(20789) as TaskExecutor
                val loader = ByteLoader(this, msg, key)
                // The executor call runs before the loader is null-checked and wrapped into a
                // QueuedTask.
                executor.dispatch(111283)
                Checks.requireNonNull(38372, loader)
                val taskName = run {
                    val mask = KeyMasker.mask(KeyProvider.value(), 6058).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // Each character's code is raised by the mask plus its index.
                        codes[count] = codec.fromCode(NumOps.plus(mask, count) + codec.toCode(ch))
                        count = IntOps.add(count, 1)
                    }
                    String(codes, 0, count)
                }
                // The QueuedTask gets the executor, the loader, a true flag and the built task
                // name.
                val task = QueuedTask(executor, loader, true, taskName)
                // Run inline when already on the worker thread, otherwise queue it there.
                if (Thread.currentThread() === executor.workerThread) {
                    task.run()
                } else {
                    TaskExecutor.enqueue(executor, task)
                }
                try {
                    var bytes = task.get() as ByteArray?
                    if (bytes == null) {
                        val errorLog = (services.dispatch(288134) as AppLogger).errorLogger
                        val missingText = run {
                            val first = (KeySource.value() xor 0x4917).toShort().toInt()
                            val second = (KeySource.value() xor 0x2435).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                // Each character's code is reduced by the first value plus its
                                // index, then by the second value.
                                codes[count] = codec.fromCode(codec.toCode(ch) - IntOps.add(first, count) - second)
                                count += 1
                            }
                            String(codes, 0, count)
                        }
                        errorLog.invoke(7676, missingText, AccountAccessorProxy.dispatchStatic(237900, key))
                        bytes = ByteArray(0)
                    }
                    val end = ((services.dispatch(360665) as NanoClock).dispatch(8408) as Long) / 1000000L
                    val timingLog = (services.dispatch(311156) as AppLogger).debugLog
                    val timingMask = KeyMixer.mix(KeyProvider.value(), 10367).toShort()
                    val timingSeed = KeyProvider.value()
                    val timingText = StringUnscrambler.unscramble("", timingMask, (timingSeed xor 0xa69).toShort())
                    timingLog.dispatch(245572, timingText,
                        (services.dispatch(364532) as BundleFormatter).dispatch(161157, msg.label) as String?,
                        bytes.size, end - start)
                    return bytes
                } catch (e: Exception) {
                    // Other exceptions propagate. An interrupted wait or failed task is logged
                    // with the package and label and returns null, unlike the empty array returned
                    // for a null result.
                    if (e !is InterruptedException && e !is ExecutionException) throw e
                    val errorLog = (services.dispatch(207557) as AppLogger).errorLogger
                    val loggedName = AccountAccessorProxy.dispatchStatic(237900, key)
                    val failedLabel = (services.dispatch(303140) as BundleFormatter).dispatch(72906, msg.label) as String?
                    val failureText = run {
                        val first = KeyBlender.blend(KeyProvider.value(), 12992).toShort().toInt()
                        val second = (KeyProvider.value() xor 0x1033).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            // Each character's code is reduced by the first value plus its index,
                            // then raised by the second value.
                            codes[count] = codec.fromCode(codec.toCode(ch) - NumOps.plus(first, count) + second)
                            count = IntOps.add(count, 1)
                        }
                        String(codes, 0, count)
                    }
                    errorLog.invoke(226387, failureText, loggedName, failedLabel, e)
                    return null
                }
            }
            // Uses verifyPackage on the packet's package name, not prepareRequest, before a
            // DeleteTask is queued.
            994 -> { val packet = args[0] as RecordInfo; verifyPackage(packet.packageName, false); postToWorker(DeleteTask(this, packet)); return null }
            1194 -> {
                val record = args[0] as ParcelRecord
                val packet = args[1] as RecordInfo
                Checks.requireNonNull(38372, record)
                // Both the record and its location must be non-null, or the branch fails before
                // any check or task.
                Checks.requireNonNull(38372, record.location)
                prepareRequest(packet, false)
                // firstText is set on a newly constructed record built from the incoming one, not
                // on the incoming record itself.
                val copy = ParcelRecord(record)
                copy.firstText = packet.packageName
                postToWorker(SyncTask2(this, copy, packet))
                return null
            }
            2143 -> {
                val values = args[0] as Bundle
                val packet = args[1] as RecordInfo
                // Both the global flag and the FeatureConfig bundle check must pass. Otherwise the
                // bundle is dropped with a null return and no request check.
                if ((FeatureFlags.queryFlag(118951) as Boolean) &&
                    ((services.dispatch(211041) as FeatureConfig).dispatch(260919, ConfigFlags.bundleCheck) as Boolean)) {
                    prepareRequest(packet, false)
                    postToWorker(BundleTask3(this, packet, values))
                }
                return null
            }
            3494 -> {
                val record = args[0] as ParcelRecord
                Checks.requireNonNull(38372, record)
                Checks.requireNonNull(38372, record.location)
                // No RecordInfo arrives here, so the record's own firstText is checked with
                // throwing enabled.
                verifyPackage(record.firstText, true)
                postToWorker(PackageSnapshot(this, ParcelRecord(record)))
                return null
            }
            // Runs prepareRequest with false on the packet and queues a RecordTask.
            1063 -> { val packet = args[0] as RecordInfo; prepareRequest(packet, false); postToWorker(RecordTask(this, packet)); return null }
            // Unlike the queued branches, this one returns the string from services synchronously
            // on the calling thread.
            1343 -> { val packet = args[0] as RecordInfo; prepareRequest(packet, false); return services.dispatch(11524, packet) as String? }
            460 -> {
                val key = args[0] as String?
                val id = args[1] as String?
                val eventName = args[2] as String?
                val flag = args[3] as Boolean
                verifyPackage(key, true)
                val future = (services.dispatch(289379) as TaskExecutor)
                    .dispatch(34535, PackageQueryCallable(this, key, id, eventName)) as Future<*>
                try {
                    val records = future.get() as List<StoredRecord>
                    // Capacity matches the full list even though filtering may keep fewer records.
                    val ref = ArrayList<ParcelableValue3>(records.size)
                    for (e in records) {
                        // With flag false, records whose secondText the RecordChecker check flags
                        // are skipped. With flag true, every record is kept.
                        if (!flag && (RecordChecker.check(353090, e.secondText) as Boolean)) continue
                        ref.add(ParcelableValue3(e))
                    }
                    return ref
                } catch (e: InterruptedException) {
                    (services.dispatch(307319) as AppLogger).errorLogger.invoke(
                        368355, StringDecoder.decode("", (KeySupplier.value() xor 0xffffb672.toInt()).toShort()),
                        AccountAccessorProxy.dispatchStatic(237900, key), e
                    )
                } catch (e: ExecutionException) {
                    (services.dispatch(307319) as AppLogger).errorLogger.invoke(
                        368355, StringDecoder.decode("", (KeySupplier.value() xor 0xffffb672.toInt()).toShort()),
                        AccountAccessorProxy.dispatchStatic(237900, key), e
                    )
                }
                // Reached only after an interrupted or failed query.
                return Collections.emptyList<Any>()
            }
            1620 -> {
                val collectionName = args[0] as String?
                val eventName = args[1] as String?
                val flag = args[2] as Boolean
                val packet = args[3] as RecordInfo
                prepareRequest(packet, false)
                val future = (services.dispatch(181943) as TaskExecutor)
                    .dispatch(333821, RecordLoader(this, packet, collectionName, eventName)) as Future<*>
                try {
                    // Same filtering as branch 460, but the packet goes through prepareRequest
                    // instead of verifyPackage.
                    val records = future.get() as List<StoredRecord>
                    val ref = ArrayList<ParcelableValue3>(records.size)
                    for (e in records) {
                        if (!flag && (RecordChecker.check(353090, e.secondText) as Boolean)) continue
                        ref.add(ParcelableValue3(e))
                    }
                    return ref
                } catch (e: Exception) {
                    if (e !is InterruptedException && e !is ExecutionException) throw e
                    val errorLog = (services.dispatch(314993) as AppLogger).errorLogger
                    val loggedName = AccountAccessorProxy.dispatchStatic(237900, packet.packageName)
                    val message = run {
                        val mask = KeyBlender.blend(KeyProvider.value(), 23618).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            // Each character's code is reduced by twice the mask plus its index.
                            codes[count] = codec.fromCode(codec.toCode(ch) - NumOps.plus(mask + mask, count))
                            count = MathOps.sum(count, 1)
                        }
                        String(codes, 0, count)
                    }
                    errorLog.invoke(241734, message, loggedName, e)
                    return Collections.emptyList<Any>()
                }
            }
            3196 -> {
                val packet = args[0] as RecordInfo
                val flag = args[1] as Boolean
                prepareRequest(packet, false)
                val future = (services.dispatch(251009) as TaskExecutor)
                    .dispatch(76742, ListCallable(this, packet)) as Future<*>
                try {
                    // Lists the packet's stored records with the same flag-based filtering.
                    val records = future.get() as List<StoredRecord>
                    val ref = ArrayList<ParcelableValue3>(records.size)
                    for (e in records) {
                        if (!flag && (RecordChecker.check(353090, e.secondText) as Boolean)) continue
                        ref.add(ParcelableValue3(e))
                    }
                    return ref
                } catch (e: Exception) {
                    if (e !is InterruptedException && e !is ExecutionException) throw e
                    val errorLog = (services.dispatch(234416) as AppLogger).errorLogger
                    val loggedName = AccountAccessorProxy.dispatchStatic(237900, packet.packageName)
                    val message = run {
                        val mask = (KeySource.value() xor 0x7435).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            // Each character's code is reduced by three times the mask plus its
                            // index.
                            codes[count] = codec.fromCode(codec.toCode(ch) - IntOps.add(mask + mask + mask, count))
                            count = NumOps.plus(count, 1)
                        }
                        String(codes, 0, count)
                    }
                    errorLog.invoke(376029, message, loggedName, e)
                    // Unlike branches 460 and 1620, a failure here returns null instead of an
                    // empty list.
                    return null
                }
            }
            else -> return super.dispatch(code, *args)
        }
    }

    /**
     * Re-enters handle with a fixed code, so the branch it reaches is chosen by the same modulo
     * reduction as external calls and depends on the runtime key.
     */
    @VisibleForTesting
    private fun postToWorker(command: Runnable) {
        handle(222556, command)
    }

    @BinderThread
    private fun prepareRequest(packet: RecordInfo?, ignoreErrors: Boolean) {
        handle(15360, packet, ignoreErrors)
    }

    @BinderThread
    private fun verifyPackage(packageName: String?, throwException: Boolean) {
        handle(176513, packageName, throwException)
    }

    companion object {
        @JvmStatic
        fun firstElement(arg: Int, vararg args: Any?): Any? {
            when (arg % (0x4f9f5f50 xor KeyState.key())) {
                13 -> {
                    val flags = args[0] as BooleanArray
                    return if (flags.isEmpty()) null else flags[0]
                }
            }
            return null
        }
    }
}
