/*
 * Gson deserializer that builds objects field by field through reflection, so one bad value leaves
 * its field at its default instead of failing the whole parse. A class with a no-arg constructor
 * is instantiated and its declared fields are filled from matching JSON keys. If instantiation
 * throws InstantiationException and the class is a Kotlin data class, the values are passed
 * through a constructor instead. Anything else yields null.
 */
package com.weldaro.kotlinmvvm.common.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.javaType

class GsonNullDeserializer: JsonDeserializer<Any?> {
    internal lateinit var mJsonPrimitiveValueField: Field

    /**
     * If the lookup fails, the stack trace is printed and mJsonPrimitiveValueField stays
     * uninitialized, so reading it would throw.
     */
    init {
        try {
            mJsonPrimitiveValueField = JsonPrimitive::class.java.getDeclaredField("value")
            mJsonPrimitiveValueField.isAccessible = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }


    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        // Only JSON objects mapped onto a plain Class are handled. Arrays, primitives and
        // parameterized types fall through to null.
        if (json.isJsonObject && typeOfT is Class<*>) {
            val jsonObject = json.asJsonObject
            try {
                val instance = typeOfT.newInstance()
                instance.javaClass.declaredFields.forEach { field ->
                    val serializedNameAnnotation = field.getAnnotation(SerializedName::class.java)
                    // The SerializedName value is tried first, then the field name, so a key
                    // matching either one fills the field.
                    val child = serializedNameAnnotation?.let {
                        jsonObject.get(it.value) ?: jsonObject.get(field.name)
                    } ?: jsonObject.get(field.name)

                        // A key missing from the JSON leaves whatever value the constructor set. A
                        // value that fails to deserialize or to set is logged and skipped.
                        child?.let {
                            field.isAccessible = true
                            try {
                                field.set(instance, context.deserialize(child, field.genericType))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }



                }

                return instance
            }catch (e: InstantiationException) {
                // no no-arg constructor: fall back to the primary constructor of a data class
                if (typeOfT.kotlin.isData) {
                    return deserializeKotlinDataClass(json,jsonObject, typeOfT.kotlin, context)
                }
            } catch (e: IllegalAccessException) {
                return null
            }
        }

        return null
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun deserializeKotlinDataClass(json:JsonElement,jsonObject: JsonObject,
                                           typeOfT: KClass<*>,
                                           context: JsonDeserializationContext): Any? {
            var result: Any? = null
            try {
                    // Takes whichever constructor the collection yields first, which need not be
                    // the primary one.
                    val constructor = typeOfT.constructors.iterator().next()
                    val params = kotlin.arrayOfNulls<Any>(constructor.parameters.size)
                    for (parameter in constructor.parameters) {
                        val serializedName = parameter.annotations.firstOrNull { it is SerializedName } as? SerializedName
                        run {
                            (serializedName?.let { jsonObject[it.value] } ?: jsonObject[parameter.name])?.let { childJson ->
                                try {
                                    params[parameter.index] = context.deserialize<Any>(childJson, parameter.type.javaType)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                    }
                    // Every slot is passed explicitly, so parameter defaults are not applied and
                    // unfilled slots are null. Any exception from the call is swallowed and null
                    // is returned.
                    result = constructor.call(*params)
            } catch (ignore: Exception) {
            }

            return result
        }

}
