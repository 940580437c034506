/*
 * Declares a provider whose instances can be called directly to get a flow of editorial content
 * results.
 */
package app.editorial.usecase

import app.component.EditorialContent
import kotlinx.coroutines.flow.Flow

interface SpaceFlowProvider {
    operator fun invoke(): Flow<Result<EditorialContent>>
}
