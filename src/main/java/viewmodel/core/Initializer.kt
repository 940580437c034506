package viewmodel.core

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Represents an initializer for creating an instance of [ViewModel].
 *
 * @property clazz The KClass of the [ViewModel] type that the initializer will create.
 * @property initializer The initializer function that creates an instance of [ViewModel] using the provided [CreationExtras].
 */
public class Initializer<T : ViewModel>(
    public val clazz: KClass<T>,
    public val initializer: (CreationExtras) -> T,
)
