/*
 * Turns a JSON string or an already parsed value into an instance of a requested type by trying a
 * fixed chain of converters in order. fromJson picks array, object or plain string input from the
 * trimmed text's outer brackets. convertFromObject returns the first non-null result from a
 * converter that accepts the type's raw class.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ObjectConverter {

    public static List<TypeConverter> converters = new ArrayList();

    public static final <T> T convertFromObject(Object value, Type type) {
        // The first accepting converter with a non-null result wins, and a null result lets the
        // next one try; null comes back if none succeed.
        for (TypeConverter converter : converters) {
            if (converter.canConvert(CommonUtils.getRawClass(type))) {
                Object result = converter.convert(value, type);
                if (result != null) {
                    return (T) result;
                }
            }
        }
        return null;
    }

    public static final Object fromJson(String str, Type type) {
        // Null or empty input yields null without consulting any converter.
        if (str == null || str.length() == 0) {
            return null;
        }
        String obj = str.trim();
        if (obj.startsWith("[") && obj.endsWith("]")) {
            return convertFromObject(new org.json.alipay.a(obj), type);
        }
        if (obj.startsWith("{") && obj.endsWith("}")) {
            return convertFromObject(new org.json.alipay.b(obj), type);
        }
        // Text not wrapped in matching brackets, such as a bare number, is passed on as the
        // trimmed string.
        return convertFromObject(obj, type);
    }

    static {
        // Registration order sets priority, with the bean converter tried last.
        converters.add(new SimpleTypeConverter());
        converters.add(new DateConverter());
        converters.add(new CollectionConverter());
        converters.add(new MapConverter());
        converters.add(new SetConverter());
        converters.add(new ArrayConverter());
        converters.add(new EnumConverter());
        converters.add(new BeanConverter());
    }
}
