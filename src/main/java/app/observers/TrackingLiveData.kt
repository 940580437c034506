/*
 * Keeps a list of observers added through observe or observeForever and removes them on
 * removeObserver, while LiveData still delivers values.
 */
package app.observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class TrackingLiveData<T : Any> : LiveData<T>() {
    val observers = ArrayList<Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observers.add(observer)
        super.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<in T>) {
        observers.add(observer)
        super.observeForever(observer)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // ArrayList.remove drops only the first match, so an observer added twice stays listed
        // once after one removal.
        observers.remove(observer)
        super.removeObserver(observer)
    }
}
