package com.jwplayer.ui;

/**
 * An interface containing methods for updating the properties of a UI and hiding it.
 * These methods should be implemented for each UI component.
 */
public interface UiComponent {

    /**
     * UiGroupVisibility calls this only when the group should show but isVisible() is false.
     */
    void update(GroupViewRegistry registry);

    boolean isVisible();

    void hide();

}
