/*
 * Gson adapter that writes a LocalDate as its toString text and reads it back with
 * LocalDate.parse.
 */
package com.priletia.lib.datetime

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.LocalDate

class LocalDateAdapter : TypeAdapter<LocalDate>() {
    @Throws(IOException::class)
    override fun write(jsonWriter: JsonWriter, date: LocalDate?) {
        date?.toString()?.let { jsonWriter.value(it) }
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): LocalDate =
        LocalDate.parse(jsonReader.nextString())
}
