package app.module

import app.mapper.TimerMapperImpl

/**
 * Takes no dependencies; every call returns a new TimerMapperImpl.
 */
val TimerFactory: gt.a_2.(ct.a_2) -> TimerMapperImpl = { TimerMapperImpl() }
