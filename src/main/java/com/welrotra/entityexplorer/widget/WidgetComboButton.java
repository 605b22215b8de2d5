/*
 * Cycling selector that shows one string from fields between left and right arrows. Clicking an
 * arrow steps value through the array with wrap-around, then hands the click to the base class.
 * fields must be non-empty and value must be a valid index, since render reads fields[value]
 * directly.
 */
package com.welrotra.entityexplorer.widget;

import java.awt.Color;
import java.awt.Rectangle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class WidgetComboButton extends WidgetBase
{
    private Minecraft mc;
    private final int TEXTURE_WIDTH = 200;
    private final ResourceLocation comboBack = new ResourceLocation("entityexplorer", "textures/gui/button.png");

    /**
     * Indices 0 and 1 are the left and right arrows; adding 2 gives the hover version of each,
     * which render uses while the mouse is over that arrow.
     */
    private final ResourceLocation[] combo = new ResourceLocation[] {
            new ResourceLocation("entityexplorer", "textures/gui/comboLeft.png"),
            new ResourceLocation("entityexplorer", "textures/gui/comboRight.png"),
            new ResourceLocation("entityexplorer", "textures/gui/comboLeftHover.png"),
            new ResourceLocation("entityexplorer", "textures/gui/comboRightHover.png")
    };

    String[] fields;

    public WidgetComboButton(int id, int x, int y, int width, int height, String[] fields, int value) {
        super(id, x, y, width, height);
        mc = Minecraft.func_71410_x();
        this.fields = fields;
        this.value = value;
    }

    private boolean isOverLeft(int mouseX, int mouseY)
    {
        // The left arrow's hit area is a height-by-height square at the widget's left edge.
        return new Rectangle(x,y,height,height).contains(mouseX,mouseY);
    }

    private boolean isOverRight(int mouseX, int mouseY)
    {
        return new Rectangle(x + width - 12, y, height, height).contains(mouseX, mouseY);
    }

    @Override
    public void onMouseClicked(
            int mouseX,
            int mouseY,
            int button
    )
    {
        // Stepping wraps at both ends: with three fields, going right from 2 gives 0 and going
        // left from 0 gives 2. The right arrow is checked first, so it wins where the two hit
        // areas overlap.
        int max = this.fields.length - 1;
        if (isOverRight(mouseX, mouseY))
        {
            this.value++;
            if (this.value > max)
                this.value = 0;
        } else if (isOverLeft(mouseX,mouseY))
        {
            this.value--;
            if (this.value < 0)
                this.value = max;
        }
        super.onMouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void render(int mouseX, int mouseY)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(comboBack);
        Gui.func_146110_a(x, y, 0, 0, width / 2, height, TEXTURE_WIDTH, height);
        Gui.func_146110_a(x + width / 2, y, TEXTURE_WIDTH - width / 2, 0, width / 2, height, TEXTURE_WIDTH, height);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(combo[isOverLeft(mouseX, mouseY) ? 2 : 0]);
        Gui.func_146110_a(x, y, getTextureU(), getTextureV(), height, height, height, height);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(combo[isOverRight(mouseX, mouseY) ? 3 : 1]);
        Gui.func_146110_a(x + width - 12, y, getTextureU(), getTextureV(), height, height, height, height);

        // The selected field is drawn in white, centred horizontally and 2 pixels below the top.
        mc.field_71466_p.func_175065_a(fields[value], x + (width - mc.field_71466_p.func_78256_a(fields[value])) / 2, y + 2, new Color(255,255,255).getRGB(), false);
    }
}
