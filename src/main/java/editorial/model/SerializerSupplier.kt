/*
 * Returns, from a parameterless call, either the EditorialContent serializer or a sealed
 * serializer over three search event payloads, chosen by an integer fixed at construction; the
 * result is typed Any, so callers cast it.
 */
package editorial.model

import analytics.search.EventPayload
import analytics.search.QueryPerformedPayload
import analytics.search.ResultClickedPayload
import analytics.search.ResultServedPayload
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Supplies one of two serializers, chosen by the variant passed in.
@OptIn(InternalSerializationApi::class)
class SerializerSupplier(private val variant: Int) : () -> Any {
    /**
     * Each call with a non-zero variant builds a new SealedClassSerializer instance rather than
     * reusing one.
     */
    override fun invoke(): Any =
        when (variant) {
            // Only 0 selects EditorialContent; any other value, negative included, gives the
            // polymorphic serializer, which pairs each subclass with the serializer at the same
            // array index and has no class annotations.
            0 -> EditorialContent.serializer()
            else -> SealedClassSerializer(
                "generated.search.SearchDomainEventEnvelopePayload", EventPayload::class,
                arrayOf(
                    QueryPerformedPayload::class,
                    ResultClickedPayload::class,
                    ResultServedPayload::class
                ),
                arrayOf<KSerializer<out EventPayload>>(QueryPerformedPayload.serializer(),
                    ResultClickedPayload.serializer(),
                    ResultServedPayload.serializer()), // the order in these 2 arrays is the same.
                arrayOf()
            )
        }

}
