/*
 * Stacks the organism view, the speed-and-time row and the control buttons in one column, and acts
 * as the go-between for them. Button clicks and slider changes arrive through the two owner
 * interfaces it implements and are passed unchanged to its own DisplayPanelOwner. Data flows the
 * other way through the update methods, which push GuiData or an Organism down into the child
 * panels.
 */
package development.gui.guipanel.displayandpropertiespanel.displaypanel;

import development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel.OrganismDisplayData;
import development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel.OrganismDisplayPanel;
import development.gui.misc.GuiData;
import development.model.framework.organism.Organism;

import global.swingutil.layout.OneColumnJPanel;

public class DisplayPanel extends OneColumnJPanel implements SpeedAndTimeDisplayPanelOwner, ControlPanelOwner
{
	private final DisplayPanelOwner 	owner;
	private final OrganismDisplayPanel 		pOrganism;
	private final SpeedAndTimeDisplayPanel pSAndT;
	private final ControlPanel	pCButtons;
	private static final long 			serialVersionUID = 3256727290275509812L;

	/**
	 * The child panels only keep this panel for later callbacks, and the slider listener is
	 * attached after its initial value is set. So nothing reaches owner before it is assigned
	 * below.
	 */
	public DisplayPanel(DisplayPanelOwner owner, GuiData guiData) 
	{
		OrganismDisplayPanel 	organismPanel 			= new OrganismDisplayPanel();
		SpeedAndTimeDisplayPanel 	speedAndTimePanel 		= new SpeedAndTimeDisplayPanel(this, guiData);
		ControlPanel 	pCButtons 	= new ControlPanel(this);
		
		add(organismPanel);
		add(speedAndTimePanel);
		add(pCButtons);
		
		this.owner = owner;
		this.pOrganism  	= organismPanel;
		this.pSAndT 		= speedAndTimePanel;
		this.pCButtons 	= pCButtons;
	}
	
	/**
	 * Refreshes the organism view settings and the time label from one GuiData snapshot. The speed
	 * slider is not reset here, so the user's setting stays.
	 */
	public void update(GuiData guiData)
	{
		OrganismDisplayData organismDisplayData 	= guiData.getOrganismDisplayData();
		pOrganism.update(organismDisplayData);
		
		pSAndT.update(guiData);
	}
	
	/**
	 * Swaps only the organism shown, and the current view flags stay as they are.
	 */
	public void update(Organism 		organismToDisplay)
	{
		pOrganism.update(organismToDisplay);
	}
	
	public void controlPanelActionStart() 
	{
		owner.displayPanelActionStart();
	}

	public void controlPanelActionPause() 
	{
		owner.displayPanelActionPause();
	}

	public void controlPanelActionResume() 
	{	
		owner.displayPanelActionResume();
	}

	public void controlPanelActionStepBW() 
	{
		owner.displayPanelActionStepBW();
	}

	public void controlPanelActionStepFW() 
	{	
		owner.displayPanelActionStepFW();
	}
	
	public void controlPanelActionStop() 
	{
		owner.displayPanelActionStop();
	}
	
	public void speedAndTimeDisplayPanelUpdateSpeed(int speed)
	{
		owner.displayPanelUpdateSpeed(speed);
	}
}
