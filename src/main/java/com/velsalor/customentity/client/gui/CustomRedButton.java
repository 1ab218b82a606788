/*
 * Button that reuses the standard button texture but tints it red, darker when disabled and
 * brighter when hovered, then draws centered white text, or gray when disabled. The sprite is
 * drawn as four quarter pieces, so widths other than the texture's full strip still get both end
 * caps.
 */
package com.velsalor.customentity.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;

public class CustomRedButton extends GuiButton {

    public CustomRedButton(int buttonId, int x, int y, String buttonText) {
        super(buttonId, x, y, buttonText);
    }

    public CustomRedButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
    }

    /**
     * Draws this button to the screen with a red tint.
     */
    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (this.field_146125_m) {
            // Hover checks a half-open box; with x 100 and width 200, mouseX 299 counts as hovered
            // and 300 does not.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;

            mc.func_110434_K().func_110577_a(field_146122_a);
            GlStateManager.func_179147_l();
            // Standard alpha blending, so the texture's transparent edges blend with whatever lies
            // behind.
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);

            // Red tint depending on button state
            if (!this.field_146124_l) {
                // Disabled button - darker red
                GlStateManager.func_179131_c(0.6F, 0.2F, 0.2F, 1.0F);
            } else if (this.field_146123_n) {
                // Hovered button - bright red
                GlStateManager.func_179131_c(1.0F, 0.4F, 0.4F, 1.0F);
            } else {
                // Normal state - medium red
                GlStateManager.func_179131_c(0.9F, 0.3F, 0.3F, 1.0F);
            }

            // hoverState selects the texture row. Pieces are read from v = 46 + hoverState * 20.
            int hoverState = this.func_146114_a(this.field_146123_n);

            // Draw the button edges
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g / 2);
            // The right half reads from u = 200 - width / 2, so it always ends on the texture's
            // right edge; at width 200 the halves start at u 0 and 100. The bottom pieces read 10
            // rows lower, so for hoverState 1 the rows start at v 66 and 76.
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g / 2);
            this.func_73729_b(this.field_146128_h, this.field_146129_i + this.field_146121_g / 2, 0, 46 + hoverState * 20 + 10, this.field_146120_f / 2, this.field_146121_g / 2);
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + this.field_146121_g / 2, 200 - this.field_146120_f / 2, 46 + hoverState * 20 + 10, this.field_146120_f / 2, this.field_146121_g / 2);

            // Reset color before drawing text
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

            // The tint is reset to white first, so this color alone decides the text color.
            int textColor = 0xFFFFFF; // White text
            if (!this.field_146124_l) {
                textColor = 0xA0A0A0; // Gray text for disabled button
            }

            // (height - 8) / 2 centers the text vertically for an 8-pixel font; a height of 20
            // puts it 6 pixels down.
            this.func_73732_a(mc.field_71466_p, this.field_146126_j,
                    this.field_146128_h + this.field_146120_f / 2,
                    this.field_146129_i + (this.field_146121_g - 8) / 2,
                    textColor);
        }
    }
}
