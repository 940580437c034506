package editorial

/**
 * Editorial Remote Source Interface
 */
interface EditorialRemoteSource {
    /**
     * Get the home page
     */
    suspend fun getPageHome(): Result<Any?>
    
    /**
     * Get a space
     */
    suspend fun getSpace(spaceId: String): Result<Any?>
    
    /**
     * Get a page
     */
    suspend fun getPage(pageId: String): Result<Any?>
    
    /**
     * Get logic list items
     */
    suspend fun getLogicList(rowId: String, page: Int, size: Int): Result<Any?>
}
