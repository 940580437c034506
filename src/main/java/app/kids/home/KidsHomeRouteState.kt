/*
 * Declares a view model type that adds nothing to BaseViewModel.
 */
package app.kids.home

import base.BaseViewModel

class KidsHomeRouteState : BaseViewModel()
