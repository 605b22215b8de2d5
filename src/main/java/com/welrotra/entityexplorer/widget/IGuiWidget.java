package com.welrotra.entityexplorer.widget;

import java.awt.Rectangle;
import java.util.List;

public interface IGuiWidget
{
    /**
     * Set the listener for the current widget.
     */
    public void setListener(IWidgetListener listener);

    /**
     * Obtain the ID of the current widget.
     */
    public int getID();

    /**
     * Render the current widget.
     * @param mouseX Current mouse x position.
     * @param mouseY Current mouse y position.
     */
    public void render(int mouseX, int mouseY);

    /**
     * Mouse press on this widget. WidgetManager and WidgetListbox skip disabled WidgetBase
     * instances before calling it.
     */
    public void onMouseClicked(int mouseX, int mouseY, int button);

    /**
     * Mouse click released.
     * @param mouseX Current mouse x position.
     * @param mouseY Current mouse y position.
     * @param button Mouse button.
     */
    public void onMouseReleased(int mouseX, int mouseY, int button);

    /**
     * Called for "mouse scroll up".
     * @param posX Current mouse x position.
     * @param posY Current mouse y position.
     */
    public void onMouseScrollUp(int posX, int posY);

    /**
     * Called for "mouse scroll down".
     * @param posX Current mouse x position.
     * @param posY Current mouse y position.
     */
    public void onMouseScrollDown(int posX, int posY);

    /**
     * Add tooltip to a specific widget.
     */
    public void addTooltip(int mouseX, int mouseY, List<String> curTooltip, boolean shiftPressed);

    /**
     * Get the current widget bounds.
     */
    public Rectangle getBounds();

    /**
     * True if the widget holds child widgets, in which case getWidgetAt finds the child under the
     * mouse for tooltips.
     */
    public boolean isWidgetContainer();

    /**
     * Returns the child whose bounds contain the point, or null if there is none.
     */
    public IGuiWidget getWidgetAt(int mouseX, int mouseY);
}
