package co.cytadex.database

import b4.b_2
import kotlin.reflect.KClass
import torvoria.DownloadDao
import torvoria.ProductDao
import s4.RoomOpenHelperFactory
import x3.h_2
import x3.t_2

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class TwDataBase_Impl : TwDataBase() {

    /**
     * Built on first access and then reused, never rebuilt.
     */
    private val _urlDao by lazy {
        UrlDao_Impl(this)
    }

    private val _dm by lazy {
        ProductDao_Impl()
    }

    /**
     * Returns a new factory bound to this database on every call.
     */
    public override fun c(): t_2 {
        return RoomOpenHelperFactory(this)
    }

    public override fun b(): h_2 {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()

        // Both maps stay empty; the table names are Downloads and Product.
        return h_2(
            this,
            _shadowTablesMap,
            _viewTables,
            "Downloads",
            "Product"
        )
    }

    /** No auto migrations are defined. */
    public override fun a(map: LinkedHashMap<*, *>): List<*> {
        return ArrayList<Any?>()
    }

    public override fun e(): MutableSet<KClass<out b_2>> {
        // A fresh empty set on each call.
        val _koResult: MutableSet<KClass<out b_2>> = mutableSetOf()
        return _koResult
    }

    /** Type converters required by each DAO; none of them needs any. */
    public override fun f(): MutableMap<KClass<*>, List<KClass<*>>> {
        val _koResult: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _koResult.put(DownloadDao::class, emptyList())
        _koResult.put(ProductDao::class, emptyList())
        return _koResult
    }
}
