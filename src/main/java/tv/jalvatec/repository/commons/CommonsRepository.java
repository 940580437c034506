package tv.jalvatec.repository.commons;

import kotlinx.coroutines.flow.Flow;

import tv.jalvatec.api.commons.request.StartupRequest;

/**
 * Startup and configuration calls; each returns a Flow rather than the data itself.
 */
public interface CommonsRepository {

    Flow getAppConfiguration();

    Flow getVersionControl();

    Flow callStartUp(StartupRequest request);

}
