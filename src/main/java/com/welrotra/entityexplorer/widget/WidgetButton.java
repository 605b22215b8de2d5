/*
 * Text button drawn from one of two textures. While the mouse is over an enabled button, render
 * picks the hover texture and a yellow label; a disabled button gets a dark tint and a grey label.
 * Clicks and tooltips pass straight to the base class.
 */
package com.welrotra.entityexplorer.widget;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class WidgetButton extends WidgetBase{

    Minecraft mc = Minecraft.func_71410_x();
    int TEXTURE_HEIGHT = 20;
    int TEXTURE_WIDTH = 200;

    String text = "";
    /**
     * Index 0 is the normal texture and index 1 the hover texture; render chooses between them
     * with txt.
     */
    ResourceLocation[] buttons = new ResourceLocation[] {new ResourceLocation("entityexplorer", "textures/gui/button.png"), new ResourceLocation("entityexplorer", "textures/gui/buttonHover.png")};
    ResourceLocation button = new ResourceLocation("entityexplorer", "textures/gui/button.png");
    ResourceLocation buttonHover = new ResourceLocation("entityexplorer", "textures/gui/buttonHover.png");

    public WidgetButton(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height);
        this.text = text;
    }

    @Override
    public void onMouseClicked(int mouseX, int mouseY, int button) {
        super.onMouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void render(int mouseX, int mouseY)
    {
        boolean hover = isOverWidget(mouseX, mouseY);

        int color = 0xe0e0e0;
        int txt = 0;
        GlStateManager.func_179123_a();
        if(enabled)
        {
            if(hover)
            {
                color = 0xffffa0;
                txt = 1;
            }
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        } else
        {
            GlStateManager.func_179131_c(0.2F, 0.2F, 0.2F, 1.0F);
            color = 0xA0A0A0;
        }
        GlStateManager.func_179140_f();
        GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(buttons[txt]);
        // The button is drawn in two halves so that both edges come from the ends of the texture:
        // with width 100, the left 50 pixels read from texture offset 0 and the right 50 from
        // offset 200 - 50 = 150.
        Gui.func_146110_a(x, y, 0, 0, width / 2, height, TEXTURE_WIDTH, height);
        Gui.func_146110_a(x + width / 2, y, TEXTURE_WIDTH - width / 2, 0, width / 2, height, TEXTURE_WIDTH, height);
        // The label is centred horizontally and placed 14 pixels above the bottom edge, so a
        // height of 20 puts it at y + 6.
        mc.field_71466_p.func_175065_a(text, x + (width - mc.field_71466_p.func_78256_a(text)) / 2, y + (height - 14), color, true);
        GlStateManager.func_179099_b();
    }

    @Override
    public void addTooltip(int mouseX, int mouseY, List<String> curTooltip, boolean shiftPressed) {
        super.addTooltip(mouseX, mouseY, curTooltip, shiftPressed);
    }
}
