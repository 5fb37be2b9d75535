/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.util;

public interface IChatComponent {
    String func_150260_c();
}
