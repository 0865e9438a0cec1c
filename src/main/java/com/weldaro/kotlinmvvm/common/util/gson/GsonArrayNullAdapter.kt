/*
 * Gson deserializer for List targets that returns null instead of throwing when the JSON cannot be
 * read as a list of the declared element type.
 */
package com.weldaro.kotlinmvvm.common.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class GsonArrayNullAdapter<T> : JsonDeserializer<List<T>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<T>? {
        if (json.isJsonArray || typeOfT is List<*>) {
            val jsonArray = try {
                json.asJsonArray
            } catch (exception: Exception) {
                json.asJsonNull
                return null
            } ?: return ArrayList<T>(0)
            // It needs the element type argument, so a List type with no type arguments gives
            // null.
            if (typeOfT !is ParameterizedType || typeOfT.actualTypeArguments == null || typeOfT.actualTypeArguments.isEmpty()) {
                return null // ArrayList of unspecified kind of parameters -> can't deal with it.
            }

            // Elements are read one by one with the first type argument, so [1,2] for List<Int>
            // gives [1, 2]. If any element fails, the whole result is null rather than a partial
            // list.
            return try {
                val resultList = ArrayList<T>(jsonArray.size())
                jsonArray.forEach { item ->
                    resultList.add(context.deserialize<T>(item, typeOfT.actualTypeArguments[0]))
                }
                resultList
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }
        return null
    }

}
