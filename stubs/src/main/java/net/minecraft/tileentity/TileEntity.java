/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.tileentity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity {
    protected World field_145850_b;
    public int field_145851_c, field_145848_d, field_145849_e;

    public World func_145831_w() { return field_145850_b; }

    public void func_145834_a(World world) { this.field_145850_b = world; }

    public void func_145845_h() { }

    public double func_145833_n() { return 4096.0D; }

    /**
     * This stub always gives the unit cube, while Forge's default may be infinite instead.
     */
    public AxisAlignedBB getRenderBoundingBox() {
        return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1);
    }
}
