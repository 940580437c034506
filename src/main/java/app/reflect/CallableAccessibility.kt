/*
 * Reports whether each JVM member behind a Kotlin callable has its accessible flag set. It reads
 * Kotlin reflection internals, so warnings about invisible members are suppressed. A missing JVM
 * member counts as accessible because of the != false checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reflect

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.asKCallableImpl

/**
 * KMutableProperty has to be tested before KProperty because every mutable property is also a
 * KProperty, and its setter would otherwise go unchecked.
 */
public val KCallable<*>.isAccessible: Boolean
    get() = when (this) {
        is KMutableProperty<*> -> {
            javaField?.isAccessible != false && getter.javaMethod?.isAccessible != false && setter.javaMethod?.isAccessible != false
        }
        is KProperty<*> -> {
            javaField?.isAccessible != false && getter.javaMethod?.isAccessible != false
        }
        is KProperty.Getter<*> -> {
            property.javaField?.isAccessible != false && javaMethod?.isAccessible != false
        }
        is KMutableProperty.Setter<*> -> {
            property.javaField?.isAccessible != false && javaMethod?.isAccessible != false
        }
        is KFunction<*> -> {
            // method, default-arguments caller and constructor must all be accessible
            javaMethod?.isAccessible != false &&
                (asKCallableImpl()?.defaultCaller?.member as? AccessibleObject)?.isAccessible != false &&
                (asKCallableImpl()?.caller?.member as? Constructor<*>)?.isAccessible != false
        }
        else -> {
            // Any other callable subtype throws instead of getting a default answer.
            throw UnsupportedOperationException(
                "Unknown callable: $this (${this::class.java})")
        }
    }
