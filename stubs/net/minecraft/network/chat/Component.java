// Stands in for the game.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record Component(String getString) {
    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public static class Serializer {
        public static Component m_130701_(String json) {
            JsonElement text = JsonParser.parseString(json);
            // Reads only a plain string or a text field, unlike the game's full JSON format.
            return new Component(text.isJsonObject() ? text.getAsJsonObject().get("text").getAsString() : text.getAsString());
        }
    }
}
