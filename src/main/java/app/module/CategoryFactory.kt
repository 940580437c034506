package app.module

import app.filter.usecase.CategoryUseCaseImpl

/**
 * Takes no dependencies; every call returns a new CategoryUseCaseImpl.
 */
val CategoryFactory: gt.a_2.(ct.a_2) -> CategoryUseCaseImpl = { CategoryUseCaseImpl() }
