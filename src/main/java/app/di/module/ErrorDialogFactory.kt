package app.di.module

import android.app.Dialog
import app.calendar.PersianDateFormatter
import settings.SettingsRepository
import app.util2.ErrorDialog
import tv.jalvatec.databinding.GrayErrorGlassBinding
import tv.jalvatec.ui.main.MainActivity
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

// Serves two lambdas, chosen by arity: 0 builds an ErrorDialog, anything else forwards to MainActivity.
internal class ErrorDialogFactory(val arity: Int) : Function2<Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any): Any {
        return when (this.arity) {
            0 -> {
                // Only the arity-0 branch casts p1 to Scope; p2 is not read here.
                val p1 = p1 as Scope
                val flowFeatureInfoUseCase = p1.get(SettingsRepository::class, null, null) as SettingsRepository
                val flowFeatureBottomsheetUseCase = p1.get(PersianDateFormatter::class, null, null) as PersianDateFormatter
                // ErrorDialog gets the PersianDateFormatter as remoteSource and the
                // SettingsRepository as settingsSource.
                ErrorDialog(
                    remoteSource = flowFeatureBottomsheetUseCase,
                    settingsSource = flowFeatureInfoUseCase
                )
            }

            else -> {
                // p1 must be a Dialog and p2 a GrayErrorGlassBinding, or the casts throw
                // ClassCastException.
                MainActivity.onLoadingDialogViewReady(
                    it = p1 as Dialog,
                    binding = p2 as GrayErrorGlassBinding
                )
            }
        }
    }
}
