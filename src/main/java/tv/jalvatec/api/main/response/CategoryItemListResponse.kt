package tv.jalvatec.api.main.response

/**
 * Items of one category: the answer of MainService.getContentMeta.
 */
typealias CategoryItemListResponse = ContentMetaResponse
