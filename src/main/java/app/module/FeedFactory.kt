package app.module

import app.mapper.FeedMapperImpl

/**
 * Takes no dependencies; every call returns a new FeedMapperImpl.
 */
val FeedFactory: gt.a_2.(ct.a_2) -> FeedMapperImpl = { FeedMapperImpl() }
