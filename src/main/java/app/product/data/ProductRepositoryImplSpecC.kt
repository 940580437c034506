/*
 * Internal subclass of i5_2 that forwards its count argument directly to the superclass.
 */
package app.product.data

import com.google.android.gms.internal.pal.i5_2

internal class ProductRepositoryImplSpecC(
    count: Int,
) : i5_2(count)
