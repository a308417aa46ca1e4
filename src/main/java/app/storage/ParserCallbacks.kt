/*
 * Groups small callbacks behind four shared instances: a prefixed console logger, a JSON reader
 * that builds a file record, a cursor reader for one long, and a task hook returning a fixed
 * status.
 */
package app.storage

import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import java.util.Objects

// The kind only tells the shared instances apart; every instance behaves the same.
class ParserCallbacks(kind: Int) : b3.h_2, m3.t_2.b_2, u7.a_2.a_3, p5.a_2, p5.e_2 {

    override fun c(e: Exception?) {
    }

    /**
     * Prints the message after a "----- " prefix; a null log prints "----- null".
     */
    override fun a(log: Any?) {
        val message = "----- ${log as String?}"
        println(message)
    }

    /**
     * Reads one JSON object, keeping the last filename and Base64 contents seen and skipping other
     * keys; reader and decode errors propagate.
     */
    override fun b(reader: JsonReader): Any {
        reader.beginObject()
        var filename: String? = null
        var contents: ByteArray? = null
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "filename" -> filename = Objects.requireNonNull(reader.nextString(), "Null filename")
                "contents" -> contents = Objects.requireNonNull(
                    Base64.decode(reader.nextString(), Base64.NO_WRAP), "Null contents"
                )
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Lists every absent field, so with both missing the message is "Missing required
        // properties: filename contents".
        var missing = if (filename == null) " filename" else ""
        if (contents == null) {
            missing += " contents"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return t7.f_2(filename, contents, null)
    }

    override fun apply(cursor: Any?): Any {
        val rows = cursor as Cursor
        // Gives the first column of the next row, or 0 when the cursor has no rows left.
        return if (rows.moveToNext()) rows.getLong(0) else 0L
    }

    override fun then(task: p5.g_2): Any = 403

    companion object {
        @JvmField val plainInstance = ParserCallbacks(0)
        @JvmField val cursorInstance = ParserCallbacks(2)
        @JvmField val jsonInstance = ParserCallbacks(3)
        @JvmField val jsonInstance2 = ParserCallbacks(4)
    }
}
