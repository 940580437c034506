/*
 * Returns an ItemList for an integer item type.
 */
package app.items

interface ItemSource {
    fun itemsFor(itemType: Int):ItemList
}
