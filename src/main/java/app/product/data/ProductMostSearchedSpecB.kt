/*
 * Internal subclass of i5_2 that passes its count argument unchanged to the superclass
 * constructor.
 */
package app.product.data

import com.google.android.gms.internal.pal.i5_2

internal class ProductMostSearchedSpecB(
    count: Int,
) : i5_2(count)
