/*
 * Keeps the colour as three components and on render fills its bounds with them, fully opaque; it
 * passes no textures, so the base class's drawing never applies.
 */
package com.welrotra.entityexplorer.widget;

import java.awt.Color;

import net.minecraft.client.gui.Gui;

/**
 * Swatch filled with the chosen colour. It only shows the colour: the GUI ignores its clicks.
 */
public class WidgetColorPicker extends WidgetBase
{
    public int red;
    public int green;
    public int blue;

    public WidgetColorPicker(int id, int x, int y, int width, int height)
    {
        super(id, x, y, width, height);
    }

    public void setColor(int red, int green, int blue)
    {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void render(int mouseX, int mouseY)
    {
        // new Color throws IllegalArgumentException when any component lies outside 0 to 255.
        Gui.func_73734_a(x, y, x + width, y + height, new Color(red, green, blue).getRGB());
    }
}
