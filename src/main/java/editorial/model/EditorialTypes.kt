package editorial.model

/**
 * Names other code uses for the editorial DTOs.
 */
typealias EditorialRow = EditorialRowDTO
typealias VodContentDto = VODContentDTO
typealias MediaDto = content.MediaDto
typealias SocialNetworkDto = SocialNetworkDTO
