package com.welrotra.entityexplorer.widget;

/**
 * WidgetManager implements this and forwards every action to its GUI.
 */
public interface IWidgetListener
{
    /**
     * Called when an action is performed on a particular widget.
     */
    public void actionPerformed(IGuiWidget widget, int code);
}
