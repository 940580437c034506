package network

/** Request settings that the player's data source factory is given (playerModule). */
interface RequestConfig
