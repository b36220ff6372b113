/*
 * Shows the organism width, height, depth and development time from a GuiData as text in a text
 * area, with an edit button below it. The button does no editing here; it only calls the owner's
 * developmentPropertiesPanelActionEditProperties. The constructor and update share
 * createPropertiesText, so the text is only current after the owner calls update with a fresh
 * GuiData.
 */
package development.gui.guipanel.displayandpropertiespanel.propertiespanel;

import development.gui.misc.GuiData;

import global.swingutil.layout.OneColumnJPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTextArea;

public class DevelopmentPropertiesPanel extends OneColumnJPanel {

    /**
     * Kept as a field so update can replace the text later; the button is not stored because
     * nothing touches it after it is wired.
     */
    private final JTextArea jtProperties = new JTextArea();

    private final static String TEXT_ORGANISM_WIDTH = "Organism width....: ";
    private final static String TEXT_ORGANISM_HEIGHT = "Organism height...: ";
    private final static String TEXT_ORGANISM_DEPTH = "Organism depth....: ";
    private final static String TEXT_DEVELOPMENT_TIME = "Development time..: ";
    
    private final static String TEXT_EDIT_PROPERTIES = "Edit properties";
    /**
     * Six rows match the text built below: the heading and its underline, then one line each for
     * width, height, depth and time.
     */
    private final static int ROWS_IN_TEXTAREA = 6;
    private final static int COLUMNS_IN_TEXTAREA = 15;
    private static final long serialVersionUID = 3257570585629374513L;


    public DevelopmentPropertiesPanel(final
                                      DevelopmentPropertiesPanelOwner dppo,
                                      GuiData gd){

        // Create panel components
        JButton jbEditProperties = new JButton(TEXT_EDIT_PROPERTIES);

        // Set panel text
        String text = createPropertiesText(gd);
        jtProperties.setRows(ROWS_IN_TEXTAREA);
        jtProperties.setColumns(COLUMNS_IN_TEXTAREA);
        jtProperties.setText(text);

        // Wire up jbEditProperties
        // Jump to the panel that edits the development properties
        jbEditProperties.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent ae) {
                dppo.developmentPropertiesPanelActionEditProperties();
            }
        });

        // Add panel components together
        this.add(jtProperties);
        this.add(jbEditProperties);
    }

    /**
     * Rebuilds the whole text from the given GuiData; it does not merge with what the area shows
     * now.
     */
    public void update(GuiData gd){
        String text = createPropertiesText(gd);
        this.jtProperties.setText(text);
    }

    ///////////////
    // INTERNALS //
    ///////////////

    private String createPropertiesText(GuiData gd){
        // Lines end with a newline except the last, so the text is exactly six lines, for example
        // ending in "Development time..: 100" with nothing after it.
        String text = "Development properties\n**********************\n";

        String width = gd.getValue(GuiData.key.organismWidth);
        String height = gd.getValue(GuiData.key.orgainsmHeight);
        String depth = gd.getValue(GuiData.key.organismDepth);
        String time = gd.getValue(GuiData.key.timeMax);

        text += TEXT_ORGANISM_WIDTH + width + "\n";
        text += TEXT_ORGANISM_HEIGHT + height + "\n";
        text += TEXT_ORGANISM_DEPTH + depth + "\n";
        text += TEXT_DEVELOPMENT_TIME + time;
        return text;
    }
}
