/*
 * Declares how a list of components is filtered into a new mutable list.
 */
package app.editorial.usecase

import app.component.Component

interface ComponentFilter {
    fun filterComponents(components: List<Component>): ArrayList<Component>
}
