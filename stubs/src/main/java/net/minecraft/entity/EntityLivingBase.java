/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float field_70761_aq, field_70759_as, field_70758_at;
    private float health;
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    public final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();

    public EntityLivingBase(World world) {
        super(world);
        this.health = func_110138_aP();
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        IAttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            instance = new IAttributeInstance(attribute);
            attributes.put(attribute, instance);
        }
        return instance;
    }

    /** Max health: the attribute, plus 4 a level of health boost. */
    public float func_110138_aP() {
        float max = (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
        PotionEffect boost = activePotions == null ? null : activePotions.get(21);
        return boost == null ? max : max + 4 * (boost.func_76458_c() + 1);
    }

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float health) {
        this.health = Math.max(0, Math.min(health, func_110138_aP()));
    }

    public void func_70691_i(float amount) {
        if (health > 0) func_70606_j(health + amount);
    }

    public ItemStack func_70694_bm() { return null; }

    public void func_70690_d(PotionEffect effect) {
        if (effect.func_76456_a() == 6) {
            func_70691_i(4 << effect.func_76458_c());
            return;
        }
        activePotions.put(effect.func_76456_a(), effect);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Any hit in the first half of the cooldown is refused here; vanilla instead applies the
        // part of a stronger hit above the last one, and reduces damage by armour.
        if (field_70170_p.field_72995_K || health <= 0 || field_70172_ad > 10) return false;
        field_70172_ad = 20;
        func_70606_j(health - amount);
        if (health <= 0) func_70645_a(source);
        return true;
    }

    /** Death. */
    public void func_70645_a(DamageSource source) {
        field_70128_L = true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        for (Iterator<PotionEffect> it = activePotions.values().iterator(); it.hasNext(); ) {
            PotionEffect effect = it.next();
            // The regeneration timing counts ticks lived, unlike vanilla, which counts the
            // effect's remaining duration.
            if (effect.func_76456_a() == 10 && field_70173_aa % Math.max(1, 50 >> effect.func_76458_c()) == 0) {
                func_70691_i(1);
            }
            if (!effect.tick()) it.remove();
        }
    }
}
