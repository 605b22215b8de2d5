/*
 * Keeps what every widget shares and supplies default behaviour. The bounds serve both the hit
 * test and rendering, and a click goes straight to the listener. Release, scroll and tooltip hooks
 * do nothing and the widget reports no children, so a subclass overrides only the events it uses.
 */
package com.welrotra.entityexplorer.widget;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

/**
 * Base of the widgets: an id, its bounds and the listener that is told of clicks. When it has
 * textures, textures[textureIndex] covers its bounds.
 */
public class WidgetBase implements IGuiWidget
{
    private final int id;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    public boolean enabled = true;
    public int value;
    /**
     * Null until setListener runs; onMouseClicked uses it without a check, so a widget must get
     * its listener before it can take a click.
     */
    protected IWidgetListener gui;
    protected ResourceLocation[] textures;
    /**
     * Must index an element of textures whenever textures is not empty, because render then reads
     * textures[textureIndex].
     */
    protected int textureIndex = 0;

    public WidgetBase(int id, int x, int y, int width, int height, ResourceLocation... textures)
    {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.textures = textures;
    }

    @Override
    public void setListener(IWidgetListener listener)
    {
        this.gui = listener;
    }

    @Override
    public int getID()
    {
        return id;
    }

    public boolean isOverWidget(int mouseX, int mouseY)
    {
        // Rectangle.contains takes the left and top edges but not the right and bottom ones: at x
        // 10 with width 20 it accepts 10 to 29.
        return getBounds().contains(mouseX, mouseY);
    }

    @Override
    public Rectangle getBounds()
    {
        return new Rectangle(x, y, width, height);
    }

    public int getTextureU()
    {
        return 0;
    }

    public int getTextureV()
    {
        return 0;
    }

    /**
     * By default the texture counts as exactly the widget's size, read from u,v 0,0; subclasses
     * override these to pick a region of a larger image.
     */
    public int getTextureWidth()
    {
        return width;
    }

    public int getTextureHeight()
    {
        return height;
    }

    @Override
    public void render(int mouseX, int mouseY)
    {
        if (textures.length > 0)
        {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(textures[textureIndex]);
            Gui.func_146110_a(x, y, getTextureU(), getTextureV(), width, height, getTextureWidth(), getTextureHeight());
        }
    }

    /**
     * Tells the listener, which hands the click on to the GUI's actionPerformed.
     */
    @Override
    public void onMouseClicked(int mouseX, int mouseY, int button)
    {
        gui.actionPerformed(this, button);
    }

    @Override
    public void onMouseReleased(int mouseX, int mouseY, int button)
    {
    }

    @Override
    public void onMouseScrollUp(int posX, int posY)
    {
    }

    @Override
    public void onMouseScrollDown(int posX, int posY)
    {
    }

    @Override
    public void addTooltip(int mouseX, int mouseY, List<String> curTooltip, boolean shiftPressed)
    {
    }

    @Override
    public boolean isWidgetContainer()
    {
        return false;
    }

    @Override
    public IGuiWidget getWidgetAt(int mouseX, int mouseY)
    {
        return null;
    }
}
