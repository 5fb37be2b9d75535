/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

/** Reads assets/DOMAIN/PATH from the classpath (an interface in Minecraft; one plain class serves here). */
public class IResourceManager {
    public IResource func_110536_a(ResourceLocation location) throws IOException {
        String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        final InputStream in = IResourceManager.class.getResourceAsStream(path);
        if (in == null) throw new FileNotFoundException(location.toString());
        return new IResource() {
            public InputStream func_110527_b() { return in; }
        };
    }
}
