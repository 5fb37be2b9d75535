/*
 * A tile entity with no added state: func_145833_n always returns 10000.0, and on the client the
 * render box is built from fixed offsets around the three inherited field values.
 */
package syreza.common.blocks.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityHudrant extends TileEntity {


    public TileEntityHudrant() {


    }	public double func_145833_n()
	{
		return 10000.0D;
	}

    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        // Example: with the three fields at 0, 64 and 0 the arguments are -3, 61, -3, 3, 72, 3, so
        // the second field reaches 8 upward but only 3 downward.
        return AxisAlignedBB.func_72330_a(this.field_145851_c - 3, this.field_145848_d - 3, this.field_145849_e - 3, this.field_145851_c + 3, this.field_145848_d + 8, this.field_145849_e + 3);
    }



}
