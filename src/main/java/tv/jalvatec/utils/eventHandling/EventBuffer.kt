/*
 * Buffers posted values per observer and hands them out later, holding deliveries for
 * lifecycle-bound observers until their owner is at least started. Each registered observer has
 * its own pending list in buffer. postValue appends non-null data to every list, then
 * informObserver drains them: observers with an owner through a coroutine started in that owner's
 * scope, the rest at once on the posting thread. Observers whose owner is already destroyed are
 * dropped, and so is each one whose owner later sends ON_DESTROY. A new observer gets the latest
 * non-null value once when it registers.
 */
package tv.jalvatec.utils.eventHandling

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.ConcurrentHashMap

class EventBuffer<T>(var value: T? = null) {

    /**
     * Holds values posted since each observer's last drain; registering adds an empty list, and
     * removing deletes the whole entry.
     */
    val buffer = ConcurrentHashMap<EventObserver<T>, MutableList<T>>()
    /**
     * Observers that are missing here get their values right away when a value is posted.
     */
    val lifecycleOwnerList = ConcurrentHashMap<EventObserver<T>, LifecycleOwner>()


    /**
     * launchWhenStarted suspends the task until the owner reaches STARTED, so values posted while
     * the owner is in the background wait in the buffer.
     */
    private fun doWhenStarted(lifecycleOwner: LifecycleOwner, task: () -> Unit) {
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            task()
        }
    }

    /**
     * Copies the pending list and clears it under the lock, then calls onNext on the copy. Because
     * of this, a value reaches an observer at most once even when drains overlap. An observer that
     * is unregistered or has nothing pending gets nothing.
     */
    private fun informAllBufferedItems(eventObserver: EventObserver<T>) {
        synchronized(this) {
            if (buffer.containsKey(eventObserver) && (buffer[eventObserver]?.size ?: 0) > 0) {
                buffer[eventObserver]?.let { lst ->
                    ArrayList<T>().apply {
                        addAll(lst.toList())
                        buffer[eventObserver]?.clear()
                        forEach {
                            eventObserver.onNext(it)
                        }
                    }

                }
            }
        }
    }

    private fun informObserver() {

        // Removal waits until after the loop so that lifecycleOwnerList is not changed while it is
        // being walked.
        val removeForLifecycleOwnerList = mutableListOf<EventObserver<T>>()

        lifecycleOwnerList.forEach { (key, lifecycleOwner) ->
            //check if lifecycle destroyed or not
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                removeForLifecycleOwnerList.add(key)
            } else {
                doWhenStarted(lifecycleOwner) {
                    informAllBufferedItems(key)
                }
            }
        }

        // Observers without an owner are drained at once on the thread that called postValue.
        buffer.filter { key ->
            !lifecycleOwnerList.containsKey(key.key)
        }.forEach { (eventObserver, _) ->
            informAllBufferedItems(eventObserver)
        }

        removeForLifecycleOwnerList.forEach {
            removeObserver(it)
        }
    }

    /**
     * The buffer entry is added first, so the current value is replayed right away and not held
     * until STARTED.
     */
    fun observe(lifecycleOwner: LifecycleOwner, observer: EventObserver<T>) {
        observe(observer)
        lifecycleOwnerList[observer] = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // On destroy, every observer tied to this owner is dropped, not only this one, and
                // the callback unregisters itself.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    removeObservers(lifecycleOwner)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * A null sets value but is neither buffered nor delivered, so an observer that registers
     * afterwards gets no replay.
     */
    fun postValue(data: T?) {
        value = data
        data?.let {
            // This takes the same lock as the drain, so an appended value lands either before a
            // drain copies the list or after it clears it.
            synchronized(this) {
                buffer.forEach { (_, value) ->
                    value.add(data)
                }
            }
            informObserver()
        }
    }

    /**
     * Any values still pending for this observer are thrown away.
     */
    fun removeObserver(observer: EventObserver<T>) {
        buffer.remove(observer)
        lifecycleOwnerList.remove(observer)
    }

    fun removeObservers(owner: LifecycleOwner) {
        lifecycleOwnerList
            .filter { it.value == owner }
            .forEach { (eventObserver, _) ->
                removeObserver(eventObserver)
            }
    }


    /**
     * The wrapper is returned so that the caller can later pass it to removeObserver.
     */
    fun observe(owner: LifecycleOwner, onChanged: ((T) -> Unit))
            : EventObserver<T> {
        val wrappedObserver = object : EventObserver<T> {
            override fun onNext(data: T) {
                onChanged.invoke(data)
            }
        }

        observe(owner, wrappedObserver)

        return wrappedObserver

    }

    fun observe(onChanged: ((T) -> Unit))
            : EventObserver<T> {
        val wrappedObserver = object : EventObserver<T> {
            override fun onNext(data: T) {
                onChanged.invoke(data)
            }
        }

        observe(wrappedObserver)

        return wrappedObserver

    }


    /**
     * Registering the same observer again does nothing, so there is no second replay and its
     * pending values are kept.
     */
    fun observe(observer: EventObserver<T>) {
        if (!buffer.containsKey(observer)) {
            value?.let {
                observer.onNext(it)
            }
            buffer[observer] = mutableListOf()
        }
    }
}
