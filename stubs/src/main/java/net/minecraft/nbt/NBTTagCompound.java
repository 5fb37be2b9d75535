/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named tags: numbers and booleans as written, or nested NBTBase. Numeric getters read any numeric tag; a missing key reads 0. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new LinkedHashMap<String, Object>();

    public void func_74768_a(String key, int value) { tags.put(key, value); }

    public void func_74776_a(String key, float value) { tags.put(key, value); }

    public void func_74757_a(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }

    public int func_74762_e(String key) {
        Object o = tags.get(key);
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    public float func_74760_g(String key) {
        Object o = tags.get(key);
        return o instanceof Number ? ((Number) o).floatValue() : 0;
    }

    public boolean func_74767_n(String key) {
        return func_74762_e(key) != 0;
    }

    public NBTBase func_74781_a(String key) {
        Object o = tags.get(key);
        return o instanceof NBTBase ? (NBTBase) o : null;
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : tags.entrySet()) {
            Object v = e.getValue();
            copy.tags.put(e.getKey(), v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v);
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags);
    }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Uses Java's map format, key=value in insertion order, while Minecraft's compound prints
     * key:value pairs.
     */
    @Override
    public String toString() { return tags.toString(); }
}
