package datasource

import kotlinx.serialization.json.JsonObject

/**
 * The remote config as the client received it: one flat object of config keys and values.
 */
class Snapshot(val values: JsonObject)
