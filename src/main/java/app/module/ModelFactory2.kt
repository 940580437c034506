package app.module

import app.mapper.ModelListMapperImpl

/**
 * Takes no dependencies; every call returns a new ModelListMapperImpl.
 */
val ModelFactory2: gt.a_2.(ct.a_2) -> ModelListMapperImpl = { ModelListMapperImpl() }
