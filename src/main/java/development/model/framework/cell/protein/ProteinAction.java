/*
 * Immutable pairing of an action type and its parameters, which a protein passes to its host cell
 * through requestAction.
 */
package development.model.framework.cell.protein;

public class ProteinAction {
	private final Enum type;
	private final ProteinActionParameters parameters;

	public ProteinAction(Enum actiontype, ProteinActionParameters p) {
		type = actiontype;
		parameters = p;
	}

	public Enum getType() { return type; }
	public ProteinActionParameters getParameters() { return parameters; }
}
