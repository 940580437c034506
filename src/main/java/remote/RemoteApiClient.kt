package remote

/** The API client that the player's data source factory is given (playerModule). */
interface RemoteApiClient
