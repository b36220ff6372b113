/*
 * Form with four labelled text fields prefilled from a GuiData with organism width, height, depth
 * and maximum development time. Each getter returns the field's current value as a string, as
 * CustomJTextField.getValue gives it. This class does no parsing and writes nothing back to
 * GuiData, so the caller must convert the values and build new settings from them.
 */
package development.gui.misc;

import global.swingutil.CustomJTextField;
import global.swingutil.layout.OneColumnJPanel;

public class DevelopmentPropertiesEditPanel extends OneColumnJPanel{

    private final static String TEXT_ORGANISM_WIDTH = "Organism width: ";
    private final static String TEXT_ORGANISM_HEIGHT = "Organism height: ";
    private final static String TEXT_ORGANISM_DEPTH = "Organism depth: ";
    private final static String TEXT_DEVELOPMENT_TIME = "Development time: ";

    private final CustomJTextField jtOrganismWidth;
    private final CustomJTextField jtOrganismHeight;
    private final CustomJTextField jtOrganismDepth;
    private final CustomJTextField jtDevelopmentTime;
    private static final long serialVersionUID = 3546080267816284213L;

    public DevelopmentPropertiesEditPanel(GuiData gd){

        // The development time field starts from timeMax; timeCurrent is not shown in this form.
        String organismWidth = gd.getValue(GuiData.key.organismWidth);
        String organismHeight = gd.getValue(GuiData.key.orgainsmHeight);
        String organismDepth = gd.getValue(GuiData.key.organismDepth);
        String developmentTime = gd.getValue(GuiData.key.timeMax);

        CustomJTextField jtWidth = new CustomJTextField(
                                        TEXT_ORGANISM_WIDTH, organismWidth);
        CustomJTextField jtHeight = new CustomJTextField(
                                        TEXT_ORGANISM_HEIGHT, organismHeight);
        CustomJTextField jtDepth = new CustomJTextField(
                                        TEXT_ORGANISM_DEPTH, organismDepth);
        CustomJTextField jtTime = new CustomJTextField(
                                        TEXT_DEVELOPMENT_TIME, developmentTime);

        // The fields are added in this order and then stored, so the getters read the same objects
        // the user edits.
        this.add(jtWidth);
        this.add(jtHeight);
        this.add(jtDepth);
        this.add(jtTime);

        this.jtOrganismWidth = jtWidth;
        this.jtOrganismHeight = jtHeight;
        this.jtOrganismDepth = jtDepth;
        this.jtDevelopmentTime = jtTime;
    }

    /**
     * Read on each call, so the result reflects whatever the user has typed so far.
     */
    public String getOrganismWidth(){
        return this.jtOrganismWidth.getValue();
    }

    public String getOrganismHeight(){
        return this.jtOrganismHeight.getValue();
    }

    public String getOrganismDepth(){
        return this.jtOrganismDepth.getValue();
    }

    public String getDevelopmentTime(){
        return this.jtDevelopmentTime.getValue();
    }
}
