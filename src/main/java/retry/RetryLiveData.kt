package retry

import androidx.lifecycle.MutableLiveData

/** Carries the attempts of [retryHelper] to its observer. */
class RetryLiveData(val retryHelper: RetryHelper) : MutableLiveData<String>()
