package unnamed

/**
 * A function that returns an R.
 */
typealias ResultFunction<R> = Function<R>
