/*
 * Shows a speed slider and a time label in one row. The constructor seeds both from GuiData string
 * values, then reports every later slider change to the owner. update only rewrites the time
 * label, so the slider keeps whatever the user set.
 */
package development.gui.guipanel.displayandpropertiespanel.displaypanel;

import development.gui.misc.GuiData;

import global.swingutil.layout.OneRowJPanel;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SpeedAndTimeDisplayPanel extends OneRowJPanel
{
	private static final long 	serialVersionUID 	= 3760842380789823797L;
	
	private final JSlider 		jsSpeed 			= new JSlider();
	private final JLabel 		jlTime 				= new JLabel();
	
	private static final String TEXT_SPEED = "Speed";
	private static final String TEXT_TIME  = "Time";
	
	public SpeedAndTimeDisplayPanel(SpeedAndTimeDisplayPanelOwner owner, GuiData 		guiData)
	{
		//initialization
		final SpeedAndTimeDisplayPanelOwner 		sdpo		= owner;
		final JSlider 		speed 	= jsSpeed;
		final JLabel 		time 	= jlTime;
		final JLabel 		tSpeed 	= new JLabel(TEXT_SPEED);
		final JLabel 		tTime 	= new JLabel(TEXT_TIME);
		
		String stringTimeCurrent 	= guiData.getValue(GuiData.key.timeCurrent);
		String stringTimeMax 		= guiData.getValue(GuiData.key.timeMax);
		
		String text = createTimeText(stringTimeCurrent, stringTimeMax);
		time.setText(text);
		
		String stringSpeed 			= guiData.getValue(GuiData.key.speed);
		// The speed string must parse as an integer, or Integer.parseInt throws
		// NumberFormatException. The slider has the default 0 to 100 range, so a stored 150 would
		// show as 100. The value is set before the listener is attached, so this initial value is
		// not reported to the owner.
		speed.setValue(Integer.parseInt(stringSpeed));
		
		add(tSpeed);
		add(speed);
		add(tTime);
		add(time);
		
		// Dragging the slider fires many change events, so the owner is called once for each
		// intermediate value, not only when the drag ends.
		speed.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent ce) 
			{
				final int valueCurrentSpeed				= speed.getValue();
				
				sdpo.speedAndTimeDisplayPanelUpdateSpeed(valueCurrentSpeed);
			}
		});
	}
	
	public void update(GuiData 		guiData)
	{
		String stringTimeCurrent = guiData.getValue(GuiData.key.timeCurrent);
		String stringTimeMax     = guiData.getValue(GuiData.key.timeMax);
		
		String text = createTimeText(stringTimeCurrent, stringTimeMax);
		jlTime.setText(text);
	}
	
	public int getSpeed()
	{
		return jsSpeed.getValue();
	}
	
	/**
	 * 
	 * @param timeCurrent
	 * @param timeMax
	 * @return "timeCurrent / timeMax"
	 */
	private String createTimeText(String timeCurrent, String timeMax)
	{
		// For example, current "12" and max "100" give "12 / 100". A null value appears as the
		// text "null".
		String retVal = timeCurrent + " / " + timeMax;
		return retVal;
	}
}
