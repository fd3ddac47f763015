/*
 * Holds per-session state built from a ViewNode. The constructor pulls the dispatcher, bounds,
 * option, environment and named flag from the node through int-coded dispatch calls, and gives the
 * other fields fixed starting values. The static createException builds a message from a flag and
 * throws it as an IllegalStateException or IllegalArgumentException; another code returns a
 * StreamException instead. Instance dispatch forwards to accessState, which reads through or
 * replaces owner. Because owner starts null, the owner queries return null until case 4 sets it.
 */
package app.core;

import java.util.List;

@KeepMarker4
public class SessionState {
	/**
	 * The node this state was built from. It is final, so accessState case 1 always queries the
	 * same node.
	 */
	public final ViewNode node;
	public ExtendedDispatcher2 dispatcher;
	public BoundsRef bounds;
	public Option option;
	/**
	 * Starts null and is set only by accessState case 4. Cases 2 and 3 return null while it is
	 * unset.
	 */
	public ReflectiveInvoker3 owner;
	public boolean active;
	public Environment3 environment;
	public Codec3 codec;
	public boolean visible;
	public Binding5 binding;
	@KeepMarker4
	public List<IndexedDispatchable> pages;
	public NamedFlag namedFlag;

	public SessionState(ViewNode node) {
		this.node = node;
		// These node values are read only here, at construction, each by its own dispatch code.
		this.dispatcher = (ExtendedDispatcher2) node.dispatch(327368);
		this.bounds = (BoundsRef) node.dispatch(378445);
		this.option = (Option) node.dispatch(87931);
		// owner, active, codec and visible get fixed starting values instead of values taken from
		// the node.
		this.owner = null;
		this.active = false;
		this.environment = (Environment3) node.dispatch(257611);
		this.codec = Codec3.Default;
		this.visible = true;
		// binding is read straight from the node's mainRef field rather than through dispatch.
		this.binding = node.mainRef;
		this.pages = null;
		this.namedFlag = (NamedFlag) node.dispatch(200437);
	}

