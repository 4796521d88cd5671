class ObjectPoolHolder<T> {
    /**
     * Each holder owns its own pool, created with an argument of 10.
     */
    val pool = ObjectPool<ItemPredicate<T>>(10)
}
