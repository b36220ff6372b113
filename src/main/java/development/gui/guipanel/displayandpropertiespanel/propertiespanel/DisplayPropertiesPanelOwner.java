/*
 * Callbacks that DisplayPropertiesPanel calls when one of its five check boxes changes, each
 * receiving the box's new selected state.
 */
package development.gui.guipanel.displayandpropertiespanel.propertiespanel;

public interface DisplayPropertiesPanelOwner {

    void displayPropertiesPanelShowBounds(boolean showBounds);
    void displayPropertiesPanelShowGrid(boolean showGrid);
    void displayPropertiesPanelShowAnimated(boolean showAnimated);
    void displayPropertiesPanelShowTransparent(boolean showTransparent);
    void displayPropertiesPanelShowExploded(boolean showExploded);
}
