/*
 * Declares a single method that returns a page size as an Int.
 */
package pagination

interface PageSizeSource {
    fun getPageSize(): Int
}
