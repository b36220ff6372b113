/*
 * Empty serializable base type for the per-action data that coding regions store and proteins
 * carry.
 */
package development.model.framework.cell.protein;

import java.io.Serializable;

public abstract class ProteinActionParameters implements Serializable{
	
	private static final long serialVersionUID = -1737683757113387700L;

}
