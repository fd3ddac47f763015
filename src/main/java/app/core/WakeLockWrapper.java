/*
 * Wraps an Android PowerManager wake lock with per-tag reference counting, usage logging and
 * release after a timeout. The constructor checks its inputs, builds the name used in logs,
 * creates the platform lock, attaches a work source when that is enabled, and creates a shared
 * scheduled executor if none exists yet. The acquire branch updates tagCounts and holdCount while
 * holding the monitor, then takes the platform lock and schedules a ReleaseRunnable when a
 * positive timeout is given. The static release branch drops the platform lock if it is held and
 * swallows a plain RuntimeException from that call.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.ThreadSafe;

@KeepMarker4
@KeepForSdk
@ShowFirstParty
@ThreadSafe
public class WakeLockWrapper {

	private static volatile Marker50 factory;
	public static ScheduledExecutorService executor;
	
/**
 * Monitor for tagCounts and holdCount; it is the wrapper itself, so code that synchronizes on the
 * wrapper shares this lock.
 */
public final Object lock = this;
/**
 * Acquire count per tag, kept in a one-element array so it can be raised in place without another
 * put.
 */
@KeepMarker4
public final Map<String, Integer[]> tagCounts = new HashMap<>();
	@KeepMarker4
	private final Set<Future<?>> pendingTasks = Collections.synchronizedSet(new HashSet<>());
	public final Context appContext;
	public final String defaultTag;
	private final String secondaryName;
	public final String lockName;
	public final PowerManager.WakeLock wakeLock;
	public WorkSource workSource;
	public final int wakeLockFlags;
	/**
	 * Raised on every acquire, whether or not the acquire is logged.
	 */
	public AtomicInteger acquireCount;
	/**
	 * Starts true; when false, the tag branch returns defaultTag and logging depends only on
	 * holdCount.
	 */
	public boolean isReferenceCounted;
	/**
	 * Number of logged acquires since the acquire branch last cleared the bookkeeping.
	 */
	public int holdCount;
	static {
		factory = new ArrayReducer();
	}
	@KeepMarker4
	@KeepForSdk
	public WakeLockWrapper(@KeepMarker4
	@NonNull Context context, int levelAndFlags, @KeepMarker4
	@NonNull String tag) {
		// A null context passes a null package here instead of failing at this point.
		this(context, levelAndFlags, tag, null,
				context == null ? null : context.getPackageName());
	}
	private WakeLockWrapper(@KeepMarker4
	@NonNull Context context, int levelAndFlags, @KeepMarker4
	@NonNull String tag, @KeepMarker4
	@Nullable String altTag, @KeepMarker4
	@NonNull String workSourcePackage) {
		this(context, levelAndFlags, tag, null, workSourcePackage, null);
	}

	@KeepMarker4
	@SuppressLint({"UnwrappedWakeLock"})
	private WakeLockWrapper(@KeepMarker4
	@NonNull Context context, int levelAndFlags, @KeepMarker4
	@NonNull String tag, @KeepMarker4
	@Nullable String altTag, @KeepMarker4
	@NonNull String workSourcePackage, @KeepMarker4
	@Nullable String extraName) {
		{
			// decode an obfuscated string
			short checkKey = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 8051);
			int[] checkChars = new int[0];
			CharCursor checkCursor = new CharCursor("");
			int checkIndex = 0;
			while (checkCursor.hasNext()) {
				int codePoint = checkCursor.nextChar();
				CodePointCategory category = CodePointCategory.of(codePoint);
				int byteLength = category.byteLength(codePoint);
				int sum = checkKey;
				int carry = checkIndex;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				checkChars[checkIndex] = category.toCodePoint(byteLength - sum);
				checkIndex++;
			}
			// Both input checks run before any field is assigned.
			TimedRecord3.requireNonNull(345336, ((Object) context), new String(checkChars, 0, checkIndex));
			ValidationException2.requireNonEmpty(379865, ((Object) tag),
					StringDecoder3.decode("", (short) KeyMixer.mix(RandomSource.nextInt(), 29167)));
		}

		this.isReferenceCounted = true;
		this.acquireCount = new AtomicInteger(0);
		this.wakeLockFlags = levelAndFlags;
		// defaultTag is final and null, so each fallback to it in tag resolution gives null.
		this.defaultTag = null;
		this.secondaryName = null;
		this.appContext = context.getApplicationContext();
		String packageName = context.getPackageName();
		int keyA = KeyState.key();
		short keyB = (short) (~17164 & keyA | ~keyA & 0x430c);
		int keyC = KeyState.key();
		short keyD = (short) ((keyC | 0x4625) & (~keyC | ~17957));
		int[] packageChars = new int[0];
		CharCursor packageCursor = new CharCursor("");
		int packageIndex = 0;
		while (packageCursor.hasNext()) {
			int codePoint = packageCursor.nextChar();
			CodePointCategory category = CodePointCategory.of(codePoint);
			packageChars[packageIndex] = category.toCodePoint((category.byteLength(codePoint) - (keyB + packageIndex)) - keyD);
			int carry = 1;
			while (carry != 0) {
				int partial = packageIndex ^ carry;
				carry = (packageIndex & carry) << 1;
				packageIndex = partial;
			}
		}
		// the lock name gets a decoded prefix unless the package matches the decoded name
		if (!new String(packageChars, 0, packageIndex).equals(packageName)) {
			short keyE = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 27526);
			short keyF = (short) (RandomSeeds.nextSeed() ^ 0x7a3d);
			int[] prefixChars = new int[0];
			CharCursor prefixCursor = new CharCursor("");
			int prefixIndex = 0;
			while (prefixCursor.hasNext()) {
				int codePoint = prefixCursor.nextChar();
				CodePointCategory category = CodePointCategory.of(codePoint);
				int byteLength = category.byteLength(codePoint);
				int mixed = IntMath2.add(keyE, prefixIndex);
				prefixChars[prefixIndex] = category.toCodePoint(LineReader.add((mixed & byteLength) + (mixed | byteLength), keyF));
				prefixIndex = LineReader.add(prefixIndex, 1);
			}
			String prefix = new String(prefixChars, 0, prefixIndex);
			String suffix = String.valueOf(tag);
			// An empty tag leaves lockName as a copy of the prefix alone.
			this.lockName = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
		} else {
			this.lockName = tag;
		}

		short keyG = (short) (RandomSource.nextInt() ^ 0x66d2);
		short keyH = (short) ForwardingCollection.xor(RandomSource.nextInt(), 12809);
		int[] managerChars = new int[0];
		CharCursor managerCursor = new CharCursor("");
		int managerIndex = 0;
		while (managerCursor.hasNext()) {
			int codePoint = managerCursor.nextChar();
			CodePointCategory category = CodePointCategory.of(codePoint);
			managerChars[managerIndex] = category.toCodePoint(category.byteLength(codePoint) - ((keyG & managerIndex) + (keyG | managerIndex)) + keyH);
			managerIndex = (managerIndex & 1) + (managerIndex | 1);
		}
		// The platform lock gets the raw tag, not lockName; lockName is used only in logging and
		// in the release branch.
		this.wakeLock = ((PowerManager) context.getSystemService(new String(managerChars, 0, managerIndex)))
				.newWakeLock(levelAndFlags, tag);

		workSourceSetup: {
			if (WorkSourceUtil.isEnabled(context)) {
				// A blank workSourcePackage falls back to the context's package.
				WorkSource source = WorkSourceUtil.createWorkSource(context,
						StringUtils2.isBlank(workSourcePackage) ? context.getPackageName() : workSourcePackage);
				this.workSource = source;
				if (source != null && WorkSourceUtil.isEnabled(this.appContext)) {
					WorkSource current = this.workSource;
					if (current != null) {
						current.add(source);
					} else
						this.workSource = source;

					WorkSource merged = this.workSource;
					RuntimeException failure;
					try {
						// On success the labeled block is left; an IllegalArgumentException or
						// ArrayIndexOutOfBoundsException from this call is caught, so construction
						// still completes.
						this.wakeLock.setWorkSource(merged);

						break workSourceSetup;
					} catch (IllegalArgumentException e) {
						failure = e;
					} catch (ArrayIndexOutOfBoundsException e) {
						failure = e;
					}

					failure.toString();
					int keyI = RandomSource3.nextInt();
					RetryOnError.decodeString("", (short) (~-23029 & keyI | ~keyI & ~0x59f4));
				}
			}
		}

		// One executor is shared by all wrappers and is created only while it is null; the
		// provider behind it is created under the ClientHolder class lock.
		if (WakeLockWrapper.executor == null) {
			ExecutorProvider provider;
			synchronized (ClientHolder.class) {
				if (ClientHolder.client == null)
					ClientHolder.client = new ExecutorProvider2();
				provider = ClientHolder.client;
			}
			WakeLockWrapper.executor = (ScheduledExecutorService) provider.invoke(315935);
		}
	}

	private Object dispatchWakeLock(int code, Object... args) throws Throwable {
		switch (code % (0x4f9f5f50 ^ KeyState.key())) {
			case 1:
				long timeoutMillis = (Long) args[0];
				this.acquireCount.incrementAndGet();
				// Resolves the tag with no requested name, so the tag rule in dispatchStatic
				// decides it.
				String tag = (String) dispatchStatic(7682, this, null);

				synchronized (this.lock) {
					// If counts remain but the platform lock is no longer held, for example after
					// a timed release, the stale bookkeeping is cleared so this acquire counts as
					// new.
					if ((!this.tagCounts.isEmpty() || this.holdCount > 0)
							&& (!this.wakeLock.isHeld())) {
						this.tagCounts.clear();
						this.holdCount = 0;
					}

					logAcquire: {
						firstUse: {
							// A new tag starts at 1 and is logged; a known tag is raised by 1
							// through the bitwise add and is not logged. Two acquires for tag "a"
							// give counts 1 then 2 and one log entry.
							if (this.isReferenceCounted) {
								Integer[] counts = this.tagCounts.get(tag);
								int added = 0;
								if (counts == null) {
									counts = new Integer[] { 1 };

									this.tagCounts.put(tag, counts);

									added = 1;
								} else {
									int count = counts[0];
									int carry = 1;
									while (carry != 0) {
										int partial = count ^ carry;

										carry = (count & carry) << 1;

										count = partial;
									}

									counts[0] = count;
								}

								if (added != 0)
									break firstUse;
							}

							// Without reference counting, only an acquire made while holdCount is
							// 0 is logged, so repeated acquires log once until the next reset.
							if (this.isReferenceCounted || this.holdCount != 0) {
								break logAcquire;
							}
						}

						EventLogger logger = EventLogger.getInstance();

						Context context = this.appContext;

						String lockTag = (String) ClickHandler2
								.buildWakeLockTag(299288, this.wakeLock, tag);
						String name = this.lockName;
						int flags = this.wakeLockFlags;
						List<String> workSourceNames = WorkSourceUtil
								.getNames(this.workSource);
						// Logs the context, a tag built from the platform lock and the tag, event
						// type 7, lockName, flags, work source names and the timeout.
						logger.invoke(72907, context, lockTag, 7, name, tag, null,
								flags, workSourceNames, timeoutMillis);
						this.holdCount = IntMath2.add(this.holdCount, 1);
					}
				}

				// The platform acquire happens outside the monitor; a timeout of 0 or less
				// schedules no release, so the caller must release.
				this.wakeLock.acquire();
				if (timeoutMillis > 0L)
					WakeLockWrapper.executor.schedule(new ReleaseRunnable(this), timeoutMillis,
							TimeUnit.MILLISECONDS);
				break;
			case 2:
				// Reports the platform lock's state, not the tag counts.
				return this.wakeLock.isHeld();
		}
		return null;
	}
	public static Object dispatchStatic(int code , Object... args ){
		switch ( code % ( 0x4f9f5f50 ^ KeyState.key() ) ){
			case 7: {
				// args[1] is unboxed as an Integer and must not be null; its value is not used
				// after that.
				WakeLockWrapper wrapper = (WakeLockWrapper) args[0];
				((Integer) args[1]).intValue();
				if (wrapper.wakeLock.isHeld()) {
					try {
						wrapper.wakeLock.release();
					} catch (RuntimeException e) {
						// Only an exception whose class is exactly RuntimeException is swallowed;
						// subclasses propagate to the caller.
						if (!e.getClass().equals(RuntimeException.class)) {
							throw e;
						}
						String name = String.valueOf(wrapper.lockName);
						short keyA = (short) KeyMixer.mix(KeyState.key(), 31441);
						int keyB = KeyState.key();
						name.concat(StringDecoder.decode("", keyA,
								(short) ((keyB | 0x2877) & (~keyB | ~10359))));
						short keyC = (short) ForwardingCollection.xor(KeyState.key(), 7220);
						int[] chars = new int[0];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.nextChar();
							CodePointCategory category = CodePointCategory.of(codePoint);
							int byteLength = category.byteLength(codePoint);
							int sum = keyC + keyC;
							int carry = keyC;
							while (carry != 0) {
								int partial = sum ^ carry;
								carry = (sum & carry) << 1;
								sum = partial;
							}
							chars[index] = category.toCodePoint(IntMath2.add((sum & index) + (sum | index), byteLength));
							index = (index & 1) + (index | 1);
						}
						new String(chars, 0, index);
					}
					wrapper.wakeLock.isHeld();
				}
			}
			break;
			case 8: {
				WakeLockWrapper wrapper = (WakeLockWrapper) args[0];
				String requested = (String) args[1];
				String result;
				// Without reference counting this returns defaultTag; with it, a non-empty
				// requested tag wins, so "sync" gives "sync" while "" or null gives defaultTag.
				if (!wrapper.isReferenceCounted) {
					result = wrapper.defaultTag;
				} else {
					result = TextUtils.isEmpty(requested) ? wrapper.defaultTag : requested;
				}
				return result;
			}
		}
		return null;
	}

	public Object dispatch(int code, Object... args) throws Throwable {
		return dispatchWakeLock(code, args);
	}
}
