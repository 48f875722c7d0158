// Stand-in for the Matrix ADK's BusinessType: a type of the in-memory schema.
package matrix.db;

import java.util.Arrays;

import matrix.util.StringList;

public class BusinessType {
	private String _name;
	private StringList _parents;
	private AttributeTypeList _attributeTypes = new AttributeTypeList();

	// Defines the type in iCtx
	public BusinessType(Context iCtx, String iName, StringList iParents, AttributeType... iAttributeTypes) {
		_name = iName;
		_parents = iParents;
		_attributeTypes.addAll(Arrays.asList(iAttributeTypes));
		iCtx._businessTypes.add(this);
	}

	public String getName() {
		return _name;
	}

	public StringList getParents(Context iCtx) {
		return _parents;
	}

	public AttributeTypeList getAttributeTypes(Context iCtx) {
		return _attributeTypes;
	}

	public static BusinessTypeList getBusinessTypes(Context iCtx) {
		return iCtx._businessTypes;
	}
}
