package app.module

import app.filter.usecase.TagUseCaseImpl

/**
 * Takes no dependencies; every call returns a new TagUseCaseImpl.
 */
val TagFactory: gt.a_2.(ct.a_2) -> TagUseCaseImpl = { TagUseCaseImpl() }
