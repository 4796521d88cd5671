/*
 * Once registered with Gson, it is asked once for each type Gson resolves; a null answer makes
 * Gson try its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands out a SqlDateTypeAdapter for java.sql.Date and nothing for any other type.
 */
public class SqlDateTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // The raw type must match exactly, so subclasses of java.sql.Date get no adapter.
        return typeToken.getRawType() == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
    }
}
