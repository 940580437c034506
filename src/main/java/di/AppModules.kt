/*
 * Builds the app's Koin module from the NetworkModule declaration, so it registers exactly those
 * definitions.
 */
package di

import org.koin.dsl.module

val appModules = module(moduleDeclaration = NetworkModule)
