/*
 * Reads ProductMostSearched rows whose is_kids flag is 1 or NULL and whose age is at most the
 * bound value, highest id first, and maps each row to a ProductMostSearched. The repository passes
 * it as the block to Room's performBlocking, which supplies the connection. The statement is
 * prepared, bound, stepped row by row and closed in a finally block, with column positions
 * resolved once before the loop.
 */
package app.product.data

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import product.ProductMostSearched

internal class ProductMostSearchedByAgeQuery(
  private val age: Int
) : Function1<SQLiteConnection, List<ProductMostSearched>> {

  override operator fun invoke(_connection: SQLiteConnection): List<ProductMostSearched> {
    // A row with NULL age fails age <= ? under SQL comparison rules and is dropped; with age 12, a
    // row with age 7 and is_kids NULL is kept, but one with is_kids 0 is not.
    val _sql: String = """
        |
        |    SELECT * FROM ProductMostSearched
        |    WHERE (is_kids = 1 OR is_kids IS NULL)
        |      AND age <= ?
        |    ORDER BY id DESC
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameters are numbered from 1, so the single placeholder takes index 1.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, age.toLong())
      val _result: MutableList<ProductMostSearched> = mutableListOf()
      // Each lookup throws if the result has no such column, so a renamed column fails before any
      // row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
      val _columnIndexOfNid: Int = getColumnIndexOrThrow(_stmt, "nid")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
      val _columnIndexOfDooble: Int = getColumnIndexOrThrow(_stmt, "dooble")
      val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
      val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
      val _columnIndexOfIsKids: Int = getColumnIndexOrThrow(_stmt, "is_kids")
      while (_stmt.step()) {
        val _item: ProductMostSearched
        val _tmpId: Int
        // Long.toInt keeps only the low 32 bits, as it also does for nid and age below.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        // This and every following nullable column is checked with isNull first, so a SQL NULL
        // maps to Kotlin null instead of being read as text or a number.
        val _tmpContentId: String?
        if (_stmt.isNull(_columnIndexOfContentId)) {
          _tmpContentId = null
        } else {
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
        }
        val _tmpNid: Int?
        if (_stmt.isNull(_columnIndexOfNid)) {
          _tmpNid = null
        } else {
          _tmpNid = _stmt.getLong(_columnIndexOfNid).toInt()
        }
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpPoster: String?
        if (_stmt.isNull(_columnIndexOfPoster)) {
          _tmpPoster = null
        } else {
          _tmpPoster = _stmt.getText(_columnIndexOfPoster)
        }
        val _tmpType: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType)
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_columnIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
        }
        val _tmpCountry: String?
        if (_stmt.isNull(_columnIndexOfCountry)) {
          _tmpCountry = null
        } else {
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
        }
        val _tmpDooble: String?
        if (_stmt.isNull(_columnIndexOfDooble)) {
          _tmpDooble = null
        } else {
          _tmpDooble = _stmt.getText(_columnIndexOfDooble)
        }
        val _tmpGenre: String?
        if (_stmt.isNull(_columnIndexOfGenre)) {
          _tmpGenre = null
        } else {
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
        }
        val _tmpAge: Int?
        if (_stmt.isNull(_columnIndexOfAge)) {
          _tmpAge = null
        } else {
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
        }
        val _tmpIsKids: Boolean?
        val _tmp: Int?
        if (_stmt.isNull(_columnIndexOfIsKids)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfIsKids).toInt()
        }
        // Any non-zero flag becomes true: 1 gives true, 0 gives false, and NULL stays null.
        _tmpIsKids = _tmp?.let { it != 0 }
        // Arguments follow the column order fetched above, from id through is_kids.
        _item = ProductMostSearched(_tmpId,_tmpContentId,_tmpNid,_tmpTitle,_tmpPoster,_tmpType,_tmpCategory,_tmpCountry,_tmpDooble,_tmpGenre,_tmpAge,_tmpIsKids)
        _result.add(_item)
      }
      // When no rows match, the list is empty rather than null.
      return _result
    } finally {
      // Runs on success and on any exception from binding, stepping or mapping, so the statement
      // is released either way.
      _stmt.close()
    }
  }
}
