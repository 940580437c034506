/*
 * buildKafka copies device, market, os and user-agent values from a Client into a new Kafka,
 * leaving ip empty; getFieldNameValue formats one reflected field for the toString overrides.
 */
package tv.jalvatec.api.main.request

import tv.jalvatec.model.Client
import java.lang.reflect.Field

fun buildKafka(
    authorization: String,
    contentToken: String,
    playTime: Int,
    playSpeed: String,
    resolution: String,
    norriNo: String,
    liveSessionUUID: String,
    client: Client
): Kafka {
    return Kafka().initializeKafka(
        authorization,
        contentToken,
        playTime,
        playSpeed,
        resolution,
        client.device,
        client.market.toString(),
        client.marketVersion,
        client.os,
        client.osVersion,
        client.userAgent,
        norriNo,
        liveSessionUUID
    )
}

fun getFieldNameValue(field: Field, targetObject: Any): String {
    // Kotlin backing fields are private, so access must be opened before get can read them.
    field.isAccessible = true
    return " ${field.name} = {${field.get(targetObject)}}"
}
