/*
 * Gson type adapter that writes a BigInteger as a JSON value and reads one back from a number or
 * string token.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerTypeAdapter extends TypeAdapterBase
{
    @Override
    public void write(JsonWriter out, Object obj) throws IOException
    {
        out.value((BigInteger)obj);
    }

    @Override
    public Object read(JsonReader in) throws IOException
    {
        // A JSON null is consumed so the reader moves past it, and it maps to a Java null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try
        {
            String s = in.nextString();
            return new BigInteger(s);
        }
        catch (NumberFormatException e)
        {
            // Text that is not a whole number, such as "1.5", is rethrown wrapped in
            // JsonIoException.
            throw new JsonIoException(e);
        }
    }
}
