package co.cytadex.database

import x3.r_2

/**
 * Abstract, so instances come from TwDataBase_Impl, which supplies the overrides.
 */
abstract class TwDataBase : r_2() {
}
