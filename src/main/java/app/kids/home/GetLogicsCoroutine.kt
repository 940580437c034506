package app.kids.home

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

internal suspend fun KidsHomeViewModel.getLogics() {
    // Without a logicId there is nothing to collect.
    val logicId = verificationState.value.logicId
        ?: return

    // cachedIn(viewModelScope) keeps loaded pages for as long as viewModelScope lives.
    pageUseCase.createPageFlow(logicId).cachedIn(viewModelScope)
        .collect { value ->
            _spaceState.value = value
        }
}
