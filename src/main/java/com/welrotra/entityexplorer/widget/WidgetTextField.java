/*
 * Widget that stores a text string through setText and getText; its constructor always uses the
 * listbox texture, whatever textures are passed.
 */
package com.welrotra.entityexplorer.widget;

import net.minecraft.util.ResourceLocation;

public class WidgetTextField extends WidgetBase
{
    String text = "";

    public WidgetTextField(int id, int x, int y, int width, int height, ResourceLocation... textures) {
        super(id, x, y, width, height, new ResourceLocation("entityexplorer", "textures/gui/listbox.png"));
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
