/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    private static int nextEntityID;

    private int entityId = nextEntityID++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70126_B, field_70127_C;
    public float field_70129_M;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public Random field_70146_Z = new Random();
    public int field_70172_ad;
    public boolean field_70128_L;
    public int field_70173_aa;
    protected boolean sprinting;
    private final Map<String, IExtendedEntityProperties> extendedProperties = new LinkedHashMap<String, IExtendedEntityProperties>();

    public Entity(World world) {
        this.field_70170_p = world;
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
        for (IExtendedEntityProperties props : extendedProperties.values()) {
            props.init(this, world);
        }
    }

    public int func_145782_y() { return entityId; }

    public void func_145769_d(int id) { this.entityId = id; }

    public void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70165_t = x;
        this.field_70163_u = y + field_70129_M;
        this.field_70161_v = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    public AxisAlignedBB getBoundingBox() {
        double w = field_70130_N / 2.0;
        double minY = field_70163_u - field_70129_M;
        return AxisAlignedBB.func_72330_a(field_70165_t - w, minY, field_70161_v - w, field_70165_t + w, minY + field_70131_O, field_70161_v + w);
    }

    public void func_70106_y() { this.field_70128_L = true; }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    /**
     * Gives the Java class name, unlike vanilla, which looks up the entity's registered name and
     * translates it.
     */
    public String func_70005_c_() { return getClass().getSimpleName(); }

    public boolean func_70051_ag() { return sprinting; }

    public void func_70031_b(boolean sprinting) { this.sprinting = sprinting; }

    /** One tick of the entity. */
    public void func_70071_h_() {
        field_70173_aa++;
        if (field_70172_ad > 0) field_70172_ad--;
    }

    public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
        // Repeating an identifier overwrites here, unlike Forge, which appends a number until the
        // key is free and returns that new identifier.
        extendedProperties.put(identifier, properties);
        return identifier;
    }

    public IExtendedEntityProperties getExtendedProperties(String identifier) {
        return extendedProperties.get(identifier);
    }

    /** Writes the entity's data, extended properties included. */
    public void func_70109_d(NBTTagCompound compound) {
        // Only the extended properties are written, unlike vanilla, which first saves position,
        // motion, rotation and the rest.
        for (IExtendedEntityProperties props : extendedProperties.values()) {
            props.saveNBTData(compound);
        }
    }

    public void func_70020_e(NBTTagCompound compound) {
        for (IExtendedEntityProperties props : extendedProperties.values()) {
            props.loadNBTData(compound);
        }
    }
}
