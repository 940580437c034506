/*
 * Carries an error message and a status code as a throwable value.
 */
package jalvatec.errors

data class ApiException(
    val errorMessage: String,
    val statusCode: Int
): Throwable()
