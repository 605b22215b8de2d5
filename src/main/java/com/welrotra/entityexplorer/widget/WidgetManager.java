/*
 * Holds the top-level widgets of one GuiBlockExplorer and routes mouse input, drawing and tooltips
 * to them. Hit tests use getWidgetAt, which returns the first widget in insertion order whose
 * bounds contain the point. Actions reported through this listener are forwarded to the screen's
 * actionPerformed.
 */
package com.welrotra.entityexplorer.widget;

import com.welrotra.entityexplorer.gui.GuiBlockExplorer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;

import org.apache.commons.lang3.text.WordUtils;

public class WidgetManager implements IWidgetListener
{
    public GuiBlockExplorer gui;
    private final List<IGuiWidget> widgets = new ArrayList<IGuiWidget>();

    public WidgetManager(GuiBlockExplorer gui)
    {
        this.gui = gui;
    }

    public void addWidget(IGuiWidget widget)
    {
        widgets.add(widget);
        // Each added widget gets this manager as its listener, and the manager forwards to gui.
        widget.setListener(this);
    }

    public void resetWidgets()
    {
        widgets.clear();
    }

    public void draw(int mouseX, int mouseY, float partialTicks)
    {
        for (IGuiWidget widget : widgets) {
            widget.render(mouseX, mouseY);
        }
    }

    public int getSize() {
        return widgets.size();
    }

    public IGuiWidget getWidgetAt(int mouseX, int mouseY) {
        for(int i = 0; i < widgets.size(); i++)
        {
            IGuiWidget widget = widgets.get(i);
            if(widget.getBounds().contains(mouseX, mouseY))
                return widget;
        }
        return null;
    }

    public boolean isWidgetAt(int mouseX, int mouseY)
    {
        return getWidgetAt(mouseX, mouseY) != null;
    }

    /**
     * A container widget such as WidgetListbox is asked for the child under the point, and only
     * that child adds tooltip text; shiftPressed is always passed as false.
     */
    public List<String> getTooltip(int x, int y)
    {
        List<String> tooltip = new ArrayList<>();
        IGuiWidget widget = getWidgetAt(x, y);
        if(widget != null) {
            if(widget.isWidgetContainer())
                widget = widget.getWidgetAt(x, y);
            if(widget != null)
                widget.addTooltip(x, y, tooltip, false);
        }

        if(!tooltip.isEmpty()) {
            // Translate tooltip to local
            List<String> localizedTooltip = new ArrayList<String>();
            for(String line : tooltip) {
                // Each translated line is wrapped at 50 characters and split on the system line
                // separator, so one long entry can become several tooltip lines. The method
                // returns null, not an empty list, when nothing adds text.
                String[] lines = WordUtils.wrap(I18n.func_135052_a(line), 50).split(System.getProperty("line.separator"));
                for(String locLine : lines)
                    localizedTooltip.add(locLine);
            }
            return localizedTooltip;
        }
        return null;
    }

    public void handleMouseClicked(
                                   int x,
                                   int y,
                                   int button
    ) {
        IGuiWidget widget = getWidgetAt(x, y);
        if(widget != null && (!(widget instanceof WidgetBase) || ((WidgetBase)widget).enabled)) {
            widget.onMouseClicked(x, y, button);
        }
    }

    public void handleMouseReleased(
            int x,
            int y,
            int button
    ) {
        // The release goes to every widget, not just the one under the cursor, so a slider drag
        // ends even when the mouse is let go outside the slider.
        for(IGuiWidget widget : widgets) {
            widget.onMouseReleased(x, y, button);
        }
    }

    public void handleMouseScroll(
            int x,
            int y,
            int scrollAmount
    ) {
        IGuiWidget widget = getWidgetAt(x, y);
        if(widget != null && (!(widget instanceof WidgetBase) || ((WidgetBase)widget).enabled) && scrollAmount != 0) {
            // Only amounts above 1 or below -1 scroll, one step per call, so an amount of exactly
            // 1 or -1 is ignored; positive amounts scroll up.
            if(scrollAmount > 1)
                widget.onMouseScrollUp(x, y);
            if(scrollAmount < -1)
                widget.onMouseScrollDown(x, y);
        }
    }

    @Override
    public void actionPerformed(
            IGuiWidget widget,
            int button
    ) {
        this.gui.actionPerformed(widget, button);
    }
}
