package snapshot2

import items.ListItem

/**
 * Adds [element] to the list at [index].
 *
 * @param index The index at which to add the element.
 * @param element The element to add.
 */
class AddAtModifier(
    private val index: Int,
    private val element: ListItem,
) : (ArrayList<ListItem>) -> Unit {
    override fun invoke(list: ArrayList<ListItem>) {
        // Shifts later elements right; index must be within 0..size, or it throws.
        list.add(index, element)
    }
}
