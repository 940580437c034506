package app.kids.home

import androidx.paging.cachedIn

internal suspend fun KidsHomeViewModel.getLogics() {
    // Without a logicId there is nothing to collect.
    val logicId = verificationState.value.logicId
        ?: return

    // cachedIn(scope) keeps loaded pages for as long as scope lives.
    pageUseCase.createPageFlow(logicId).cachedIn(scope)
        .collect { value ->
            spaceState.value = value
        }
}
