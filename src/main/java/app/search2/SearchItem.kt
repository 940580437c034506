/*
 * Defines the sealed set of search item kinds. SearchProgram is a plain class with hand-written
 * value equality, hashing and text form. ProgramItem2 is a data class whose eventType is a
 * required ItemType instead of an optional EventType. Because the hierarchy is sealed, a when over
 * SearchItem can cover both cases exhaustively.
 */
package app.search2

import app.search.model.EventType

sealed class SearchItem {

    class SearchProgram(
        val contentID: String,
        val image: String?,
        val title: String,
        val eventType: EventType?,
        val eventCardNumber: Int?,
        val rowTitle: String?,
        val rowNumber: Int?,
        val rowSize: String?,
    ) : SearchItem()
    {

        /**
         * Compares all eight properties in declaration order, so two cards with the same contentID
         * but a different rowNumber are unequal. A nullable field matches only when both sides are
         * null or both are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchProgram) return false

            if (contentID != other.contentID) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (eventType != other.eventType) return false
            if (eventCardNumber != other.eventCardNumber) return false
            if (rowTitle != other.rowTitle) return false
            if (rowNumber != other.rowNumber) return false
            if (rowSize != other.rowSize) return false

            return true
        }

        /**
         * Folds each property into a running hash with multiplier 31, counting null as 0, so equal
         * objects always get equal hashes, as equals requires.
         */
        override fun hashCode(): Int {
            var result = contentID.hashCode()
            result = 31 * result + (image?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + (eventType?.hashCode() ?: 0)
            result = 31 * result + (eventCardNumber?.hashCode() ?: 0)
            result = 31 * result + (rowTitle?.hashCode() ?: 0)
            result = 31 * result + (rowNumber?.hashCode() ?: 0)
            result = 31 * result + (rowSize?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SearchProgram(contentID=$contentID, image=$image, title=$title, eventType=$eventType, eventCardNumber=$eventCardNumber, rowTitle=$rowTitle, rowNumber=$rowNumber, rowSize=$rowSize)"
        }
    }

    /**
     * A TV-archive program card of the search page; eventType is the card's drawing style here.
     */
    data class ProgramItem2(
        val contentId: String,
        val image: String?,
        val title: String,
        val eventType: ItemType,
        val eventCardNumber: Int?,
        val rowTitle: String?,
        val rowNumber: Int?,
        val rowSize: String?,
    ) : SearchItem()
}
