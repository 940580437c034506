package analytics.batch

/** Handles one buffered event; a throw puts it back in the buffer. */
internal typealias EventProcessor<T> = suspend (T) -> Unit

/** Read on every submit: whether events are taken at all. */
internal typealias BatchingEnabledSupplier = () -> Boolean

/** Read on every submit: the share of events kept, from 0 to 1. */
internal typealias SampleRateSupplier = () -> Double

/** Read on every add: the buffer size that flushes at once. */
internal typealias BatchSizeSupplier = () -> Int

/** Read by the flush timer: the seconds it waits before it flushes. */
internal typealias FlushPolicySupplier = () -> Int

/** The batcher, as the flush timer names it. */
internal typealias BatchProcessor<T> = EventBatcher<T>
