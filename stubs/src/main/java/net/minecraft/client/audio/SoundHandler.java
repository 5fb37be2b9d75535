/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.audio;

/** Sounds are printed, not played. */
public class SoundHandler {
    public void func_147682_a(ISound sound) {
        System.out.println("[client sound] " + sound.func_147650_b());
    }
}
