/*
 * A MutableLiveData that also keeps its own list of every observer added through observe or
 * observeForever, so removeAllObservers can detach them all in one call.
 */
package tv.jalvatec.tools.player.listeners.realwatchlistener

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

internal class CustomLiveData<T> : MutableLiveData<T>() {
    private val observers = ArrayList<Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observers.add(observer)
        super.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<in T>) {
        observers.add(observer)
        super.observeForever(observer)
    }

    fun removeAllObservers() {
        observers.forEach {
            // Calls super directly, not the override, so the list is not changed while forEach
            // walks it.
            super.removeObserver(it)
        }
        observers.clear()

    }

    override fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
        super.removeObserver(observer)
    }
}
