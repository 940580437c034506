package quality

import kotlinx.serialization.Serializable

/**
 * One entry of a serial's quality list. No code reads its fields yet, so it declares none; unknown
 * keys are skipped by the client's Json settings.
 */
@Serializable
class QualityDto
