/*
 * Pairs an ArrayVector of values with a constraints holder, keeping only the vector as a property.
 */
package ui.layout

import collection.ArrayVector

class ValueHolder<T : Any>(val listenableFuture: ArrayVector<T>, constraintsHolder: OwnerHost.ConstraintsHolder)
