package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Type adapters for basic types.
 */
@KeepMarker4
public final class TypeAdapters {
  /**
   * The constructor is private and also throws, so even a reflective call cannot create an
   * instance.
   */
  private TypeAdapters() {
    throw new UnsupportedOperationException();
  }

  /**
   * type adapter for class.
   */
  @KeepMarker4
  public static final TextCodec<Class> CLASS_ADAPTER = (TextCodec<Class>) new DispatchHelper().invoke(107441);

  /**
   * default class adapter factory.
   */
  public static final Dispatchable17 CLASS_FACTORY = TypeAdapters.newFactory(Class.class, CLASS_ADAPTER);

  /** type adapter for bit set. */
  @KeepMarker4
  public static final TextCodec<BitSet> BITSET_ADAPTER = (TextCodec<BitSet>) new BitSetAdapter().invoke(19190);

  /**
   * default bit set type adapter factory.
   */
  public static final Dispatchable17 BITSET_FACTORY = TypeAdapters.newFactory(BitSet.class, BITSET_ADAPTER);

  /**
   * type adapter for boolean.
   */
  @KeepMarker4
  public static final TextCodec<Boolean> BOOLEAN_ADAPTER = new BooleanAdapter2();
  /**
   * Static fields initialise in textual order, so each factory must stay below the adapter it
   * wraps, or it would receive null. This string-form adapter has no factory here and has to be
   * chosen explicitly.
   */
  @KeepMarker4
  public static final TextCodec<Boolean> BOOLEAN_AS_STRING_ADAPTER = new MaxCharFinder();
  /**
   * default boolean classes adapter factory.
   */
  public static final Dispatchable17 BOOLEAN_FACTORY =
      TypeAdapters.newPrimitiveWrapperFactory(boolean.class, Boolean.class, BOOLEAN_ADAPTER);

  /**
   * type adapter for byte.
   */
  @KeepMarker4
  public static final TextCodec<Number> BYTE_ADAPTER = new BufferEncoder();
  /**
   * default byte classes adapter factory.
   */
  public static final Dispatchable17 BYTE_FACTORY =
      TypeAdapters.newPrimitiveWrapperFactory(byte.class, Byte.class, BYTE_ADAPTER);
  /**
   * type adapter for short.
   */
  @KeepMarker4
  public static final TextCodec<Number> SHORT_ADAPTER = new NumberAdapter4();
  /**
   * default short classes adapter factory.
   */
  public static final Dispatchable17 SHORT_FACTORY =
      TypeAdapters.newPrimitiveWrapperFactory(short.class, Short.class, SHORT_ADAPTER);

  /** type adapter for integer. */
  @KeepMarker4
  public static final TextCodec<Number> INTEGER_ADAPTER = new IntegerParser();
  /**
   * default integer classes adapter factory.
   */
  public static final Dispatchable17 INTEGER_FACTORY =
      TypeAdapters.newPrimitiveWrapperFactory(int.class, Integer.class, INTEGER_ADAPTER);

  /** type adapter for atomic integer. */
  @KeepMarker4
  public static final TextCodec<AtomicInteger> ATOMIC_INTEGER_ADAPTER = (TextCodec<AtomicInteger>) new CounterHolder().invoke(126626);
  /** default atomic integer adapter factory. */
  public static final Dispatchable17 ATOMIC_INTEGER_FACTORY = TypeAdapters.newFactory(AtomicInteger.class, ATOMIC_INTEGER_ADAPTER);

  /**
   * type adapter for atomic boolean.
   */
  @KeepMarker4
  public static final TextCodec<AtomicBoolean> ATOMIC_BOOLEAN_ADAPTER = (TextCodec<AtomicBoolean>) new BooleanSetting2().invoke(103604);
  /** default atomic boolean type adapter factory. */
  public static final Dispatchable17 ATOMIC_BOOLEAN_FACTORY =
      TypeAdapters.newFactory(AtomicBoolean.class, ATOMIC_BOOLEAN_ADAPTER);

  /**
   * type adapter for atomic int array.
   */
  @KeepMarker4
  public static final TextCodec<AtomicIntegerArray> ATOMIC_INTEGER_ARRAY_ADAPTER = (TextCodec<AtomicIntegerArray>) new IntArrayFactory().dispatch(203366);
  /** default atomic int array adapter factory. */
  public static final Dispatchable17 ATOMIC_INTEGER_ARRAY_FACTORY =
      TypeAdapters.newFactory(AtomicIntegerArray.class, ATOMIC_INTEGER_ARRAY_ADAPTER);

