package tv.jalvatec.repository.commons;

import r9.b_2;

import tv.jalvatec.api.commons.request.StartupRequest;

/**
 * Startup and configuration calls; each returns a b_2 rather than the data itself.
 */
public interface CommonsRepository {

    b_2 getAppConfiguration();

    b_2 getVersionControl();

    b_2 callStartUp(StartupRequest request);

}
