/*
 * Two plain constants, SUCCESS and ERROR, with no fields or overrides.
 */
package tv.jalvatec.utils.commons

enum class ToastyType{
    SUCCESS,
    ERROR;
}
