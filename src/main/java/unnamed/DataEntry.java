/*
 * Holds a box header and an optional box list, and extracts a byte payload from them. Without a
 * body, the header's rawData is the payload. With a body, the payload comes from the first entry
 * whose integer key matches the fixed key checked below, minus that entry's leading 12 bytes. If
 * no entry matches, the result is null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class DataEntry implements Cloneable {
    public final BoxHeader header;

    public final BoxList body;

    public byte[] getPayload() {
        if (this.body == null) {
            return this.header.rawData;
        }
        // Entries are scanned in list order, and the first match wins. Data shorter than 12 bytes
        // makes the new array size negative, which throws NegativeArraySizeException.
        Iterator it = ((List<BoxEntry>) this.body.entries).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            BoxEntry entry = (BoxEntry) it.next();
            if (((Integer) entry.key).intValue() == 987894612) {
                byte[] data = ((BoxValue) entry.value).data;
                // the payload follows a 12-byte prefix
                byte[] payload = new byte[(data.length - 12)];
                System.arraycopy(data, 12, payload, 0, payload.length);
                return payload;
            }
        }
    }

    @Override
    public Object clone() {
        // Both parts are duplicated through their copy methods, and a null body stays null.
        return new DataEntry(this.body == null ? null : this.body.copy(), this.header.copy());
    }

    public DataEntry(BoxList list, BoxHeader header2) {
        this.header = header2;
        this.body = list;
    }
}
