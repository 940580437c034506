/*
 * Wraps a mutable ArrayList of programs with an id, passing its label to Component.
 */
package app.component

data class ComponentProgram(
    val programs: ArrayList<Program>,
    val componentId: String,
    val label: String
) :
    Component(label)
