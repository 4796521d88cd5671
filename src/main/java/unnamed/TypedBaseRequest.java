/*
 * BaseRequest subclass constructed from a ModelHost and a ModelConfig, adding no behavior of its
 * own.
 */
package unnamed;

public class TypedBaseRequest extends BaseRequest {
    public TypedBaseRequest(ModelHost host, ModelConfig config) {
    }
}
