/*
 * Wraps one shared Gson instance for parsing and serializing JSON. Java-callable methods take a
 * Type or a Class, and the inline reified methods infer the type in Kotlin. The OrNull variants
 * catch exceptions and return null; fromJsonOrNull and fromJsonOrNullKt also log the failing JSON
 * through L.e. Integer fields are read through IntAsBooleanAdapter, so they also accept booleans,
 * numeric strings and null.
 */
package com.tordarel.utils

import com.tordarel.log.L
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import kotlin.text.toIntOrNull

object JsonUtil {

    /**
     * The adapter is registered for both boxed and primitive Int, so Int and Int? fields are both
     * covered.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Int::class.javaObjectType, IntAsBooleanAdapter)
        .registerTypeAdapter(Int::class.javaPrimitiveType, IntAsBooleanAdapter)
        .create()

    /**
     * The same shared instance as gson, for callers that ask for it as a function.
     */
    @JvmName("sharedGson")
    fun getGson(): Gson = gson

    const val TAG = "JsonUtil"
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> fromJson(json:String,type: Type):T{
        return gson.fromJson(json, type)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> fromJson(json:String,t:Class<T>):T{
        return gson.fromJson(json, t)
    }

    /**
     * The default Type comes from an anonymous TypeToken subclass, so generic arguments such as
     * List<Foo> survive erasure.
     */
    inline fun <reified T : Any?> fromJsonKtType(
        json: String, type: Type = object : TypeToken<T>() {}.type
    ): T = gson.fromJson(json, type)
    inline fun <reified T : Any?> fromJsonKtTypeOrNull(
        json: String, type: Type = object : TypeToken<T>() {}.type
    ): T? = try {
        // Unlike fromJsonOrNull, the failure is dropped without logging.
        gson.fromJson(json, type)
    } catch (e: Exception) {
        null
    }

    inline fun <reified T> fromJsonKtClass(
        json: String, t: Class<T> = T::class.java
    ) : T = gson.fromJson(json, t)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> fromJsonOrNull(json:String,type: Type) : T?{
        return try {
            fromJson(json, type)
        } catch (e: Exception) {
            L.e(TAG, String.format("json 解析错误 json:%s", json), e)
            null
        }
    }

    inline fun <reified T> fromJsonOrNullKt(json:String) : T?{
        return try {
            // T::class.java carries no generic arguments, so for List<Foo> Gson fills the list
            // with its own map objects rather than Foo.
            gson.fromJson(json, T::class.java as Type)
        } catch (e: Exception) {
            L.e(TAG, String.format("json 解析错误 json:%s", json), e)
            null
        }
    }

    @JvmStatic
    fun toJson(any: Any?): String {
        return gson.toJson(any)
    }

    @JvmStatic
    fun toJsonOrNull(any: Any?) : String? {
        return try {
            toJson(any)
        }catch (e:Exception){
            null
        }
    }

    private object IntAsBooleanAdapter : TypeAdapter<Int>() {
        override fun write(out: JsonWriter, value: Int?) {
            // Values are always written as numbers, so a field read from true is written back as
            // 1.
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value)
            }
        }

        /**
         * Examples: 7 gives 7, true gives 1, "12" gives 12, "abc" or "1.5" gives 0, and null gives
         * 0. A number such as 1.5 makes nextInt throw NumberFormatException, and an array or
         * object throws IllegalStateException.
         */
        override fun read(`in`: JsonReader): Int {
            val token: JsonToken? = `in`.peek()
            return when (token) {
                JsonToken.NUMBER -> `in`.nextInt()
                JsonToken.BOOLEAN -> if (`in`.nextBoolean()) 1 else 0
                JsonToken.STRING -> `in`.nextString().toIntOrNull() ?: 0
                JsonToken.NULL -> {
                    `in`.nextNull()
                    0  // JSON null converted to 0
                }

                else -> throw IllegalStateException("Expected BOOLEAN or NUMBER but was $token")
            }
        }
    }
}
