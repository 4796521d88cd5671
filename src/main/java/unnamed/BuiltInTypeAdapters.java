/*
 * Declares shared JSON type adapters for JDK and library types, and builds an AdapterFactory for
 * most of them from the class or classes it serves. Most factories come from newSingleTypeFactory,
 * which takes one class, or newTwoTypeFactory, which takes a primitive and its wrapper.
 * InetAddress and JsonElement use HierarchyFactory, and Calendar uses a factory given both
 * Calendar and GregorianCalendar. The nested EnumTypeAdapter builds two lookup maps once in its
 * constructor, then reads and writes constants only through them.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class BuiltInTypeAdapters {

  // Wrapped in NullSafeAdapter, as are ATOMIC_INTEGER, ATOMIC_BOOLEAN, ATOMIC_INTEGER_ARRAY,
  // CURRENCY and CLASS; every other adapter here is used unwrapped. Each adapter field must be
  // declared before the factory that uses it, because static fields initialize in textual order.
  public static final TypeAdapterBase<BitSet> BIT_SET = new NullSafeAdapter(new BitSetTypeAdapter());

  public static final AdapterFactory BIT_SET_FACTORY = newSingleTypeFactory(BitSet.class, BIT_SET);

  public static final TypeAdapterBase<Boolean> BOOLEAN = new BooleanTypeAdapter();

  public static final TypeAdapterBase<Boolean> BOOLEAN_AS_STRING = new BooleanAsStringTypeAdapter();

  // The factory receives both boolean.class and Boolean.class, so the primitive and the wrapper
  // share the one BOOLEAN adapter.
  public static final AdapterFactory BOOLEAN_FACTORY =
      newTwoTypeFactory(boolean.class, Boolean.class, BOOLEAN);
  public static final TypeAdapterBase<Number> BYTE = new ByteTypeAdapter();

  public static final AdapterFactory BYTE_FACTORY = newTwoTypeFactory(byte.class, Byte.class, BYTE);
  public static final TypeAdapterBase<Number> SHORT= new ShortTypeAdapter();

  public static final AdapterFactory SHORT_FACTORY = newTwoTypeFactory(short.class, Short.class, SHORT);
  public static final TypeAdapterBase<Number> INTEGER= new IntegerTypeAdapter();

  public static final AdapterFactory INTEGER_FACTORY = newTwoTypeFactory(int.class, Integer.class, INTEGER);
  public static final TypeAdapterBase<AtomicInteger> ATOMIC_INTEGER = new NullSafeAdapter(new AtomicIntegerTypeAdapter());
  public static final AdapterFactory ATOMIC_INTEGER_FACTORY = newSingleTypeFactory(AtomicInteger.class, ATOMIC_INTEGER);
  public static final TypeAdapterBase<AtomicBoolean> ATOMIC_BOOLEAN = new NullSafeAdapter(new AtomicBooleanTypeAdapter());
  public static final AdapterFactory ATOMIC_BOOLEAN_FACTORY = newSingleTypeFactory(AtomicBoolean.class, ATOMIC_BOOLEAN);
  public static final TypeAdapterBase<AtomicIntegerArray> ATOMIC_INTEGER_ARRAY = new NullSafeAdapter(new AtomicIntegerArrayTypeAdapter());
  public static final AdapterFactory ATOMIC_INTEGER_ARRAY_FACTORY = newSingleTypeFactory(AtomicIntegerArray.class, ATOMIC_INTEGER_ARRAY);
  public static final TypeAdapterBase<Number> LONG= new LongTypeAdapter();
  public static final TypeAdapterBase<Number> FLOAT= new FloatTypeAdapter();
  public static final TypeAdapterBase<Number> DOUBLE= new DoubleTypeAdapter();
  public static final TypeAdapterBase<Number> NUMBER= new NumberTypeAdapter();

  public static final AdapterFactory NUMBER_FACTORY = newSingleTypeFactory(Number.class, NUMBER);
  public static final TypeAdapterBase<Character> CHARACTER= new CharacterTypeAdapter();

  public static final AdapterFactory CHARACTER_FACTORY = newTwoTypeFactory(char.class, Character.class, CHARACTER);
  public static final TypeAdapterBase<String> STRING= new StringTypeAdapter();
  public static final TypeAdapterBase<BigDecimal> BIG_DECIMAL= new BigDecimalTypeAdapter();
  public static final TypeAdapterBase<BigInteger> BIG_INTEGER= new BigIntegerTypeAdapter();

  public static final AdapterFactory STRING_FACTORY = newSingleTypeFactory(String.class, STRING);
  public static final TypeAdapterBase<StringBuilder> STRING_BUILDER= new StringBuilderTypeAdapter();

  public static final AdapterFactory STRING_BUILDER_FACTORY = newSingleTypeFactory(StringBuilder.class, STRING_BUILDER);
  public static final TypeAdapterBase<StringBuffer> STRING_BUFFER= new StringBufferTypeAdapter();

  public static final AdapterFactory STRING_BUFFER_FACTORY = newSingleTypeFactory(StringBuffer.class, STRING_BUFFER);
  public static final TypeAdapterBase<URL> URL= new UrlTypeAdapter();

  public static final AdapterFactory URL_FACTORY = newSingleTypeFactory(URL.class, URL);
  public static final TypeAdapterBase<URI> URI = new UriTypeAdapter();

  public static final AdapterFactory URI_FACTORY = newSingleTypeFactory(URI.class, URI);
  public static final TypeAdapterBase<InetAddress> INET_ADDRESS= new InetAddressTypeAdapter();

  // Runtime InetAddress values are normally JDK subclasses such as Inet4Address, so this factory
  // is built around the base class rather than one exact class.
  public static final AdapterFactory INET_ADDRESS_FACTORY = new HierarchyFactory(InetAddress.class, INET_ADDRESS);
  public static final TypeAdapterBase<UUID> UUID= new UuidTypeAdapter();
  public static final AdapterFactory UUID_FACTORY = newSingleTypeFactory(UUID.class, UUID);
  public static final TypeAdapterBase<Currency> CURRENCY = new NullSafeAdapter(new CurrencyTypeAdapter());
  public static final AdapterFactory CURRENCY_FACTORY
      = newSingleTypeFactory(Currency.class, CURRENCY);
  public static final AdapterFactory CALENDAR_SERIALIZER= new CalendarSerializerFactory();

  public static final TypeAdapterBase<Calendar> CALENDAR = new CalendarTypeAdapter();

  // Given both Calendar and GregorianCalendar, because Calendar.getInstance usually returns a
  // GregorianCalendar.
  public static final AdapterFactory CALENDAR_FACTORY = new BaseOrSubtypeFactory(Calendar.class, GregorianCalendar.class, CALENDAR);
  public static final TypeAdapterBase<Locale> LOCALE= new LocaleTypeAdapter();
  public static final AdapterFactory LOCALE_FACTORY = newSingleTypeFactory(Locale.class, LOCALE);
  public static final TypeAdapterBase<JsonElement> JSON_ELEMENT= new JsonElementAdapter();
  public static final AdapterFactory JSON_ELEMENT_FACTORY = new HierarchyFactory(JsonElement.class, JSON_ELEMENT);

  public static final TypeAdapterBase<Class> CLASS = new NullSafeAdapter(new ClassTypeAdapter());
  public static final AdapterFactory CLASS_FACTORY = newSingleTypeFactory(Class.class, CLASS);
  public static final AdapterFactory OBJECT_FACTORY= new ObjectTypeFactory();

  public static <TT> AdapterFactory newSingleTypeFactory(
      Class<TT> type, TypeAdapterBase<TT> typeAdapter) {
    return new SingleTypeFactory(type, typeAdapter);
  }

  // The adapter may accept a supertype of TT, which is what lets a TypeAdapterBase<Number> serve
  // byte and Byte.
  public static <TT> AdapterFactory newTwoTypeFactory(
      Class<TT> unboxed, Class<TT> boxed, TypeAdapterBase<? super TT> typeAdapter) {
    return new TwoTypeFactory(unboxed, boxed, typeAdapter);
  }

  /**
   * Maps enum constants to and from their names, honouring the name annotation and its alternates.
   */
  static final class EnumTypeAdapter<T extends Enum<T>> extends TypeAdapterBase<T> {

    /**
     * Read-side lookup holding every serialized name plus every alternate, so several strings can
     * map to one constant.
     */
    public final Map<String, T> nameToConstant = new HashMap<String, T>();
    /**
     * Write-side lookup with exactly one name per constant: the annotated value if present,
     * otherwise name().
     */
    public final Map<T, String> constantToName = new HashMap<T, String>();

    public EnumTypeAdapter(Class<T> classOfT) {
      try {
        for (T constant : classOfT.getEnumConstants()) {
          String name = constant.name();
          // getField fetches the public static field behind the constant so its JsonName
          // annotation can be read. For example, a constant RED annotated with value "red" and
          // alternate {"r"} gives nameToConstant {red→RED, r→RED} and constantToName {RED→red}.
          JsonName annotation = classOfT.getField(name).getAnnotation(JsonName.class);
          if (annotation != null) {
            name = annotation.value();
            for (String alternate : annotation.alternate()) {
              nameToConstant.put(alternate, constant);
            }
          }
          // HashMap.put lets a later constant that reuses a name or alternate replace the earlier
          // mapping.
          nameToConstant.put(name, constant);
          constantToName.put(constant, name);
        }
      } catch (NoSuchFieldException e) {
        // Every enum constant has a field of the same name, so this case is treated as impossible.
        throw new AssertionError(e);
      }
    }

    @Override public T read(JsonReader in) throws IOException {
      // The null token is consumed so the reader advances past it before null is returned.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // A string matching no name or alternate yields null rather than an exception.
      return nameToConstant.get(in.nextString());
    }

    @Override public void write(JsonWriter out, T value) throws IOException {
      // A null value writes JSON null; any other value writes the name from constantToName.
      out.value(value == null ? null : constantToName.get(value));
    }
  }
}
