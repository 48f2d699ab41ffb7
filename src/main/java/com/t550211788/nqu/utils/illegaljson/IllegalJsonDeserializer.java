/*
 * Builds a model from a JSON object field by field instead of failing on the first bad value. The
 * instance comes from the no-argument constructor. Each field of the class and its superclasses is
 * matched to a JSON value by name or @SerializedName and decoded through the context. A field that
 * fails keeps its default. Input that is not an object gives null, and a failure of reflection
 * itself becomes a JsonParseException.
 */
package com.t550211788.nqu.utils.illegaljson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * Does Gson's reflective work field by field, so a value of the wrong shape (an "" where an object
 * or number belongs) is passed over instead of failing the whole reply.
 */
public class IllegalJsonDeserializer implements JsonDeserializer<Object> {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // For example, "" or an array in place of an object gives null instead of an exception.
        if (!json.isJsonObject()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        try {
            // The no-argument constructor is required, and any values it sets stay when the JSON
            // lacks a field.
            Object model = ((Class<?>) typeOfT).getDeclaredConstructor().newInstance();
            // The walk up the superclasses also fills inherited fields, stopping before Object.
            for (Class<?> c = (Class<?>) typeOfT; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) {
                        continue;
                    }
                    JsonElement value = find(object, field);
                    // A missing key or an explicit null leaves the field as the constructor set
                    // it.
                    if (value == null || value.isJsonNull()) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        // The generic type is passed, so a List field is decoded with its element
                        // type. An int field holding "" throws here and simply stays 0.
                        field.set(model, context.deserialize(value, field.getGenericType()));
                    } catch (RuntimeException | IllegalAccessException e) {
                        // wrong shape: the field keeps its default
                    }
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new JsonParseException(e);
        }
    }

    private static JsonElement find(JsonObject object, Field field) {
        SerializedName name = field.getAnnotation(SerializedName.class);
        if (name == null) {
            return object.get(field.getName());
        }
        JsonElement value = object.get(name.value());
        // The primary name wins, then each alternate in order until one is present. A key present
        // with JSON null counts as found, so later alternates are not tried.
        for (String alternate : name.alternate()) {
            if (value == null) {
                value = object.get(alternate);
            }
        }
        return value;
    }
}
