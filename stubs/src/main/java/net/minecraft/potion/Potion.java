/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76424_c = new Potion(1, "moveSpeed");
    public static final Potion field_76432_h = new Potion(6, "heal");

    public final int field_76415_H;
    public final String name;

    protected Potion(int id, String name) {
        this.field_76415_H = id;
        this.name = name;
    }
}
