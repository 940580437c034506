package app.config.usecase

import appconfig2.AppConfigRepository

/** Reads the app config through the app-config repository. */
class GetAppConfigUseCaseImpl(
    val kidsRepository: AppConfigRepository,
)
