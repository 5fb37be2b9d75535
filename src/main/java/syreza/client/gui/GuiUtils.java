/*
 * Static drawing helpers for a GUI that build quads on the shared Tessellator.field_78398_a
 * instance and draw Slick text through RenderingHelper. Most methods push the GL matrix, translate
 * to the screen center (width / 2, height / 2) plus an offset multiplied by scaleD, submit four
 * corners and pop, so callers keep their own transform. The corners go from bottom-left to
 * bottom-right, top-right and top-left in screen coordinates, with texture coordinates of 0 and 1
 * so the whole image spans the quad. Methods that enable GL_BLEND disable it again on exit rather
 * than restoring the earlier state.
 */
package syreza.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.Color;
import org.newdawn.slick.UnicodeFont;

public class GuiUtils {
	private static final int height = 0;

    /**
     * Draws a texture horizontally centered, anchored at the top of the screen
     *
     * @param w      texture width
     * @param h      texture height
     * @param y      Y position for texture
     * @param scaleD scale factor applied to the texture size
     * @param tex    texture in resource location
     */
    public static void tesselatorDrawTop(float w, float h, int y, float scaleD, int width, ResourceLocation tex) {
        GL11.glPushMatrix();
        float wh_tes2 = w * scaleD;
        float h_tes2 = h * scaleD;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(tex);
        // Only the x axis is centered here, and vertical placement comes straight from the vertex
        // y values. Integer division truncates, so a width of 855 centers at 427.
        GL11.glTranslatef(width / 2, 0, 0);
        Tessellator tessellator3 = Tessellator.field_78398_a;
        tessellator3.func_78382_b();
        // The vertical span runs from y * scaleD to h * scaleD, so h acts as the bottom edge
        // rather than a height added to y: w=100, h=50, y=10 and scaleD=2 give x from -100 to 100
        // and y from 20 to 100.
        tessellator3.func_78374_a(-wh_tes2 / 2, h_tes2, 0, 0, 1);
        tessellator3.func_78374_a(wh_tes2 / 2, h_tes2, 0, 1, 1);
        tessellator3.func_78374_a(wh_tes2 / 2, y * scaleD, 0, 1, 0);
        tessellator3.func_78374_a(-wh_tes2 / 2, y * scaleD, 0, 0, 0);
        tessellator3.func_78381_a();
        GL11.glPopMatrix();
    }

    /**
     * Draws a texture centered on the screen
     *
     * @param w      texture width
     * @param h      texture height
     * @param scaleD scale factor applied to the texture size
     * @param tex    texture in resource location
     */
    public static void tesselatorDrawCenter(float w, float h, float scaleD, int width, int height, ResourceLocation tex) {
        GL11.glPushMatrix();
        float wh_tes = w * scaleD;
        float h_tes = h * scaleD;
        Tessellator tessellator2 = Tessellator.field_78398_a;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(tex);
        // Translating to the screen center lets the corners sit at plus or minus half the size, so
        // the quad stays centered at any scaleD: w=100 with scaleD=1.5 spans x from -75 to 75.
        GL11.glTranslatef(width / 2, height / 2, 0);
        tessellator2.func_78382_b();
        tessellator2.func_78374_a(-wh_tes / 2, h_tes / 2, 0, 0, 1);
        tessellator2.func_78374_a(wh_tes / 2, h_tes / 2, 0, 1, 1);
        tessellator2.func_78374_a(wh_tes / 2, -h_tes / 2, 0, 1, 0);
        tessellator2.func_78374_a(-wh_tes / 2, -h_tes / 2, 0, 0, 0);
        tessellator2.func_78381_a();
        GL11.glPopMatrix();
    }

    /**
     * Draws only the region of the current texture given by the icon's own u/v getters, with no
     * texture selected here, so the sheet holding icon must be current before the call. Unlike the
     * other methods, x and y are not multiplied by a scale, and the origin is w / 2, h / 2.
     */
    public static void tesselatorDrawIcon(int x, int y, IIcon icon, int iconWidth, int iconHeight, int w, int h) {
        GL11.glPushMatrix();
        GL11.glTranslatef(w / 2, h / 2, 0);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        double zLevel = 0;

        tessellator.func_78374_a(x + 0, y + iconHeight, zLevel, icon.func_94209_e(), icon.func_94210_h());
        tessellator.func_78374_a(x + iconWidth, y + iconHeight, zLevel, icon.func_94212_f(), icon.func_94210_h());
        tessellator.func_78374_a(x + iconWidth, y + 0, zLevel, icon.func_94212_f(), icon.func_94206_g());
        tessellator.func_78374_a(x + 0, y + 0, zLevel, icon.func_94209_e(), icon.func_94206_g());

        tessellator.func_78381_a();
        GL11.glPopMatrix();
    }