	/**
	 * In case 5 the method never returns normally, because it always ends in a throw. Case 7
	 * returns a StreamException rather than throwing it, and any other remainder returns null.
	 */
	public static Object createException(int code, Object... args) {
		switch (code % (0x4f9f5f50 ^ FabricateDispatchable.obfuscatedKey())) {
			case 5: {
				int flag = (Integer) args[0];
				// These flags report an illegal state, all others an illegal argument
				boolean stateError = flag == 1 || flag == 2 || flag == 3 || flag == 5 || flag == 7 || flag == 9
						|| flag == 17 || flag == 11 || flag == 12 || flag == 14 || flag == 15;
				// The format is chosen by error kind. The state format is filled from two
				// arguments and the argument format from three, matching the array size set below.
				String format;
				if (!stateError) {
					short key = (short) (KeySeed.current() ^ 0x549d);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharMapper mapper = CharMapper.of(cp);
						chars[n] = mapper.fromOffset(mapper.toOffset(cp) - IntAdder.add(key, n));
						n = IntAdder.add(n, 1);
					}
					format = new String(chars, 0, n);
				} else {
					format = FormatDecoder.decode("", (short) KeyMask.apply(KeyStamp.current(), 12860));
				}
				// A state error gets 2 slots and an argument error 3. For example, flag 4 is not
				// in the state list, so all three switches below write a slot for it.
				Object[] formatArgs = new Object[stateError ? 2 : 3];
				String stateText;
				{
					short key = (short) (KeySeed.current() ^ 0x77db);
					short shift = (short) (KeySeed.current() ^ 0x7d99);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharMapper mapper = CharMapper.of(cp);
						chars[n] = mapper.fromOffset(mapper.toOffset(cp) - IntAdder.add(key, n) - shift);
						n = n + 1;
					}
					stateText = new String(chars, 0, n);
				}
				// First slot: every state flag shares stateText. Argument flags 4, 6, 8, 10, 13
				// and 16 each get their own string, and any other flag falls to the default.
				switch (flag) {
					case 1:
					case 2:
					case 3:
					case 5:
					case 7:
					case 9:
					case 11:
					case 12:
					case 14:
					case 15:
					case 17:
						formatArgs[0] = stateText;
						break;
					case 4:
						formatArgs[0] = CharDecoder.decode("", (short) (KeyStamp.current() ^ 0x4abf));
						break;
					case 6:
						formatArgs[0] = LabelDecoder.decode("", (short) (FabricateDispatchable.obfuscatedKey() ^ 0x2520));
						break;
					case 8:
						formatArgs[0] = WordDecoder.decode("", (short) (KeySeed.current() ^ 0x4840));
						break;
					case 10:
						formatArgs[0] = TextUnmasker.decode("", (short) KeyMask.apply(KeyStamp.current(), 24615), (short) KeyBlend.apply(KeyStamp.current(), 22092));
						break;
					case 13: {
						short key = (short) (KeySalt.current() ^ -15356);
						int[] chars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharMapper mapper = CharMapper.of(cp);
							int offset = mapper.toOffset(cp);
							int sum = key + key + key;
							chars[n] = mapper.fromOffset(offset - IntAdder.add(sum, n));
							n = IntSum.add(n, 1);
						}
						formatArgs[0] = new String(chars, 0, n);
						break;
					}
					case 16:
						formatArgs[0] = PairDecoder.decode("", (short) KeyBlend.apply(FabricateDispatchable.obfuscatedKey(), 6035), (short) Oak.apply(FabricateDispatchable.obfuscatedKey(), 18120));
						break;
					default:
						formatArgs[0] = MessageDecoder.decode("", (short) (KeySalt.current() ^ 0xffffc42d), (short) KeyMask.apply(KeySalt.current(), -10830));
						break;
				}
				// These texts are computed for every flag, although each call uses at most two of
				// them. The number in each name is the flag that puts it in slot 1, and the
				// argument flag one below puts it in slot 3. text1 is the exception: the default
				// case puts it in slot 3.
				String text17 = ValueDecoder.decode("", (short) KeyBlend.apply(KeySalt.current(), -15459));
				String text14;
				{
					short key = (short) (KeySalt.current() ^ 0xfffffab0);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharMapper mapper = CharMapper.of(cp);
						int offset = mapper.toOffset(cp);
						chars[n] = mapper.fromOffset(IntPlus.add(key, n) + offset);
						n = n + 1;
					}
					text14 = new String(chars, 0, n);
				}
				String text11;
				{
					short key = (short) KeyBlend.apply(KeySeed.current(), 6716);
					short shift = (short) KeyBlend.apply(KeySeed.current(), 6881);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharMapper mapper = CharMapper.of(cp);
						int offset = mapper.toOffset(cp);
						chars[n] = mapper.fromOffset(offset - (key + n) - shift);
						n = n + 1;
					}
					text11 = new String(chars, 0, n);
				}
				String text9;
				{
					short key = (short) (KeyStamp.current() ^ 0x3717);
					short shift = (short) (KeyStamp.current() ^ 0x34c3);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharMapper mapper = CharMapper.of(cp);
						chars[n] = mapper.fromOffset(IntAdder.add(IntPlus.add(key + n, mapper.toOffset(cp)), shift));
						n = n + 1;
					}
					text9 = new String(chars, 0, n);
				}
				String text7 = PairDecoder.decode("", (short) (FabricateDispatchable.obfuscatedKey() ^ 0x3381), (short) KeyBlend.apply(FabricateDispatchable.obfuscatedKey(), 29767));
				String text5;
				{
					short key = (short) KeyBlend.apply(KeyStamp.current(), 18414);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharMapper mapper = CharMapper.of(cp);
						int offset = mapper.toOffset(cp);
						int shift = IntSum.add(IntAdder.add(key, key), key) + n;
						chars[n] = mapper.fromOffset(offset - shift);
						n++;
					}
					text5 = new String(chars, 0, n);
				}
				String text1 = TextUnmasker.decode("", (short) KeyMask.apply(FabricateDispatchable.obfuscatedKey(), 4045), (short) Oak.apply(FabricateDispatchable.obfuscatedKey(), 777));
				// Second slot: each state flag picks its own text, while argument flags fall to
				// the default and get stateText. For example, flag 4 ends up with stateText at
				// index 1.
				switch (flag) {
					case 1:
						formatArgs[1] = text1;
						break;
					case 2:
						formatArgs[1] = ValueDecoder.decode("", (short) KeyBlend.apply(KeySalt.current(), -19791));
						break;
					case 3:
						formatArgs[1] = CharDecoder.decode("", (short) (KeySalt.current() ^ 0xffffe64e));
						break;
					case 5:
						formatArgs[1] = text5;
						break;
					case 7:
						formatArgs[1] = text7;
						break;
					case 9:
						formatArgs[1] = text9;
						break;
					case 17:
						formatArgs[1] = text17;
						break;
					case 11:
						formatArgs[1] = text11;
						break;
					case 12:
						formatArgs[1] = LabelDecoder.decode("", (short) Oak.apply(KeySeed.current(), 32571));
						break;
					case 14:
						formatArgs[1] = text14;
						break;
					case 15: {
						short key = (short) (KeyStamp.current() ^ 0x403c);
						int[] chars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharMapper mapper = CharMapper.of(cp);
							int offset = mapper.toOffset(cp);
							chars[n] = mapper.fromOffset(IntPlus.add(IntAdder.add(IntPlus.add(IntPlus.add(key, key), key), n), offset));
							n = n + 1;
						}
						formatArgs[1] = new String(chars, 0, n);
						break;
					}
					default:
						formatArgs[1] = stateText;
						break;
				}
				// The third slot is written only for argument errors. State flags just break,
				// because their two-element array has no index 2 and writing it would throw
				// ArrayIndexOutOfBoundsException.
				switch (flag) {
					case 1:
					case 2:
					case 3:
					case 5:
					case 7:
					case 9:
					case 11:
					case 12:
					case 14:
					case 15:
					case 17:
						break;
					case 4:
						formatArgs[2] = text5;
						break;
					case 6:
						formatArgs[2] = text7;
						break;
					case 8:
						formatArgs[2] = text9;
						break;
					case 10:
						formatArgs[2] = text11;
						break;
					case 13:
						formatArgs[2] = text14;
						break;
					case 16:
						formatArgs[2] = text17;
						break;
					// Covers argument flags outside the listed ones, such as 0, 18 or negatives.
					// Flag 0, for example, gets the default first text, then stateText, then
					// text1.
					default:
						formatArgs[2] = text1;
						break;
				}
				// String.format fills the chosen format with these arguments, and stateError then
				// decides which exception type carries the message.
				String message = String.format(format, formatArgs);
				throw stateError ? new IllegalStateException(message) : new IllegalArgumentException(message);
			}
			// Builds the message one code point at a time, shifting each by the key plus its
			// position, and hands it to a new StreamException that is returned, not thrown.
			case 7: {
				short key = (short) (KeySeed.current() ^ 0x175f);
				int[] chars = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CharMapper mapper = CharMapper.of(cp);
					chars[n] = mapper.fromOffset(IntSum.add(key + n, mapper.toOffset(cp)));
					n = n + 1;
				}
				return new StreamException(new String(chars, 0, n));
			}
			default:
				return null;
		}
	}
	/**
	 * Case 1 asks the node for a ReflectiveInvoker3 and passes this state along. The result is
	 * returned but not stored in owner.
	 */
	private Object accessState(int code, Object... args) {
		switch (code % (0x4f9f5f50 ^ FabricateDispatchable.obfuscatedKey())) {
			case 1:
				return (ReflectiveInvoker3) this.node.dispatch(241736, this);
			// Cases 2 and 3 query the current owner, each with its own code, and return null when
			// no owner has been set.
			case 2: {
				ReflectiveInvoker3 t = this.owner;
				return t == null ? null : (Handle) t.dispatch(288438);
			}
			case 3: {
				ReflectiveInvoker3 t = this.owner;
				return t == null ? null : (Quote) t.dispatch(110019);
			}
			// Replaces owner with the given source cast to ReflectiveInvoker3. A source of another
			// type fails with ClassCastException, and a null source clears owner. Returns this so
			// calls can chain.
			case 4: {
				InvokerSource source = (InvokerSource) args[0];
				this.owner = (ReflectiveInvoker3) source;
				return this;
			}
			default:
				return null;
		}
	}
	/**
	 * Single public entry point: every instance operation is picked by the code's remainder inside
	 * accessState.
	 */
	public Object dispatch(int code, Object... args) {
		return accessState(code, args);
	}
}
