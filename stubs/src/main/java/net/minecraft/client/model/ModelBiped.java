/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client.model;

public class ModelBiped {
    public ModelRenderer field_78116_c = new ModelRenderer();
    public ModelRenderer field_78115_e = new ModelRenderer();
    public ModelRenderer field_78112_f = new ModelRenderer();
    public ModelRenderer field_78113_g = new ModelRenderer();
    public ModelRenderer field_78123_h = new ModelRenderer();
    public ModelRenderer field_78124_i = new ModelRenderer();
    public int field_78120_m;
    public boolean field_78118_o;

    public ModelBiped() {
        field_78112_f.field_78800_c = -5.0F;
        field_78112_f.field_78797_d = 2.0F;
        field_78113_g.field_78800_c = 5.0F;
        field_78113_g.field_78797_d = 2.0F;
        field_78123_h.field_78800_c = -1.9F;
        field_78123_h.field_78797_d = 12.0F;
        field_78124_i.field_78800_c = 1.9F;
        field_78124_i.field_78797_d = 12.0F;
    }

    /** Poses the arms: aiming a bow holds both out in front. */
    public void func_78087_a(float headYaw, float headPitch) {
        field_78116_c.field_78796_g = headYaw / (180F / (float) Math.PI);
        field_78116_c.field_78795_f = headPitch / (180F / (float) Math.PI);
        // Arms get no walking swing and a fixed tilt of pi/10 here; vanilla swings them with the
        // limbs and scales the tilt by this value.
        field_78112_f.field_78795_f = field_78120_m != 0 ? -0.31415927F : 0;
        field_78113_g.field_78795_f = 0;
        field_78112_f.field_78796_g = field_78113_g.field_78796_g = 0;
        if (field_78118_o) {
            field_78112_f.field_78796_g = -0.1F + field_78116_c.field_78796_g;
            field_78113_g.field_78796_g = 0.1F + field_78116_c.field_78796_g + 0.4F;
            field_78112_f.field_78795_f = -((float) Math.PI / 2F) + field_78116_c.field_78795_f;
            field_78113_g.field_78795_f = -((float) Math.PI / 2F) + field_78116_c.field_78795_f;
        }
    }
}
