/*
 * before keeps the four static RenderingHelper fonts in real and puts recording wrappers in their
 * place. after restores them from real, so it depends on before having run.
 */
package syreza.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.newdawn.slick.Color;
import org.newdawn.slick.UnicodeFont;

/** Records the text the mod's screens draw with its fonts (the real fonts still draw it), then puts the fonts back. */
public class ShownText extends ExternalResource {
	/**
	 * The list grows in draw order, with one entry for every draw, so the same text drawn over
	 * several frames appears several times; the tests check with contains.
	 */
	public final List<String> lines = new ArrayList<String>();
	private UnicodeFont[] real;

	@Override
	protected void before() {
		// after reads real back in this same order: 32, 44, 46, 48.
		real = new UnicodeFont[] {RenderingHelper.FONT_32, RenderingHelper.FONT_44, RenderingHelper.FONT_46, RenderingHelper.FONT_48};
		RenderingHelper.FONT_32 = recording(real[0]);
		RenderingHelper.FONT_44 = recording(real[1]);
		RenderingHelper.FONT_46 = recording(real[2]);
		RenderingHelper.FONT_48 = recording(real[3]);
	}

	@Override
	protected void after() {
		RenderingHelper.FONT_32 = real[0];
		RenderingHelper.FONT_44 = real[1];
		RenderingHelper.FONT_46 = real[2];
		RenderingHelper.FONT_48 = real[3];
	}

	private UnicodeFont recording(final UnicodeFont font) {
		// The wrapper is built from RenderingHelper.font, but it hands each draw to the saved
		// font.
		return new UnicodeFont(RenderingHelper.font) {
			@Override
			public void drawString(float x, float y, String text, Color color, int start, int end) {
				// The whole text is recorded, even when start and end draw only part of it.
				lines.add(text);
				font.drawString(x, y, text, color, start, end);
			}
		};
	}
}
