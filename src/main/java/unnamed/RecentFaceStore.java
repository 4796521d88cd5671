/*
 * Persists collections in the "recentFace" SharedPreferences file by Java-serializing them and
 * storing the bytes as a Base64 string under a key. putObject writes this form and getObject reads
 * it back. The stored object must be serializable, and its classes must be loadable when it is
 * read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

public class RecentFaceStore
{
    public SharedPreferences preferences;
    /**
     * One editor is created up front and reused for every write.
     */
    public SharedPreferences.Editor editor;

    public RecentFaceStore(Context context)
    {
        // Mode 0 is the private mode.
        preferences = context.getSharedPreferences("recentFace", 0);
        editor = preferences.edit();
    }

    public Collection getObject(String key) throws IOException, ClassNotFoundException {
        String value = preferences.getString(key, "");
        // A missing key, which reads as the empty default, or text that is only blank gives null
        // rather than an empty collection.
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim()))
        {
            byte[] decode = Base64.decode(value.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // A stored object that is not a Collection throws ClassCastException here.
            Collection object = (Collection) objectInputStream.readObject();
            objectInputStream.close();
            return object;
        }
        else
        {
            return null;
        }
    }

    public RecentFaceStore putObject(String key, Collection value) throws IOException
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(value);
        String base64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        objectOutputStream.close();
        // apply() saves asynchronously. Returning the store lets puts be chained.
        editor.putString(key, base64).apply();
        return this;
    }
}
