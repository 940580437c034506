/*
 * Declares conversion of components into a list of i5_2 values.
 */
package app.editorial.usecase

import app.component.Component
import com.google.android.gms.internal.pal.i5_2

interface ComponentMapper {
    fun convert(components: List<Component>): ArrayList<i5_2>
}
