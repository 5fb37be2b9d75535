/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** A thrown entity: flies by its motion each tick; the first block or entity on the way is its impact. */
public abstract class EntityThrowable extends Entity {
    private EntityLivingBase thrower;
    private int ticksInAir;

    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world);
        this.thrower = thrower;
        func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
        float yaw = field_70177_z / 180.0F * (float) Math.PI, pitch = field_70125_A / 180.0F * (float) Math.PI;
        func_70186_c(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch),
                MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch), 1.5F, 1.0F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        x = x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        field_70159_w = x * speed;
        field_70181_x = y * speed;
        field_70179_y = z * speed;
        field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        field_70127_C = field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
    }

    protected float func_70185_h() { return 0.03F; }

    protected abstract void func_70184_a(MovingObjectPosition position);

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ticksInAir++;
        double x0 = field_70165_t, y0 = field_70163_u, z0 = field_70161_v;
        double x1 = x0 + field_70159_w, y1 = y0 + field_70181_x, z1 = z0 + field_70179_y;
        MovingObjectPosition hit = null;
        double best = 2;
        double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int steps = Math.max(1, (int) Math.ceil(length / 0.05));
        for (int i = 0; i <= steps && hit == null; i++) {
            double t = (double) i / steps;
            int bx = MathHelper.func_76128_c(x0 + (x1 - x0) * t);
            int by = MathHelper.func_76128_c(y0 + (y1 - y0) * t);
            int bz = MathHelper.func_76128_c(z0 + (z1 - z0) * t);
            // Any non-air block cell hit by the path, sampled every 0.05, counts as a hit whatever
            // its shape, whereas the game ray-traces block collision boxes.
            if (field_70170_p.func_147439_a(bx, by, bz) != Blocks.field_150350_a) {
                hit = new MovingObjectPosition(bx, by, bz);
                best = t;
            }
        }
        for (Object o : field_70170_p.field_72996_f) {
            Entity entity = (Entity) o;
            // Only living entities can be hit here, whereas the game tests any entity that can be
            // collided with.
            if (entity == this || entity.field_70128_L || !(entity instanceof EntityLivingBase) || (entity == thrower && ticksInAir < 5)) continue;
            AxisAlignedBB box = entity.getBoundingBox();
            AxisAlignedBB grown = AxisAlignedBB.func_72330_a(box.field_72340_a - 0.3, box.field_72338_b - 0.3, box.field_72339_c - 0.3,
                    box.field_72336_d + 0.3, box.field_72337_e + 0.3, box.field_72334_f + 0.3);
            double t = grown.intercept(x0, y0, z0, x1, y1, z1);
            if (t >= 0 && t < best) {
                best = t;
                hit = new MovingObjectPosition(entity);
            }
        }
        if (hit != null) func_70184_a(hit);
        func_70107_b(x1, y1, z1);
        // Drag is always 0.99 in this stub, whereas the game slows a throwable by 0.8 in water.
        field_70159_w *= 0.99D;
        field_70181_x *= 0.99D;
        field_70179_y *= 0.99D;
        field_70181_x -= func_70185_h();
    }
}
