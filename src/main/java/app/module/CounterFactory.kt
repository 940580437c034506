package app.module

import app.mapper.CounterMapperImpl

/**
 * Takes no dependencies; every call returns a new CounterMapperImpl.
 */
val CounterFactory: gt.a_2.(ct.a_2) -> CounterMapperImpl = { CounterMapperImpl() }
