/*
 * Describes something callable that returns R, together with its annotations. call takes
 * positional arguments, while callBy takes a map keyed by KParameter; the other members report
 * signature and modifiers.
 */
package unnamed

import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.KVisibility

public interface KCallable<out R> : Annotated {
    public fun call(vararg args: Any?): R
    public fun callBy(args: Map<KParameter, Any?>): R
    public val parameters: List<KParameter>
    public val returnType: KType
    public val typeParameters: List<Any>
    public val visibility: KVisibility?
    public val isFinal: Boolean
    public val isOpen: Boolean
    public val isAbstract: Boolean
    public val isSuspend: Boolean
}
