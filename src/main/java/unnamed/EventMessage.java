/*
 * Plain holder with public, mutable fields. The one-argument constructor leaves data null, for
 * codes that carry no payload.
 */
package unnamed;

/**
 * Event passed over the EventBus: a numeric code that says what happened, plus an optional
 * payload whose type depends on the code.
 */
public class EventMessage<T> {

    public int code;

    public T data;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