    /**
     * Builds the same centered quad as tesselatorDrawCenter, shifted by x and y times scaleD. It
     * selects no texture, so whatever texture and state are current decide how it looks.
     */
    public static void tesselatorDrawWitoutTexture(float w, float h, int x, int y, float scaleD, int width, int height) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        float wh_tes = w * scaleD;
        float h_tes = h * scaleD;
        Tessellator tessellator2 = Tessellator.field_78398_a;
        GL11.glTranslatef(width / 2 + x * scaleD, height / 2 + y * scaleD, 0);
        tessellator2.func_78382_b();
        tessellator2.func_78374_a(-wh_tes / 2, h_tes / 2, 0, 0, 1);
        tessellator2.func_78374_a(wh_tes / 2, h_tes / 2, 0, 1, 1);
        tessellator2.func_78374_a(wh_tes / 2, -h_tes / 2, 0, 1, 0);
        tessellator2.func_78374_a(-wh_tes / 2, -h_tes / 2, 0, 0, 0);
        tessellator2.func_78381_a();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * The quad's left edge sits at the translated point and it extends wh_tes to the right,
     * centered only vertically: w=40 with scaleD=2 spans x 0 to 80 from width / 2 + x * 2.
     */
    public static void tesselatorDrawPolosTexture(float w, float h, int x, int y, float scaleD, int width, int height) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        float wh_tes = w * scaleD;
        float h_tes = h * scaleD;
        Tessellator tessellator2 = Tessellator.field_78398_a;
        GL11.glTranslatef(width / 2 + x * scaleD, height / 2 + y * scaleD, 0);
        tessellator2.func_78382_b();
        tessellator2.func_78374_a(0, h_tes / 2, 0, 0, 1);
        tessellator2.func_78374_a(wh_tes, h_tes / 2, 0, 1, 1);
        tessellator2.func_78374_a(wh_tes, -h_tes / 2, 0, 1, 0);
        tessellator2.func_78374_a(0, -h_tes / 2, 0, 0, 0);
        tessellator2.func_78381_a();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public static void tesselatorDrawPolosLeft(float w, float h, int x, int y, float scaleD, int width, int height) {
        GL11.glPushMatrix();
        float wh_tes;
        // Worked widths for w=100: scaleD 1.5 gives 150, scaleD 2.5 gives 100 / 0.7 ≈ 142.9, and
        // scaleD 3 or more gives a flat 200, since scaleD cancels out in both damped branches.
        float h_tes = h * scaleD;
        // width grows with scale only up to 2x, then is damped
        if (scaleD < 2)
            wh_tes = w * scaleD;
        else if (scaleD >= 3)
            wh_tes = w * scaleD / (scaleD * 0.5f);
        else
            wh_tes = w * scaleD / (scaleD * 0.7f);
        Tessellator tessellator2 = Tessellator.field_78398_a;
        GL11.glTranslatef(0.0f, 0.0f, 0.0f);
        tessellator2.func_78382_b();
        // The quad spans the full height from 0 to height whatever h is, and its left edge is at x
        // * scaleD.
        tessellator2.func_78374_a(0.0f + x * scaleD, height, 0, 0, 1);
        tessellator2.func_78374_a(wh_tes + x * scaleD, height, 0, 1, 1);
        tessellator2.func_78374_a(wh_tes + x * scaleD, 0, 0, 1, 0);
        tessellator2.func_78374_a(0.0f + x * scaleD, 0, 0, 0, 0);
        tessellator2.func_78381_a();
        GL11.glPopMatrix();
    }

    /**
     * Draws a quad centered on the current origin with no matrix push and no texture selection, so
     * the caller must set both first, as drawCard does.
     */
    public static void tesselatorDrawCenterB(float wh_tes, float h_tes) {
        Tessellator tessellator2 = Tessellator.field_78398_a;
        tessellator2.func_78382_b();
        tessellator2.func_78374_a(-wh_tes / 2, h_tes / 2, 0, 0, 1);
        tessellator2.func_78374_a(wh_tes / 2, h_tes / 2, 0, 1, 1);
        tessellator2.func_78374_a(wh_tes / 2, -h_tes / 2, 0, 1, 0);
        tessellator2.func_78374_a(-wh_tes / 2, -h_tes / 2, 0, 0, 0);
        tessellator2.func_78381_a();
    }

