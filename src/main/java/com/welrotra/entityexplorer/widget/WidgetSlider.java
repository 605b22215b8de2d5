/*
 * Horizontal slider whose position is a fraction from 0 to 1, stored in sliderPos and copied to
 * floatValue. A click sets isMouseDown. While it stays set, each render call moves the knob to the
 * mouse and reports any change through gui.actionPerformed with code 0, and a mouse release ends
 * the drag. The knob follows the mouse only as long as render keeps being called.
 */
package com.welrotra.entityexplorer.widget;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class WidgetSlider extends WidgetBase
{
    Minecraft mc = Minecraft.func_71410_x();
    boolean isMouseDown = false;

    int min;
    int max;
    private float sliderLastPos;
    public float sliderPos = 1;
    int sliderWidth;
    int sliderHeight;
    public float floatValue = 0;
    public String text = "";
    ResourceLocation sliderBack = new ResourceLocation("entityexplorer", "textures/gui/sliderBack.png");
    ResourceLocation slider = new ResourceLocation("entityexplorer", "textures/gui/slider.png");

    public WidgetSlider(int id, int x, int y, int width, int height, int min, int max, int def)
    {
        super(id, x, y, width, height);
        this.min = min;
        this.max = max;
        // The knob is half as wide as the slider is tall.
        this.sliderWidth = height / 2;
        this.sliderHeight = height;
        // The start fraction comes from def's place within min..max: min 0, max 100 and def 25
        // give 0.25. max must differ from min.
        this.sliderPos = (float)(def - min) / (max - min);
    }
    public WidgetSlider(int id, int x, int y, int width, int height, int min, int max, int def, String text)
    {
        this(id, x ,y, width, height, min, max, def);
        this.text = text;
    }


    @Override
    public void render(int mouseX, int mouseY) {
        GlStateManager.func_179123_a();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();
        GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(sliderBack);
        Gui.func_146110_a(x, y, getTextureU(), getTextureV(), width, height, getTextureWidth(), getTextureHeight());

        if(!text.isEmpty()) {
            mc.field_71466_p.func_78276_b(text, x + (width - mc.field_71466_p.func_78256_a(text)) / 2, y + 1, new Color(255, 255, 255, 100).getRGB());
        }

        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(slider);
        // The knob travels over the slider width minus its own width: width 100, height 20 and
        // sliderPos 0.25 give x + 22.
        Gui.func_146110_a(x + (int)(sliderPos * (width - sliderWidth)), y, getTextureU(), getTextureV(), sliderWidth, sliderHeight, sliderWidth, sliderHeight);
        if(isMouseDown) {
            sliderLastPos = sliderPos;
            // The mouse position is mapped to a fraction of a track inset 4 pixels on each side,
            // then clamped to 0..1, so dragging past either end pins the knob there.
            sliderPos = (float)(mouseX-(x + 4)) / (width - 8);
            if(sliderPos < 0)
                sliderPos = 0;
            if(sliderPos > 1)
                sliderPos = 1;
            floatValue = sliderPos;
            if(sliderPos != sliderLastPos) {
                gui.actionPerformed(this, 0);
            }
            sliderLastPos = sliderPos;
        }
        GlStateManager.func_179099_b();
    }

    @Override
    public void onMouseClicked(int mouseX, int mouseY, int button) {
        isMouseDown = true;
    }


    @Override
    public void onMouseReleased(int mouseX, int mouseY, int button) {
        super.onMouseReleased(mouseX, mouseY, button);
        isMouseDown = false;
    }
}
