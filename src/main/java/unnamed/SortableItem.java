/*
 * Typed key made of a required id and value class plus an optional token, with equality, hashing
 * and a text form over all three fields.
 */
package unnamed;

public final class SortableItem<T> extends TypedStore.Key<T>
{
  public final String id;
  public final Class<T> valueClass;
  public final Object token;

  public SortableItem(String id, Class<T> valueClass, Object token)
  {
    // Null id or class fails at construction. The token may be null.
    if (id == null)
      throw new NullPointerException("Null id");
    this.id = id;
    if (valueClass == null)
      throw new NullPointerException("Null valueClass");
    this.valueClass = valueClass;
    this.token = token;
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if ((other instanceof TypedStore.Key)) {
      SortableItem item = (SortableItem) other;
      if (id.equals(item.id) && valueClass.equals(item.valueClass))
      {
        Object token = this.token;
        // Null tokens are equal only to null tokens.
        if (token == null)
          return item.token == null;
        return token.equals(item.token);
      }
      return false;
    }
    return false;
  }

  public int hashCode()
  {
    // Mixes the id and class hashes with multiplications by 1000003. The token hash is XORed in
    // last, with a null token giving 0.
    int hash = ((id.hashCode() ^ 0xF4243) * 1000003 ^ valueClass.hashCode()) * 1000003;
    Object token = this.token;
    return hash ^ (token == null ? 0 : token.hashCode());
  }

  public String toString()
  {
    StringBuilder builder = ActivityNavigator.newBuilderOf("Option{id=").append(this.id);
    builder.append(", valueClass=");
    builder.append(this.valueClass);
    builder.append(", token=");
    return ActivityNavigator.appendObjectAndString(builder, this.token, "}");
  }
}
