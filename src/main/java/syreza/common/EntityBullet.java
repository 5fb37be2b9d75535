/*
 * Player-fired projectile that carries a damage value and aims itself from the shooter's angles.
 * On impact it damages the entity hit, sends the shooter a HitMessage, reacts to certain blocks
 * and is removed. Only the shooter constructor sets bulletdamage and shootingEntity; the other two
 * constructors leave them at 0 and null. func_70016_h and setArrowHeading turn a motion vector
 * back into angle fields with atan2.
 */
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

	public EntityBullet(World world)
	{
		super(world);
		func_70105_a(0.1f, 0.1f);
	}

	public EntityBullet(World world, EntityPlayer shooter, double damage, float prec)
	{
		super(world, shooter);
		this.bulletdamage = damage;
		this.shootingEntity = shooter;
		func_70105_a(0.1f, 0.1f);
		// Starts at the shooter's coordinates, raised by shooter.func_70047_e(), and takes the
		// shooter's two angle fields.
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		// Angles are in degrees, and /180*PI converts them for MathHelper, so 90 becomes PI/2. The
		// start point is shifted here and two lines below, then func_70107_b reapplies it.
		field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0F * (float) Math.PI) * 0.16F;

		field_70163_u -= 0.10000000149011612D;
		field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);

		field_70129_M = 0.0F;
		field_70159_w = (-MathHelper.func_76126_a(field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI));
		field_70179_y = (MathHelper.func_76134_b(field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI));
		field_70181_x = (-MathHelper.func_76126_a(field_70125_A / 180.0F * (float) Math.PI));
		// prec is passed through unchanged as the last argument, along with the computed direction
		// and 20.0F.
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, 20.0F, prec);
	}

	public EntityBullet(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	protected float func_70185_h()
	{
		return 0.001F;
	}

	public void func_70016_h(double motionX, double motionY, double motionZ)
	{
		this.field_70159_w = motionX;
		this.field_70181_x = motionY;
		this.field_70179_y = motionZ;

		// Angles are derived only while field_70127_C and field_70126_B are both 0.0F; after that,
		// calls only set motion. For example, motionX 1 and motionZ 0 give atan2 of 90 degrees in
		// field_70177_z.
		if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F))
		{
			float f = MathHelper.func_76133_a(motionX * motionX + motionZ * motionZ);
			this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(motionX, motionZ) * 180.0D / Math.PI));
			this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(motionY, f) * 180.0D / Math.PI));

			this.field_70127_C = this.field_70125_A;
			this.field_70126_B = this.field_70177_z;
			func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
		}
	}

	public void setArrowHeading(double x, double y, double z, float velocity, float inaccuracy)
	{
		float f2 = MathHelper.func_76133_a(x * x + y * y + z * z);
		// After the division by f2, each component gets Gaussian jitter of 0.0075 times
		// inaccuracy, so an inaccuracy of 0 adds none; the result is then scaled by velocity.
		x /= f2;
		y /= f2;
		z /= f2;
		x += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		y += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		z += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		x *= velocity;
		y *= velocity;
		z *= velocity;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float f3 = MathHelper.func_76133_a(x * x + z * z);
		this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI));
		this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(y, f3) * 180.0D / Math.PI));
	}

	protected void func_70184_a(MovingObjectPosition hit)
	{
		// Damage and the hit message happen only while field_72995_K is false. Damage is
		// bulletdamage cast to float, so a bullet from a constructor without a shooter deals 0.
		// The cast requires the shooter to be an EntityPlayerMP.
		if ((hit.field_72308_g != null) && (!this.field_70170_p.field_72995_K))
		{
			hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.shootingEntity), (float) this.bulletdamage);
			if (this.shootingEntity != null)
				Network.INSTANCE.sendTo(new HitMessage(this.shootingEntity.func_70005_c_()), (EntityPlayerMP) this.shootingEntity);
		}

		// This check is not limited by field_72995_K: each of the five listed blocks goes to
		// func_147468_f and plays ffg:hit_ground.
		if ((this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) == Blocks.field_150359_w) || (this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) == Blocks.field_150410_aZ) || (this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) == Blocks.field_150426_aN) || (this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) == Blocks.field_150398_cm) || (this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) == Blocks.field_150397_co))
		{
			this.field_70170_p.func_147468_f(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);

			this.field_70170_p.func_72956_a(this, "ffg:hit_ground", 1.0F, 1.0F);
		}

		// This material check is separate, so for either of the two listed materials it can play
		// metro:hit_ground alongside the branch above.
		if ((this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d).func_149688_o() == Material.field_151576_e) || (this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d).func_149688_o() == Material.field_151573_f))
		{
			this.field_70170_p.func_72956_a(this, "metro:hit_ground", 1.0F, 1.0F);

		}

		// The block is read again here, so it sees any change made by func_147468_f above.
		// func_70106_y runs unless the block is one of the two excluded ones.
		if ((!this.field_70170_p.field_72995_K) && (this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) != Blocks.field_150329_H) && (this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) != Blocks.field_150398_cm))
		{

			func_70106_y();
		}
	}
}
