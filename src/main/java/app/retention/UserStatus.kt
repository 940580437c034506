package app.retention

/**
 * The retention class of the user, stored by name (UserStatusLocalDataSource) and reported as
 * user_status by its code.
 */
enum class UserStatus(val code: Int) {
    NEW_USER(1),
    RETURNING_USER(2),
    RESURRECTED_USER(3),
    INACTIVE_USER(4),
    RETURNING_INACTIVE_USER(5),
    CHURN_USER(6),
    UNKNOWN_USER(0)
}
