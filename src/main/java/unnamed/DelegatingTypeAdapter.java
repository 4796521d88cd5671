/*
 * Gson adapter for one field that can consume a value without reading it, or write JSON null in
 * place of the value, and otherwise forwards to a delegate adapter. The delegate comes from the
 * registry for the stored factory and field type on the first real read or write and is cached in
 * a field that both directions share.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DelegatingTypeAdapter extends TypeAdapterBase {
    public final AdapterFactory type;
    public final boolean skipRead;
    public final boolean nullOnWrite;
    public final AdapterRegistry factory;
    public final TypeDescriptor fieldType;
    public TypeAdapterBase delegate;

    public DelegatingTypeAdapter(AdapterFactory type, boolean skipRead, boolean nullOnWrite, AdapterRegistry factory, TypeDescriptor fieldType) {
        this.type = type;
        this.skipRead = skipRead;
        this.nullOnWrite = nullOnWrite;
        this.factory = factory;
        this.fieldType = fieldType;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // The value is still consumed so the reader stays positioned on the next token; null is
        // returned and the delegate is never resolved.
        if (skipRead) {
            in.skipValue();
            return null;
        }
        // Copied into a local so the null check and the call use the same reference.
        TypeAdapterBase delegate = this.delegate;
        if (delegate == null) {
            this.delegate = delegate = factory.getDelegateAdapter(type, fieldType);
        }
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // Writes an explicit null instead of the value, again without resolving the delegate.
        if (nullOnWrite) {
            out.nullValue();
            return;
        }
        TypeAdapterBase delegate = this.delegate;
        if (delegate == null) {
            this.delegate = delegate = factory.getDelegateAdapter(type, fieldType);
        }
        delegate.write(out, value);
    }
}
