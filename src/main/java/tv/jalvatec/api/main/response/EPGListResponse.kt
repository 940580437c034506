package tv.jalvatec.api.main.response

/**
 * Programme guide of a channel: the answer of MainService.getEPGList.
 */
typealias EPGListResponse = LiveEPGResponse