    public static void tesselatorDrawFull(int width, int height, ResourceLocation tex) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();

        tessellator.func_78374_a(0, height, 0, 0, 1);
        tessellator.func_78374_a(width, height, 0, 1, 1);
        tessellator.func_78374_a(width, 0, 0, 1, 0);
        tessellator.func_78374_a(0, 0, 0, 0, 0);
        // Covers 0..width by 0..height with no translation. tex is selected after the vertices are
        // queued but before func_78381_a, the call that each quad in this class ends with.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(tex);
        tessellator.func_78381_a();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * The card is a square 80 * scaleD on a side, centered at width / 2 + X * scaleD, height / 2 +
     * Y * scaleD. The three strings sit at fixed offsets from that center that do not grow with
     * scaleD: hand_text is above the center, and text and text2 are below it at y 12 and 20.
     */
    public static void drawCard(float X, float Y, float scaleD, int width, int height, ResourceLocation tex, String hand_text, String text, String text2) {
        float wh_tes3 = 80 * scaleD;
        float h_tes3 = 80 * scaleD;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        float scale3 = 1.0f;
        GL11.glScalef(scale3, scale3, 1);
        GL11.glTranslatef(width / 2 + X * scaleD, height / 2 + Y * scaleD, 0);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(tex);
        GuiUtils.tesselatorDrawCenterB(wh_tes3, h_tes3);

        RenderingHelper.renderString(hand_text, -20.0f, -32.0f, RenderingHelper.FONT_24, new Color(0, 0, 0, 255));
        RenderingHelper.renderString(text, -20.0f, 12.0f, RenderingHelper.FONT_20, new Color(0, 0, 0, 255));
        RenderingHelper.renderString(text2, -20.0f, 20.0f, RenderingHelper.FONT_20, new Color(0, 0, 0, 255));
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public static void drawText(String text, float X, float Y, float scale, int width, int height, float scaleD) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glTranslatef(width / 2 + X * scaleD, height / 2 + Y * scaleD, 0);
        // Scaling comes after translation, so the text grows around the anchor point and the
        // renderString offset of (-20, -47) scales with it; scale 0.5 with scaleD 2 leaves the
        // factor at 1.
        GL11.glScalef(scale * scaleD, scale * scaleD, 1);

        RenderingHelper.renderString(text, -20.0f, -47.0f, RenderingHelper.FONT_48, new Color(255, 255, 255, 255));
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public static void drawTextColor(String text, float X, float Y, float scale, int width, int height, float scaleD, int R, int G, int B) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glTranslatef(width / 2 + X * scaleD, height / 2 + Y * scaleD, 0);
        // The x axis gets an extra 0.15, which stretches the glyphs wider: scale 0.5 with scaleD 1
        // gives factors of 0.65 by 0.5.
        GL11.glScalef(0.15f + scale * scaleD, scale * scaleD, 1);

        RenderingHelper.renderString(text, -20.0f, -47.0f, RenderingHelper.FONT_32, new Color(R, G, B, 255));
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Works like drawTextColor, but the caller chooses the font, which needs its glyphs already
     * loaded.
     */
    public static void drawTextColorScale(String text, float X, float Y, float scale, int width, int height, float scaleD, int R, int G, int B, UnicodeFont font) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glTranslatef(width / 2 + X * scaleD, height / 2 + Y * scaleD, 0);
        GL11.glScalef(0.15f + scale * scaleD, scale * scaleD, 1);

        RenderingHelper.renderString(text, -20.0f, -47.0f, font, new Color(R, G, B, 255));
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * The corners come straight from w_s, w_e, h_s and h_e in the current transform, with no push,
     * translation or blend change. As in tesselatorDrawFull, tex is selected just before
     * func_78381_a.
     */
    public static void drawButton(float X, float Y, int w_s, int w_e, int h_s, int h_e, float scaleD, int width, int height, ResourceLocation tex) {
        Tessellator tessellator2 = Tessellator.field_78398_a;
        tessellator2.func_78382_b();
        tessellator2.func_78374_a(w_s, h_e, 0, 0, 1);
        tessellator2.func_78374_a(w_e, h_e, 0, 1, 1);
        tessellator2.func_78374_a(w_e, h_s, 0, 1, 0);
        tessellator2.func_78374_a(w_s, h_s, 0, 0, 0);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(tex);
        tessellator2.func_78381_a();
    }
}
