/*
 * Gson object constructor that, on each construct call, asks the delegate factory to create an
 * instance of the type fixed at construction.
 */
package unnamed;

import java.lang.reflect.Type;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public class TypeBoundSupplier implements ObjectConstructor {
  public final ObjectFactory delegate;
  public final Type type;

  public TypeBoundSupplier(ConstructorConstructor constructorConstructor, ObjectFactory delegate, Type type) {
    this.delegate = delegate;
    this.type = type;
  }

  @Override public Object construct() {
    return delegate.createInstance(type);
  }
}