  /**
   * The long, float and double adapters get no factory in this class.
   */
  @KeepMarker4
  public static final TextCodec<Number> LONG_ADAPTER = new NumberTypeAdapter2();
  @KeepMarker4
  public static final TextCodec<Number> FLOAT_ADAPTER = new BufferedNumberFlow();
  @KeepMarker4
  public static final TextCodec<Number> DOUBLE_ADAPTER = new NumberAdapter3();

  /**
   * type adapter for number.
   */
  @KeepMarker4
  public static final TextCodec<Number> NUMBER_ADAPTER = new NumberAdapter2();
  /**
   * default number classes adapter factory.
   */
  public static final Dispatchable17 NUMBER_FACTORY = TypeAdapters.newFactory(Number.class, NUMBER_ADAPTER);

  /** type adapter for character. */
  @KeepMarker4
  public static final TextCodec<Character> CHARACTER_ADAPTER = new CharacterAdapter();
  /**
   * default character classes adapter factory.
   */
  public static final Dispatchable17 CHARACTER_FACTORY =
      TypeAdapters.newPrimitiveWrapperFactory(char.class, Character.class, CHARACTER_ADAPTER);

  /**
   * type adapter for string.
   */
  @KeepMarker4
  public static final TextCodec<String> STRING_ADAPTER = new ValueReader();
  /**
   * type adapter for BigDecimal.
   */
  @KeepMarker4
  public static final TextCodec<BigDecimal> BIG_DECIMAL_ADAPTER = new BigDecimalAdapter();
  /**
   * type adapter for BigInteger.
   */
  @KeepMarker4
  public static final TextCodec<BigInteger> BIG_INTEGER_ADAPTER = new BigIntegerFilter();
  /**
   * default string classes adapter factory.
   */
  public static final Dispatchable17 STRING_FACTORY = TypeAdapters.newFactory(String.class, STRING_ADAPTER);

  /**
   * type adapter for string builder.
   */
  @KeepMarker4
  public static final TextCodec<StringBuilder> STRING_BUILDER_ADAPTER = new Capitalizer();
  /**
   * default string builder classes adapter factory.
   */
  public static final Dispatchable17 STRING_BUILDER_FACTORY =
      TypeAdapters.newFactory(StringBuilder.class, STRING_BUILDER_ADAPTER);

  /** type adapter for string buffer. */
  @KeepMarker4
  public static final TextCodec<StringBuffer> STRING_BUFFER_ADAPTER = new TextCardRenderer();
  /**
   * default string buffer classes adapter factory.
   */
  public static final Dispatchable17 STRING_BUFFER_FACTORY =
      TypeAdapters.newFactory(StringBuffer.class, STRING_BUFFER_ADAPTER);

  /** type adapter for url. */
  @KeepMarker4
  public static final TextCodec<URL> URL_ADAPTER = new UrlProperty();
  /**
   * default url classes adapter factory.
   */
  public static final Dispatchable17 URL_FACTORY = TypeAdapters.newFactory(URL.class, URL_ADAPTER);

  /** type adapter for uri. */
  @KeepMarker4
  public static final TextCodec<URI> URI_ADAPTER = new UriConverter();
  /**
   * default uri classes adapter factory.
   */
  public static final Dispatchable17 URI_FACTORY = TypeAdapters.newFactory(URI.class, URI_ADAPTER);

  /**
   * type adapter for internet protocol address.
   */
  @KeepMarker4
  public static final TextCodec<InetAddress> INET_ADDRESS_ADAPTER = new InetAddressAdapter();
  /**
   * default internet protocol address classes adapter factory.
   */
  public static final Dispatchable17 INET_ADDRESS_FACTORY =
      TypeAdapters.newExactFactory(InetAddress.class, INET_ADDRESS_ADAPTER);

  /** type adapter for uuid. */
  @KeepMarker4
  public static final TextCodec<UUID> UUID_ADAPTER = new UuidAdapter();
  /**
   * default uuid classes adapter factory.
   */
  public static final Dispatchable17 UUID_FACTORY = TypeAdapters.newFactory(UUID.class, UUID_ADAPTER);

