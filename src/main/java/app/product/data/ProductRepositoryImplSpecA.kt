/*
 * Internal subclass of f_2 with an empty body and no constructor arguments.
 */
package app.product.data

import ac.f_2

internal class ProductRepositoryImplSpecA : f_2()
