/*
 * Implements HomeUseCase with an empty class body and no constructor parameters.
 */
package app.editorial.usecase

class NoOpHomeUseCase : HomeUseCase
