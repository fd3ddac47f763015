/*
 * Mutable builder that gathers the fields of a RecordMessage and produces one. Scalar fields,
 * nested messages and three repeated lists live in public fields, while bitField0_ records which
 * fields were set and whether each list is a private mutable copy. invoke reduces its code by a
 * key-derived modulus and routes to building, checked building, merging another message, parsing
 * from a CodedInput and the initialization check; anything unhandled goes to
 * AbstractMessageBuilder. Any Throwable from these paths is rethrown unchanged through
 * sneakyThrow.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class MessageBuilder12 extends AbstractMessageBuilder<RecordMessage, MessageBuilder12> implements SummarySource {
	public int offset_;
	public int total_;
	public int limit_;
	/**
	 * Builder bits 0x1 mode, 0x2 version, 0x4 limit, 0x8 header, 0x10 offset, 0x40 footer, 0x80
	 * total, 0x200 options and 0x800 meta mark presence. Bits 0x20, 0x100 and 0x400 instead mark
	 * that records, tags and ids are owned copies that may be changed in place.
	 */
	public int bitField0_;
	public int mode_ = 6;
	public int version_ = 6;
	public EventBatch header_ = (EventBatch) EventBatch.dispatchStatic(142004);
	@KeepMarker4
	public List<ProtoEnvelope> records = Collections.emptyList();
	public EventBatch footer = EventBatch.defaultInstance;
	@KeepMarker4
	public List<PbRecord> tags = Collections.emptyList();
	public ProtoMessageList options_ = (ProtoMessageList) ProtoMessageList.staticDispatch(291623);
	@KeepMarker4
	public List<Integer> ids = Collections.emptyList();
	public ItemListMessage2 meta_ = (ItemListMessage2) ItemListMessage2.parser(237903);

	private Object dispatch(final int code, final Object... args) {
		try {
			int id = code % (0x4f9f5f50 ^ KeyState.key());
			switch (id) {
			case 1:
				return (MessageBuilder12) invoke(353014);
			case 2:
				return (MessageBuilder12) invoke(280113, (CodedInput) args[0], (ExtensionRegistry2) args[1]);
			case 3:
				return (MessageBuilder12) invoke(168838);
			case 4:
				return (RecordMessage) RecordMessage.parseFrom(272460);
			case 5:
				return (MessageBuilder12) invoke(53729, (RecordMessage) args[0]);
			case 6:
				return (MessageBuilder12) invoke(333829);
			case 9: {
				// Copies the builder state into a new message, translating the presence bits.
				RecordMessage resultRecordMessage = new RecordMessage(this, null);
				// Presence is read from this snapshot, while the list handling below updates
				// bitField0_ itself.
				int from_bitField0_ = bitField0_;
				// Message bits differ from builder bits because the three list-ownership bits are
				// dropped: total's 0x80 becomes 0x40, options' 0x200 becomes 0x80 and meta's 0x800
				// becomes 0x100.
				int to_bitField0_ = 1;
				if (IntMaskUtils.intersectInts(from_bitField0_, 1) != 1) {
					to_bitField0_ = 0;
				}
				// Scalar values are copied whether or not their bit is set; only the flags tell
				// the message which ones were set.
				resultRecordMessage.mode = mode_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ = FactoryFactory4.to(to_bitField0_, 0x00000002);
				}
				resultRecordMessage.version = version_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ = MaskUnion.of(to_bitField0_, 0x00000004);
				}
				resultRecordMessage.limit = limit_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				resultRecordMessage.header = header_;
				if (MaskAnd.of(from_bitField0_, 0x00000010) == 0x00000010) {
					to_bitField0_ = FactoryFactory4.to(to_bitField0_, 0x00000010);
				}
				resultRecordMessage.offset = offset_;
				if (MaskAnd.of(bitField0_, 0x00000020) == 0x00000020) {
					// The list handed to the message is made unmodifiable and its ownership bit
					// cleared, so builder and message share it and a later merge copies it before
					// appending.
					records = Collections.unmodifiableList(records);
					bitField0_ = (bitField0_ & ~0x00000020);
				}
				resultRecordMessage.records = records;
				if (MaskOps.mask(from_bitField0_, 0x00000040) == 0x00000040) {
					to_bitField0_ = MaskUnion.of(to_bitField0_, 0x00000020);
				}
				resultRecordMessage.trailer = footer;
				if (IntMaskUtils.intersectInts(from_bitField0_, 0x00000080) == 0x00000080) {
					to_bitField0_ |= 0x00000040;
				}
				resultRecordMessage.total = total_;
				if (((bitField0_ & 0x00000100) == 0x00000100)) {
					tags = Collections.unmodifiableList(tags);
					bitField0_ = (bitField0_ & ~0x00000100);
				}
				resultRecordMessage.attributes = tags;
				if (MaskOps.mask(from_bitField0_, 0x00000200) == 0x00000200) {
					to_bitField0_ |= 0x00000080;
				}
				resultRecordMessage.options = options_;
				if (((bitField0_ & 0x00000400) == 0x00000400)) {
					ids = Collections.unmodifiableList(ids);
					bitField0_ = (bitField0_ & ~0x00000400);
				}
				resultRecordMessage.codes = ids;
				if (IntMaskUtils.intersectInts(from_bitField0_, 0x00000800) == 0x00000800) {
					to_bitField0_ |= 0x00000100;
				}
				resultRecordMessage.meta = meta_;
				resultRecordMessage.flags = to_bitField0_;
				return resultRecordMessage;
			}
			case 10:
				return (MessageBuilder12) ((MessageBuilder12) ViewOffsetHelper2
						.dispatchStatic(172668))
						.invoke(130469, (RecordMessage) invoke(141978));
			case 11: {
				// Merges the set fields and the lists of another message into this builder.
				final RecordMessage other = (RecordMessage) args[0];
				// Merging the default message changes nothing and returns this at once.
				if (other == (RecordMessage) RecordMessage.parseFrom(272460)) {
					return this;
				}
				if ((Boolean) other.dispatch(176516)) {
					bitField0_ |= 0x00000001;
					mode_ = other.mode;
				}
				if (IntMaskUtils.intersectInts(other.flags, 0x00000002) == 0x00000002) {
					bitField0_ = FactoryFactory4.to(bitField0_, 0x00000002);
					version_ = other.version;
				}
				if ((Boolean) other.dispatch(237909)) {
					bitField0_ = FlagOr.of(bitField0_, 0x00000004);
					limit_ = other.limit;
				}
				if ((Boolean) other.dispatch(268608)) {
					EventBatch value = other.header;
					// An already set, non-default header is merged through a builder of the
					// current value; otherwise the incoming header replaces it. The footer,
					// options and meta branches below follow the same rule.
					header_ = MaskAnd.of(bitField0_, 0x00000008) == 0x00000008
							&& header_ != EventBatch.defaultInstance
							? (EventBatch) ((ConfigMessage2) ((ConfigMessage2) EventBatch
									.dispatchStatic(103636, header_)).invoke(211047, value))
									.invoke(237904)
							: value;
					bitField0_ |= 0x00000008;
				}
				if ((Boolean) other.dispatch(322327)) {
					bitField0_ |= 0x00000010;
					offset_ = other.offset;
				}
				// An empty incoming list leaves this one alone. If this list is empty, the other's
				// list is adopted as is and marked not owned; otherwise it is copied once into an
				// ArrayList and appended to. For example, records [a] not owned plus [b] becomes a
				// new list [a, b] with 0x20 set.
				if (!other.records.isEmpty()) {
					if (records.isEmpty()) {
						records = other.records;
						bitField0_ = (bitField0_ & ~0x00000020);
					} else {
						if (MaskAnd.of(bitField0_, 0x00000020) != 0x00000020) {
							records = new ArrayList<>(records);
							bitField0_ = MaskUnion.of(bitField0_, 0x00000020);
						}
						records.addAll(other.records);
					}
				}
				if ((Boolean) other.dispatch(195703)) {
					EventBatch value = other.trailer;
					footer = ((bitField0_ & 64) == 64)
							&& footer != EventBatch.defaultInstance
							? (EventBatch) ((ConfigMessage2) ((ConfigMessage2) EventBatch
									.invokeStatic(103636, footer))
									.invoke(157329, value)).invoke(257089)
							: value;
					bitField0_ = MaskUnion.of(bitField0_, 64);
				}
				if ((Boolean) other.dispatch(291629)) {
					bitField0_ = MaskUnion.of(bitField0_, 0x00000080);
					total_ = other.total;
				}
				if (!other.attributes.isEmpty()) {
					if (tags.isEmpty()) {
						tags = other.attributes;
						bitField0_ = (bitField0_ & ~0x00000100);
					} else {
						if (MaskOps.mask(bitField0_, 0x00000100) != 0x00000100) {
							tags = new ArrayList<>(tags);
							bitField0_ = FactoryFactory4.to(bitField0_, 0x00000100);
						}
						tags.addAll(other.attributes);
					}
				}
				if ((Boolean) other.dispatch(314654)) {
					ProtoMessageList value = other.options;
					options_ = MaskAnd.of(bitField0_, 0x00000200) == 0x00000200
							&& options_ != ProtoMessageList.defaultInstance
							? (ProtoMessageList) ((ItemListBuilder3) ((ItemListBuilder3) ProtoMessageList
									.staticDispatch(203374, options_)).invoke(26867, value))
									.invoke(53724)
							: value;
					bitField0_ = FlagOr.of(bitField0_, 0x00000200);
				}
				if (!other.codes.isEmpty()) {
					if (ids.isEmpty()) {
						ids = other.codes;
						// -1025 is ~0x400, so this clears the ids ownership bit the way the other
						// lists clear theirs.
						bitField0_ = MaskAnd.of(bitField0_, -1025);
					} else {
						if (MaskOps.mask(bitField0_, 0x00000400) != 0x00000400) {
							ids = new ArrayList<>(ids);
							bitField0_ |= 0x00000400;
						}
						ids.addAll(other.codes);
					}
				}
				if ((Boolean) other.dispatch(30709)) {
					ItemListMessage2 value = other.meta;
					meta_ = ((bitField0_ & 0x00000800) == 0x00000800)
							&& meta_ != ItemListMessage2.DEFAULT_INSTANCE
							? (ItemListMessage2) ((ItemListBuilder2) ((ItemListBuilder2) ItemListMessage2
									.parser(11, meta_)).invoke(138140, value))
									.invoke(46050)
							: value;
					bitField0_ = FactoryFactory4.to(bitField0_, 0x00000800);
				}
				invoke(356849, other);
				// Unknown fields from the other message are combined with this builder's rather
				// than replacing them.
				unknownFields = (UnknownFieldData) unknownFields.invoke(295450, other.unknownFields);
				return this;
			}
			case 12: {
				CodedInput input = (CodedInput) args[0];
				ExtensionRegistry2 extensions = (ExtensionRegistry2) args[1];
				RecordMessage partial = null;
				RecordMessage parsed;
				try {
					parsed = (RecordMessage) RecordMessage.PARSER.invoke(308202, input, extensions);
				} catch (Throwable e) {
					// A read failure still carries the partly parsed message, which gets merged first.
					if (e instanceof ReadException) {
						partial = (RecordMessage) ((ReadException) e).detail;
					}
					if (partial != null) {
						invoke(241742, partial);
					}
					throw e;
				}
				// Only a fully parsed message is merged on success, and the builder itself is
				// returned for chaining.
				if (parsed != null) {
					invoke(264764, parsed);
				}
				return this;
			}
			case 778:
				return (MessageBuilder12) invoke(299298, (CodedInput) args[0],
						(ExtensionRegistry2) args[1]);
			case 875: {
				final RecordMessage built = (RecordMessage) invoke(356850);
				// Checked build: a message failing its initialization check is not returned but
				// reported as a TextException.
				if (!built.isInitialized()) {
					throw (TextException) TextException.newUninitialized(360683, built);
				}
				return built;
			}
			case 1547:
				return (MessageBuilder12) invoke(245578);
			case 2302: {
				// Needs the limit field and every nested message to be initialized.
				boolean initialized = false;
				// The limit bit must be set. The header is checked only when its bit is set, so a
				// builder without a header can still pass.
				if (IntMaskUtils.intersectInts(bitField0_, 0x00000004) == 0x00000004
						&& ((bitField0_ & 0x00000008) != 0x00000008 || header_.isInitialized())) {
					// Any failed check breaks out of this labeled block and leaves initialized
					// false. Each record and tag is checked, footer, options and meta are checked
					// only when present, and a last invoke must answer true.
					checks: {
						for (int i = 0; i < records.size(); i = Counter.plus(i, 1)) {
							if (!records.get(i).isInitialized()) {
								break checks;
							}
						}
						if (MaskAnd.of(bitField0_, 0x00000040) == 0x00000040 && !footer.isInitialized()) {
							break checks;
						}
						for (int i = 0; i < tags.size(); i++) {
							if (!tags.get(i).isInitialized()) {
								break checks;
							}
						}
						if ((bitField0_ & 0x00000200) == 0x00000200 && !options_.isInitialized()
								|| MaskAnd.of(bitField0_, 0x00000800) == 0x00000800 && !meta_.isInitialized()
								|| !(Boolean) invoke(237901)) {
							break checks;
						}
						initialized = true;
					}
				}
				return initialized;
			}
			case 3635:
				return (RecordMessage) RecordMessage.parseFrom(272460);
			default:
				return super.invoke(id, args);
			}
		} catch (Throwable thrown) {
			// Checked exceptions pass through without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Object invoke(final int code, final Object... args) {
		return dispatch(code, args);
	}

	@Override
	public Object clone() {
		return (Object) dispatch(369899);
	}

	@Override
	public final boolean isInitialized() {
		return (Boolean) dispatch(148108);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
