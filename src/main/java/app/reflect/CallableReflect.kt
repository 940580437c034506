/*
 * Maps Kotlin properties and functions to their backing JVM Field or Method through internal
 * implementation classes, and gives null when a lookup finds nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reflect

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl

internal val KProperty<*>.javaField: Field?
    get() = asKPropertyImpl()?.javaField

/**
 * A constructor's caller member is not a Method, so it gives null here.
 */
internal val KFunction<*>.javaMethod: Method?
    get() = asKCallableImpl()?.caller?.member as? Method
