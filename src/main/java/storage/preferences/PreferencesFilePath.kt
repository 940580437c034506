/*
 * Builds the absolute path of the preferences file inside the app's files directory. The private
 * length helper measures the root prefix of a path string. A relative name, whose prefix is 0, is
 * joined onto filesDir with exactly one separator, while a rooted path would be used unchanged.
 */
package storage.preferences

import android.content.Context
import java.io.File

class PreferencesFilePath(
    private val context: Context,
) {
    operator fun invoke(): String {
        val dir = context.filesDir
        val path = File("app.preferences_pb")
        val length = length(path.path)
        val file = when {
            length <= 0 -> {
                val parentPath = dir.toString()
                val separator = File.separatorChar
                // Adds a separator only when the parent lacks a trailing one. For example,
                // /data/files gives /data/files/app.preferences_pb.
                val finalPath = if (parentPath.isEmpty() || parentPath.endsWith(separator)) {
                    parentPath + path
                } else {
                    "$parentPath$separator$path"
                }
                File(finalPath)
            }
            else -> path
        }
        return file.absolutePath
    }

    // Length of the root prefix of the path, 0 when the path is relative.
    private fun length(child: String): Int {
        val sep: Char = File.separatorChar
        return when (val slash = child.indexOf(sep, 0)) {
            0 -> {
                // Leading separator
                when {
                    // A double-separator prefix runs through the third separator. For example,
                    // //srv/sh/x gives 9.
                    child.length > 1 && child[1] == sep -> {
                        val nextSlash = child.indexOf(sep, 2)
                        if (nextSlash >= 0) {
                            val finalSlash = child.indexOf(sep, nextSlash + 1)
                            when {
                                finalSlash >= 0 -> finalSlash + 1
                                else -> child.length
                            }
                        } else {
                            // Two leading separators with no third one count only the first.
                            1
                        }
                    }
                    else -> 1
                }
            }
            else -> when {
                // Drive letter on windows.
                slash > 0 && child[slash - 1] == ':' -> slash + 1
                // A bare drive such as C: is entirely prefix, giving 2.
                slash == -1 && child.endsWith(':') -> child.length
                else -> 0
            }
        }
    }
}
