/*
 * Builds a type adapter from the JsonAdapterAnnotation on a requested type's raw class. create
 * returns null for an unannotated type; otherwise createAdapter instantiates the annotation's
 * class through the ConstructorConstructor, turns it into an adapter and may wrap that adapter in
 * NullSafeAdapter.
 */
package unnamed;

public final class JsonAdapterAnnotationFactory implements AdapterFactory {

  public final ConstructorConstructor constructorConstructor;

  public JsonAdapterAnnotationFactory(ConstructorConstructor constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapterBase<T> create(JsonParser gson, TypeRef<T> typeRef) {
    JsonAdapterAnnotation annotation = typeRef.rawType.getAnnotation(JsonAdapterAnnotation.class);
    if (annotation == null) {
      return null;
    }

    return (TypeAdapterBase<T>) createAdapter(constructorConstructor, gson, typeRef, annotation);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public TypeAdapterBase<?> createAdapter(ConstructorConstructor constructorConstructor, JsonParser gson,
      TypeRef<?> type, JsonAdapterAnnotation annotation) {
    // The annotation's value class is instantiated through the ConstructorConstructor, so that
    // class must be constructible by it.
    Object instance = constructorConstructor.get(new TypeRef<>(annotation.value())).construct();

    TypeAdapterBase<?> typeAdapter;
    // An adapter instance is used as-is, and a factory instance is asked for an adapter for this
    // exact type.
    if (instance instanceof TypeAdapterBase) {
      typeAdapter = (TypeAdapterBase<?>) instance;
    } else if (instance instanceof AdapterFactory) {
      typeAdapter = ((AdapterFactory) instance).create(gson, type);
    } else {
      boolean isSerializer = instance instanceof JsonSerializerBase;
      boolean isDeserializer = instance instanceof JsonDeserializerBase;
      // Any instance that is neither serializer nor deserializer is rejected with a message naming
      // its class and the target type.
      if (!isSerializer && !isDeserializer) {
        throw new IllegalArgumentException("Invalid attempt to bind an instance of "
            + instance.getClass().getName() + " as a @JsonAdapter for " + TypeNames.typeToString(type.type)
            + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
            + " JsonSerializer or JsonDeserializer.");
      }
      // TreeAdapter gets whichever halves the instance implements; the missing half is passed as
      // null.
      TreeAdapter<?> tempAdapter = new TreeAdapter(isSerializer ? (JsonSerializerBase) instance : null,
      isDeserializer ? (JsonDeserializerBase) instance : null, gson, type, null);
      typeAdapter = tempAdapter;
    }

    // Wraps only when the annotation asks for null safety and an adapter exists, so a factory's
    // null result is returned unwrapped.
    if (typeAdapter != null && annotation.nullSafe()) {
      typeAdapter = new NullSafeAdapter(typeAdapter);
    }

    return typeAdapter;
  }
}
