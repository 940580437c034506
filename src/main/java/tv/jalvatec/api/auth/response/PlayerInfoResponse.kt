package tv.jalvatec.api.auth.response

import tv.jalvatec.api.main.response.MovieResponse

/**
 * Player information of a title: the stream answer of MainServiceOak.movie / getkranMovie.
 */
typealias PlayerInfoResponse = MovieResponse
