/*
 * Immutable pair of two values, either of which may be null, compared by value.
 */
package unnamed;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F f, S s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> pair = (Pair) o;
        // Both parts are compared through ObjectUtils.equals, so the type parameters play no part
        // in equality.
        if (!ObjectUtils.equals(pair.first, this.first) || !ObjectUtils.equals(pair.second, this.second)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        if (this.second != null) {
            i = this.second.hashCode();
        }
        // A null part hashes as 0. XOR makes (a, b) and (b, a) hash the same, and a pair of two
        // equal values hash to 0.
        return hashCode ^ i;
    }

    public String toString() {
        // Appends first, a space, second and a closing brace to the builder from newBuilderOf.
        // String.valueOf turns null parts into "null".
        StringBuilder stringBuilder = ActivityNavigator.newBuilderOf("Pair{");
        stringBuilder.append(String.valueOf(this.first));
        stringBuilder.append(" ");
        stringBuilder.append(String.valueOf(this.second));
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
