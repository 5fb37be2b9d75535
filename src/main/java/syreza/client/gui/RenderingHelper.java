/*
 * Loads a TrueType font from the "metro" resources, derives a set of Slick UnicodeFont sizes held
 * in public static fields, and draws strings with them at quarter scale. init must run before any
 * renderString call that uses those fields, and it needs a GL context because initFont rasterizes
 * glyphs right away. Each font is built white, so the Color passed at draw time tints it.
 */
package syreza.client.gui;

import java.awt.Font;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.Color;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.UnicodeFont;
import org.newdawn.slick.font.effects.ColorEffect;
import org.newdawn.slick.opengl.TextureImpl;

public class RenderingHelper {

    public static Font font;
    public static UnicodeFont FONT_48;
    public static UnicodeFont FONT_46;
    public static UnicodeFont FONT_44;
    public static UnicodeFont FONT_42;
    public static UnicodeFont FONT_32;
    public static UnicodeFont FONT_16;
    public static UnicodeFont FONT_14;
    public static UnicodeFont FONT_18;
    public static UnicodeFont FONT_20;
    public static UnicodeFont FONT_22;
    public static UnicodeFont FONT_24;
    public static UnicodeFont FONT_26;
    public static UnicodeFont FONT_28;
    public static UnicodeFont FONT_30;
    public static UnicodeFont FONT_34;
    public static UnicodeFont FONT_36;

    private static Color COLOR = new Color(176, 175, 172, 255);

    public static void init() throws SlickException {
        try {

            // If reading the font throws, the stack trace is printed and font keeps its earlier
            // value (null on a first call), and every initFont call below then derives from that
            // value.
            font = Font.createFont(Font.TRUETYPE_FONT, Minecraft.func_71410_x().func_110442_L().func_110536_a(new ResourceLocation("metro","font/font.ttf")).func_110527_b());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sizes do not follow the field suffixes: FONT_48 is 80 pt, FONT_46 is 60, FONT_44 is
        // 50, and FONT_36 below is 72.
        FONT_48 = initFont(font, 80.0F);
        FONT_46 = initFont(font, 60.0F);
        FONT_44 = initFont(font, 50.0F);
        FONT_42 = initFont(font, 42.0F);
        FONT_32 = initFont(font, 32.0F);
        FONT_30 = initFont(font, 30.0F);
        FONT_28 = initFont(font, 28.0F);
        FONT_26 = initFont(font, 26.0F);
        FONT_24 = initFont(font, 24.0F);
        FONT_22 = initFont(font, 22.0F);
        FONT_20 = initFont(font, 20.0F);
        FONT_18 = initFont(font, 18.0F);
        FONT_16 = initFont(font, 16.0F);
        FONT_14 = initFont(font, 14.0F);

        FONT_34 = initFont(font, 34.0F);
        FONT_36 = initFont(font, 72.0F);
    }

    public static void renderString(String text, float x, float y, UnicodeFont font, Color color) {
        GL11.glPushMatrix();
        // fonts are rasterized at 4x size, so draw at quarter scale
        GL11.glScalef(0.25f, 0.25f, 0.25f);
        GL11.glEnable(GL11.GL_BLEND);
        // Multiplying by 4 cancels the quarter scale, so x and y stay in caller units. The +7 is
        // in font units, so y = -32 lands at (-128 + 7) / 4 = -30.25.
        font.drawString(x * 4 , y* 4 + 7 , text, color);
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glScalef(2f, 2f, 2f);
        GL11.glPopMatrix();
    }

    public static void renderStringWithColorAndFont(String text, float x, float y, Color color,
                                                    org.newdawn.slick.Font font) {
        // Resets Slick's texture binding before drawing. Unlike renderString, this method adds no
        // +7 shift to y.
        TextureImpl.bindNone();
        GL11.glPushMatrix();
        GL11.glScalef(0.25f, 0.25f, 0.25f);
        GL11.glEnable(GL11.GL_BLEND);
        font.drawString(x * 4, y * 4, text, color);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glScalef(2f, 2f, 2f);
        GL11.glPopMatrix();
    }

    public static UnicodeFont initFont(Font fontToLoad, float size) throws SlickException {
        UnicodeFont font = new UnicodeFont(fontToLoad.deriveFont(size));
        font.addAsciiGlyphs();
        // Adds code points 32 through 1200 on top of ASCII, and loadGlyphs below rasterizes only
        // the glyphs added this way.
        font.addGlyphs(32, 1200);
        font.getEffects().add(new ColorEffect(java.awt.Color.WHITE));
        font.loadGlyphs();
        return font;
    }

}
