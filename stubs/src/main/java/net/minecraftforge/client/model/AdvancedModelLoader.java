/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraftforge.client.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/** Loads a model file from the classpath (a missing file is an error). The model draws nothing and remembers the parts asked for. */
public class AdvancedModelLoader {
    public static class StandInModel implements IModelCustom {
        public final ResourceLocation location;
        /** Each renderAll ("*"), part or group asked for, in order. */
        public final List<String> drawn = new ArrayList<String>();

        StandInModel(ResourceLocation location) { this.location = location; }

        public void renderAll() { drawn.add("*"); }

        public void renderOnly(String... groupNames) { drawn.addAll(Arrays.asList(groupNames)); }

        public void renderPart(String partName) { drawn.add(partName); }
    }

    public static IModelCustom loadModel(ResourceLocation resource) {
        try {
            InputStream in = new IResourceManager().func_110536_a(resource).func_110527_b();
            in.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Model not found: " + resource, e);
        }
        return new StandInModel(resource);
    }
}
