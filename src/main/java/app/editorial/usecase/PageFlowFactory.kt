/*
 * Declares how to create, for a page name, a SwitchableFlow whose items are typed as Any.
 */
package app.editorial.usecase

interface PageFlowFactory {
    fun createPageFlow(page: String): SwitchableFlow<Any>
}
