/*
 * Declares a readable source producing R, combining KCallable and ResultFunction.
 */
import unnamed.KCallable
import unnamed.ResultFunction

interface ReadableSource<R> : KCallable<R>, ResultFunction<R>
