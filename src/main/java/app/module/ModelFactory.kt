package app.module

import app.mapper.ModelMapperImpl

/**
 * Takes no dependencies; every call returns a new ModelMapperImpl.
 */
val ModelFactory: gt.a_2.(ct.a_2) -> ModelMapperImpl = { ModelMapperImpl() }