  /** type adapter for currency. */
  @KeepMarker4
  public static final TextCodec<Currency> CURRENCY_ADAPTER = (TextCodec<Currency>) new CurrencyConverter().invoke(46049);
  /**
   * default currency classes adapter factory.
   */
  public static final Dispatchable17 CURRENCY_FACTORY = TypeAdapters.newFactory(Currency.class, CURRENCY_ADAPTER);

  /**
   * This factory is a fixed instance and is not built through createFactory.
   */
  public static final Dispatchable17 OBJECT_FACTORY = new TimestampTypeAdapterFactory();

  /** type adapter for calendar. */
  @KeepMarker4
  public static final TextCodec<Calendar> CALENDAR_ADAPTER = new CalendarAdapter();
  /**
   * default calendar classes adapter factory.
   */
  public static final Dispatchable17 CALENDAR_FACTORY =
      new TypePair(Calendar.class, GregorianCalendar.class, CALENDAR_ADAPTER);

  /**
   * type adapter for locale.
   */
  @KeepMarker4
  public static final TextCodec<Locale> LOCALE_ADAPTER = new LocaleAdapter();
  /**
   * default locale classes adapter factory.
   */
  public static final Dispatchable17 LOCALE_FACTORY = TypeAdapters.newFactory(Locale.class, LOCALE_ADAPTER);

  @KeepMarker4
  public static final TextCodec<SerializableBase> JSON_ELEMENT_ADAPTER = new JsonCodec();
  /**
   * SerializableBase uses an exact-type factory, as InetAddress does.
   */
  public static final Dispatchable17 JSON_ELEMENT_FACTORY =
      TypeAdapters.newExactFactory(SerializableBase.class, JSON_ELEMENT_ADAPTER);

  /**
   * A standalone factory instance that wraps none of the adapters above.
   */
  public static final Dispatchable17 TYPE_ADAPTER_FACTORY = new IndexedCollectionVisitor();

  /**
   * Creates the factory selected by {@code index}.
   */
  public static Object createFactory(int index, Object... args) {
    // The factory is chosen by index modulo a divisor from KeyState.key(), and an unmatched index
    // yields null, which the typed helpers below pass on unchanged.
    switch (index % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        // This is the only case keyed by a TypeToken2 instead of a Class.
        return new KeyedValue2((TypeToken2) args[0], (TextCodec) args[1]);
      case 4:
        return new ClassMapping((Class) args[0], (TextCodec) args[1]);
      case 5:
        // Cases 5 and 6 take the same arguments but build different types, and CALENDAR_FACTORY
        // constructs TypePair directly.
        return new ClassRef((Class) args[0], (Class) args[1], (TextCodec) args[2]);
      case 6:
        return new TypePair((Class) args[0], (Class) args[1], (TextCodec) args[2]);
      case 7:
        return new ClassTypeAdapter((Class) args[0], (TextCodec) args[1]);
      default:
        return null;
    }
  }

  @KeepMarker4
  public static <T1> Dispatchable17 newExactFactory(Class<T1> type, TextCodec<T1> typeAdapter) {
    // This code reaches its factory only through the modulo in createFactory, so changing the code
    // or the divisor changes what gets built.
    return (Dispatchable17) createFactory(349174, type, typeAdapter);
  }

  @KeepMarker4
  public static <TT> Dispatchable17 newFactoryForType(TypeToken2<TT> type, TextCodec<TT> typeAdapter) {
    return (Dispatchable17) createFactory(272430, type, typeAdapter);
  }

  @KeepMarker4
  public static <TT> Dispatchable17 newFactory(Class<TT> type, TextCodec<TT> typeAdapter) {
    return (Dispatchable17) createFactory(211039, type, typeAdapter);
  }

  /**
   * No field in this class uses the subtype factory.
   */
  @KeepMarker4
  public static <TT> Dispatchable17 newSubtypeFactory(Class<TT> type, Class<? extends TT> subtype,
    TextCodec<? super TT> typeAdapter) {
    return (Dispatchable17) createFactory(157323, type, subtype, typeAdapter);
  }

  /**
   * Both the primitive class and its wrapper are passed so that one factory covers both, for
   * example boolean and Boolean.
   */
  @KeepMarker4
  public static <TT> Dispatchable17 newPrimitiveWrapperFactory(Class<TT> type, Class<TT> boxed,
    TextCodec<? super TT> typeAdapter) {
    return (Dispatchable17) createFactory(61397, type, boxed, typeAdapter);
  }
}
