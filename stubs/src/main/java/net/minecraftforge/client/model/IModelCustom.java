/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraftforge.client.model;

public interface IModelCustom {
    void renderAll();

    void renderOnly(String... groupNames);

    void renderPart(String partName);
}
