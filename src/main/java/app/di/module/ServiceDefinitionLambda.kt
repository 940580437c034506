/*
 * Koin definition body with two branches chosen by id. Branch 0 builds an EditorialRepositoryImpl
 * around the unqualified binding for its remote parameter; ModuleDefinitionLambda binds this
 * result as SettingsRepository. Any other id builds a SettingsDataSource from the unqualified
 * SettingsSource and the dispatcher bound under DispatcherType.Default. Neither branch reads the
 * parameters holder.
 */
package app.di.module

import datasource.SettingsSource
import dispatcher.DispatcherType
import app.editorial2.EditorialRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import settings.SettingsDataSource

class ServiceDefinitionLambda(private val id: Int) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val andDefinition: Scope = p1 as Scope
        val withOptions: ParametersHolder = p2 as ParametersHolder
        return when (id) {
            0 ->
                run {
                    EditorialRepositoryImpl(
                        remote = andDefinition.get(qualifier = null, parameters = null),
                    )
                }

            else ->
                run {
                    val settingsSource: SettingsSource = andDefinition.get(qualifier = null, parameters = null)
                    val default: CoroutineDispatcher = andDefinition.get(qualifier = qualifier(DispatcherType.Default), parameters = null)
                    // The dispatcher follows the named settingsSource argument positionally, which
                    // compiles only while settingsSource stays first in the constructor.
                    SettingsDataSource(
                        settingsSource = settingsSource,

                        default,

                    )
                }
        }
    }
}
