/*
 * A tile entity with no state of its own: func_145845_h is empty, func_145833_n always returns
 * 10000.0, and on the client the render box is built from fixed offsets around the three inherited
 * field values.
 */
package syreza.common.blocks.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityRad extends TileEntity {


    public TileEntityRad() {


    }	public double func_145833_n()
	{
		return 10000.0D;
	}

    @Override
    public void func_145845_h() {




    }






    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        // Example: with the three fields at 0, 64 and 0 the arguments are -5, 64, -5, 5, 74, 5;
        // the second field gets no lower offset and an upper offset of 10.
        return AxisAlignedBB.func_72330_a(this.field_145851_c - 5, this.field_145848_d - 0, this.field_145849_e - 5, this.field_145851_c + 5, this.field_145848_d + 10, this.field_145849_e + 5);
    }

}
