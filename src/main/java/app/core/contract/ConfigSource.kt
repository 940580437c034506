/*
 * Declares an interface that only extends LayoutSource and adds no members.
 */
package app.core.contract

import layout.LayoutSource

interface ConfigSource: LayoutSource
