/*
 * Builds a row of six buttons and forwards each click to one method of the ControlPanelOwner
 * passed in. The panel keeps no simulation state of its own. The anonymous listeners capture the
 * owner, so every click reaches the same owner for the panel's whole lifetime.
 */
package development.gui.guipanel.displayandpropertiespanel.displaypanel;

import global.swingutil.layout.OneRowJPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ControlPanel extends OneRowJPanel
{
	private static final long serialVersionUID = 3256439188231698231L;
	
	private static final String TEXT_START = "start";
	private static final String TEXT_PAUSE = "pause";
	private static final String TEXT_RESUME = "resume";
	private static final String TEXT_STEP_BW = "< step";
	private static final String TEXT_STEP_FW = "step >";
	private static final String TEXT_STOP = "stop";
	
	/**
	 * cpo is not checked here. A null owner would only fail later, with a NullPointerException on
	 * the first click.
	 */
	public ControlPanel(ControlPanelOwner cpo)
	{
		JButton bStart 			= new JButton(TEXT_START);
		JButton bPause 			= new JButton(TEXT_PAUSE);
		JButton bResume			= new JButton(TEXT_RESUME);
		JButton bStepBW			= new JButton(TEXT_STEP_BW);
		JButton bStepFW			= new JButton(TEXT_STEP_FW);
		JButton bStop   		= new JButton(TEXT_STOP);
		
		// Each listener runs on the Swing event thread, so owner code that blocks here would
		// freeze the whole interface.
		bStart.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				cpo.controlPanelActionStart();
			}
		});
		
		bPause.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				cpo.controlPanelActionPause();
			}
		});

		bResume.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				cpo.controlPanelActionResume();
			}
		});
		
		bStepBW.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				cpo.controlPanelActionStepBW();
			}
		});
		
		bStepFW.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				cpo.controlPanelActionStepFW();
			}
		});
		
		bStop.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				cpo.controlPanelActionStop();
			}
		});
		
		// Buttons appear in the order they are added: start, pause, resume, step back, step
		// forward, stop.
		add(bStart);
		add(bPause);
		add(bResume);
		add(bStepBW);
		add(bStepFW);
		add(bStop);
	}
}
