package syreza.common;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import syreza.common.network.Network;
import syreza.common.network.packets.HitMessage;

public class EntityBullet extends EntityThrowable
{

	private double bulletdamage;
	private int ticks;
	public EntityPlayer shootingEntity;
	int damage;

	public EntityBullet(World par1World)
	{
		super(par1World);
		func_70105_a(0.1f, 0.1f);
	}

	public EntityBullet(World par1World, EntityPlayer par2Entity, double damage, float prec)
	{
		super(par1World, par2Entity);
		this.bulletdamage = damage;
		this.shootingEntity = par2Entity;
		func_70105_a(0.1f, 0.1f);
		func_70012_b(par2Entity.field_70165_t, par2Entity.field_70163_u + (double) par2Entity.func_70047_e(), par2Entity.field_70161_v, par2Entity.field_70177_z, par2Entity.field_70125_A);
		field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0F * (float) Math.PI) * 0.16F;

		field_70163_u -= 0.10000000149011612D;
		field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);

		field_70129_M = 0.0F;
		field_70159_w = (-MathHelper.func_76126_a(field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI));
		field_70179_y = (MathHelper.func_76134_b(field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI));
		field_70181_x = (-MathHelper.func_76126_a(field_70125_A / 180.0F * (float) Math.PI));
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, 20.0F, prec);
	}

	public EntityBullet(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);
	}

	protected float func_70185_h()
	{
		return 0.001F;
	}

	public void func_70016_h(double par1, double par3, double par5)
	{
		this.field_70159_w = par1;
		this.field_70181_x = par3;
		this.field_70179_y = par5;

		if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F))
		{
			float f = MathHelper.func_76133_a(par1 * par1 + par5 * par5);
			this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(par1, par5) * 180.0D / Math.PI));
			this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(par3, f) * 180.0D / Math.PI));

			this.field_70127_C = this.field_70125_A;
			this.field_70126_B = this.field_70177_z;
			func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
		}
	}

	public void setArrowHeading(double par1, double par3, double par5, float par7, float par8)
	{
		float f2 = MathHelper.func_76133_a(par1 * par1 + par3 * par3 + par5 * par5);
		par1 /= f2;
		par3 /= f2;
		par5 /= f2;
		par1 += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * par8;
		par3 += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * par8;
		par5 += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * par8;
		par1 *= par7;
		par3 *= par7;
		par5 *= par7;
		this.field_70159_w = par1;
		this.field_70181_x = par3;
		this.field_70179_y = par5;
		float f3 = MathHelper.func_76133_a(par1 * par1 + par5 * par5);
		this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(par1, par5) * 180.0D / Math.PI));
		this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(par3, f3) * 180.0D / Math.PI));
	}

	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
	{
		if ((par1MovingObjectPosition.field_72308_g != null) && (!this.field_70170_p.field_72995_K))
		{
			par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.shootingEntity), (float) this.bulletdamage);
			if (this.shootingEntity != null)
				Network.INSTANCE.sendTo(new HitMessage(this.shootingEntity.func_70005_c_()), (EntityPlayerMP) this.shootingEntity);
		}

		if ((this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150359_w) || (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150410_aZ) || (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150426_aN) || (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150398_cm) || (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150397_co))
		{
			this.field_70170_p.func_147468_f(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d);

			this.field_70170_p.func_72956_a(this, "ffg:hit_ground", 1.0F, 1.0F);
		}

		if ((this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d).func_149688_o() == Material.field_151576_e) || (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d).func_149688_o() == Material.field_151573_f))
		{
			this.field_70170_p.func_72956_a(this, "metro:hit_ground", 1.0F, 1.0F);

		}

		if ((!this.field_70170_p.field_72995_K) && (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) != Blocks.field_150329_H) && (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) != Blocks.field_150398_cm))
		{

			func_70106_y();
		}
	}
}
